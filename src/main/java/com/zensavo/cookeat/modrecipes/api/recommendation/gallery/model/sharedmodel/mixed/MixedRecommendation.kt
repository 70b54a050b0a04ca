package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.mixed

import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation.ContentRecipe

/**
 * Recommended recipes mixed from several galleries.
 */
data class MixedRecommendation(
    val recipes: List<ContentRecipe>,
    val fallback: Boolean,
    val sebAnaAlgoCode: String?,
    val sebAnaAlgoVersion: String?
)
