/*
 * Builds shared recommendation models from content-platform responses. A gallery and a mixed
 * recommendation both send their recipe lists through toContentRecipes, which resolves each domain
 * through GSDomainService and stamps every kept recipe with the gallery type, algorithm code,
 * version and fallback flag. A gallery also fills its info: a count string "12" gives 12, while a
 * missing or unparsable count falls back to the raw list size, so 5 raw recipes give 5 even if
 * filtering keeps fewer.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.mapper

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.RecipesHelper
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchMedia
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe
import com.zensavo.cookeat.modrecipes.api.extensions.toRecipePremiumStatus
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.dcpmodel.gallery.DcpRecommendationGallery
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.dcpmodel.mixed.DcpMixedRecommendation
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.gallery.RecommendationGallery
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.mixed.MixedRecommendation
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation.ContentCover
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation.ContentDuration
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation.ContentPartner
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation.ContentRecipe
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation.ContentResourceMedia
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation.Media
import com.zensavo.modcore.service.core.domain.GSDomainService
import java.util.concurrent.TimeUnit

/**
 * Recipes without id or title are left out.
 */
fun DcpRecommendationGallery.toSharedModel(domainService: GSDomainService) = RecommendationGallery(
    galleryInfo = RecommendationGallery.GalleryInfo(
        key = galleryInfo?.type.orEmpty(),
        count = galleryInfo?.count?.toIntOrNull() ?: recipes.orEmpty().size
    ),
    galleryContent = recipes.toContentRecipes(domainService, galleryInfo?.type, sebAnaAlgoCode, sebAnaAlgoVersion, fallback),
    sebAnaAlgoCode = sebAnaAlgoCode.orEmpty(),
    sebAnaAlgoVersion = sebAnaAlgoVersion.orEmpty(),
    fallback = fallback
)

/**
 * Unlike the gallery mapping, this keeps null algorithm code and version, and uses galleryInfo
 * only for its type, which each recipe receives as galleryId.
 */
fun DcpMixedRecommendation.toSharedModel(domainService: GSDomainService) = MixedRecommendation(
    recipes = recipes.toContentRecipes(domainService, galleryInfo?.type, sebAnaAlgoCode, sebAnaAlgoVersion, fallback),
    fallback = fallback,
    sebAnaAlgoCode = sebAnaAlgoCode,
    sebAnaAlgoVersion = sebAnaAlgoVersion
)

/**
 * Up to 30 minutes is quick.
 */
private val QUICK_RECIPE_MAX_SECONDS = TimeUnit.MINUTES.toSeconds(30).toInt()

/**
 * A null list maps to an empty one. topRecipeId prefers groupingId, so variants of one recipe
 * share it, while variantId stays the functional id: groupingId "G" and functionalId "V" give top
 * "G" and variant "V", and without a groupingId both are "V".
 */
private fun List<RecipesSearchRecipe>?.toContentRecipes(
    domainService: GSDomainService,
    galleryId: String?,
    algoCode: String?,
    algoVersion: String?,
    fallback: Boolean
): List<ContentRecipe> = orEmpty()
    .filter { !it.identifier?.functionalId.isNullOrEmpty() && !it.title.isNullOrEmpty() }
    .map { recipe ->
        val cover = recipe.cover?.media?.let { ContentCover(recipe.cover.identifier.orEmpty(), true, it.toMedia()) }
        // Missing durations count as 0. quickRecipe holds for 1 to 1800 seconds, so 0 (unknown) is
        // not quick, 1800 is quick and 1801 is not.
        val totalTime = recipe.durations?.totalTime ?: 0
        // A cover exists only when the recipe's cover has a media, and it then becomes the single
        // entry of resourceMedias; a missing rating gives 0f, and a missing recipeType counts as
        // not UGC.
        ContentRecipe(
            topRecipeId = recipe.groupingId ?: recipe.identifier.functionalId,
            variantId = recipe.identifier.functionalId,
            title = recipe.title,
            domain = domainService.getDomainByKey(recipe.domain.orEmpty()),
            cover = cover,
            resourceMedias = listOfNotNull(cover?.let { ContentResourceMedia(it.identifier, it.isCover, it.media) }),
            durations = ContentDuration(
                prepTime = recipe.durations?.prepTime ?: 0,
                cookingTime = recipe.durations?.cookingTime ?: 0,
                restingTime = recipe.durations?.restingTime ?: 0,
                totalTime = totalTime,
                quickRecipe = totalTime in 1..QUICK_RECIPE_MAX_SECONDS
            ),
            brandName = recipe.brand?.name,
            brandThumbnailUrl = recipe.brand?.thumbnailUrl,
            creatorNickname = recipe.creator,
            rating = recipe.community?.rating ?: 0f,
            isUGCRecipe = recipe.recipeType?.let { RecipesHelper.isUGCRecipe(it) } ?: false,
            publicationDate = recipe.publicationDate,
            partner = recipe.partnerDetails?.let {
                // The partner logo gets the same RECIPE_PLACEHOLDER_SIZE_THUMB to PLACEHOLDER_SIZE
                // swap as notebook thumbnails; a partner without media keeps a null mediaUrl.
                ContentPartner(it.key, it.name, it.media?.thumbnail?.replace(
                    RecipesConstants.RECIPE_PLACEHOLDER_SIZE_THUMB, RecipesConstants.PLACEHOLDER_SIZE))
            },
            isReworked = recipe.isReworked,
            premiumStatus = recipe.premiumData?.toRecipePremiumStatus(),
            galleryId = galleryId,
            algoCode = algoCode,
            algoVersion = algoVersion,
            fallback = fallback
        )
    }

/**
 * Copies type, original and thumbnail into Media by position and leaves the thumbnail's size token
 * as it is.
 */
private fun RecipesSearchMedia.toMedia() = Media(type, original, thumbnail)
