package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui

/** List of disliked foods the user determines. */
sealed class DislikedFoods {
    /** List of disliked foods. */
    data class Foods(
        /** Disliked foods. */
        val dislikedFoods: List<String>
    ) : DislikedFoods()

    /** No disliked foods. */
    object None : DislikedFoods()
}
