package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.gallery

import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation.ContentRecipe

/**
 * A gallery of recommended recipes, with the ranking that made it for the analytics.
 */
data class RecommendationGallery(
    val galleryInfo: GalleryInfo,
    val galleryContent: List<ContentRecipe>,
    val sebAnaAlgoCode: String,
    val sebAnaAlgoVersion: String,
    val fallback: Boolean
) {
    /**
     * key is the gallery type.
     */
    data class GalleryInfo(val key: String, val count: Int)
}
