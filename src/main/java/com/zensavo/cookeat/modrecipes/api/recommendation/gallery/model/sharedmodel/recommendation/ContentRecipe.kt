package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.modcore.service.core.domain.GSDomain
import java.util.Date

/**
 * A recommended recipe, with what its tile shows. galleryId, algoCode, algoVersion and fallback
 * tell which gallery and ranking it comes from.
 */
data class ContentRecipe(
    val topRecipeId: String,
    val variantId: String,
    val title: String,
    val domain: GSDomain,
    val cover: ContentCover?,
    val resourceMedias: List<ContentResourceMedia>,
    val durations: ContentDuration,
    val brandName: String?,
    val brandThumbnailUrl: String?,
    val creatorNickname: String?,
    val rating: Float,
    val isUGCRecipe: Boolean,
    val publicationDate: Date?,
    val partner: ContentPartner?,
    val isReworked: Boolean,
    val premiumStatus: RecipesConstants.RecipePremiumStatus?,
    val galleryId: String?,
    val algoCode: String?,
    val algoVersion: String?,
    val fallback: Boolean
)
