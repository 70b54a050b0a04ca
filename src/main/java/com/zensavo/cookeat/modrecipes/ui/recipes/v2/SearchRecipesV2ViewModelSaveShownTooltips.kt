package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.SearchRecipeV2TooltipType
import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.model.CookeatHelpMeToUseType

/**
 * Saves the ids of shown tooltip anchors.
 *
 * @param action Action containing the ids of the shown anchors
 */
internal suspend fun SearchRecipesV2ViewModel.saveShownTooltips(action: SearchRecipesV2ViewModel.SearchRecipesV2Action) {
    // Throws ClassCastException for any action other than SaveShownTooltips.
    action as SearchRecipesV2ViewModel.SearchRecipesV2Action.SaveShownTooltips
    // Replaced by a new set rather than mutated, so the action's own set stays unchanged when the
    // recipe tile id is added.
    var savedAnchorIds = action.anchorIds
    if (savedAnchorIds.contains(SearchRecipeV2TooltipType.MEAL_PLANNING_RECIPE_TILE.id) && !savedAnchorIds.contains(
            SearchRecipeV2TooltipType.RECIPE_TILE.id
        )
    ) {
        // Also add the RecipeTile anchor when the meal planning anchor was shown without it
        savedAnchorIds = mutableSetOf(SearchRecipeV2TooltipType.RECIPE_TILE.id).apply { addAll(savedAnchorIds) }
    }
    setShownTooltips.invoke(savedAnchorIds, CookeatHelpMeToUseType.SearchResult)
}
