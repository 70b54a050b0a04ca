package com.zensavo.cookeat.inspiration.block.recommendation.model.mapper

import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation.ContentRecipe
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileCreatorBrandModel
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileCreatorPartnerModel
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileCreatorUgcModel
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileModel

/**
 * A recipe of a recommendation gallery, for its tile; the cover's thumbnail URL gets the size
 * placeholder ("thumb" becomes "{size}").
 */
fun ContentRecipe.toUiModel(): RecommendationItem.RecipeItem.GalleryRecipeItem =
    RecommendationItem.RecipeItem.GalleryRecipeItem(
        topRecipeId = topRecipeId,
        variantId = variantId,
        title = title,
        coverUrl = cover?.media?.thumbnail?.replace("thumb", "{size}").orEmpty(),
        domain = domain,
        brandName = brandName,
        brandThumbnailUrl = brandThumbnailUrl,
        ugcCreator = creatorNickname,
        totalTime = durations.totalTime,
        rating = rating,
        isUGCRecipe = isUGCRecipe,
        publicationDate = publicationDate,
        partner = partner
    )

/**
 * A recipe of the home's mixed recommendation, which keeps the gallery and algorithm it came from
 * for the analytics.
 */
fun ContentRecipe.toMixedUiModel(): RecommendationItem.RecipeItem.MixedGalleryRecipeItem =
    RecommendationItem.RecipeItem.MixedGalleryRecipeItem(
        topRecipeId = topRecipeId,
        variantId = variantId,
        title = title,
        coverUrl = cover?.media?.thumbnail?.replace("thumb", "{size}").orEmpty(),
        domain = domain,
        brandName = brandName,
        brandThumbnailUrl = brandThumbnailUrl,
        ugcCreator = creatorNickname,
        totalTime = durations.totalTime,
        rating = rating,
        isUGCRecipe = isUGCRecipe,
        publicationDate = publicationDate,
        partner = partner,
        galleryId = galleryId,
        algoCode = algoCode,
        algoVersion = algoVersion,
        fallback = fallback,
        isReworked = isReworked
    )

/**
 * The tile of a recommended recipe; the appliance logo is shown when [showApplianceLogo].
 */
fun RecommendationItem.RecipeItem.toRecipeTileModel(showApplianceLogo: Boolean, galleryId: String? = null) =
    RecipeTileModel(
        name = title,
        domain = domain,
        rating = rating,
        durationInSecond = totalTime,
        showApplianceIcon = showApplianceLogo,
        imageUrl = coverUrl.takeIf { it.isNotEmpty() },
        creatorBrand = RecipeTileCreatorBrandModel(brandName, brandThumbnailUrl),
        creatorUgc = if (isUGCRecipe) RecipeTileCreatorUgcModel(ugcCreator) else null,
        creatorPartner = partner?.let { RecipeTileCreatorPartnerModel(it.name, it.mediaUrl) },
        publicationDate = publicationDate,
        galleryId = galleryId,
        premiumStatus = premiumStatus,
        isImprovedRecipe = isReworked
    )
