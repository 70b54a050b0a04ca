/*
 * Turns a pair of disliked-food key lists into one DislikedFoodsLoaded action result.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

/**
 * Merges both lists of disliked food keys into a single DislikedFoodsLoaded result
 */
internal object ActionResultToDislikedFoodsLoaded : (Pair<List<String>, List<String>>) -> SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.DislikedFoodsLoaded {

    override fun invoke(groupsAndNames: Pair<List<String>, List<String>>): SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.DislikedFoodsLoaded {
        // Keeps the first list's keys before the second list's keys, and keeps duplicates:
        // (["a","b"], ["b"]) gives ["a","b","b"].
        val dislikedFoods = groupsAndNames.first + groupsAndNames.second

        return SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.DislikedFoodsLoaded(dislikedFoods)
    }
}
