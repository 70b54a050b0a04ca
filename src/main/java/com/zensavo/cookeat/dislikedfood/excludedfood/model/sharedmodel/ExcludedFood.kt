package com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel

/**
 * A food the user can exclude; [children] are its sub-foods, null when it has none.
 */
data class ExcludedFood(
    val key: String,
    val translatedName: String,
    val children: List<ExcludedFood>?,
    val medias: List<ExcludedFoodResourceMedia>?
)
