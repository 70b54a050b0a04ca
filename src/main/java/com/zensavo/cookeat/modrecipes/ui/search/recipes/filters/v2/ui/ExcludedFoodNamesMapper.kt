/*
 * Returns the translated names of the excluded foods, and of their direct children, whose keys
 * appear in the pair's first list.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel.ExcludedFood

internal object ExcludedFoodNamesMapper : (Pair<List<String>, List<ExcludedFood>>) -> List<String> {
    override fun invoke(groupsAndExcludedFoods: Pair<List<String>, List<ExcludedFood>>): List<String> {
        val excludedFoods = groupsAndExcludedFoods.second
        // Top-level excluded foods followed by all their children
        val allExcludedFoods = excludedFoods + excludedFoods.mapNotNull { excludedFood -> excludedFood.children }.flatten()

        // The order follows top-level foods and then children, not the key list; an empty key list
        // gives an empty result.
        return allExcludedFoods
            .filter { excludedFood -> groupsAndExcludedFoods.first.contains(excludedFood.key) }
            .map { excludedFood -> excludedFood.translatedName }
    }
}
