/*
 * Names the recipe-search tooltip kinds by string id.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse

enum class SearchRecipeV2TooltipType(
    val id: String
) {
    RECIPE_TILE("RECIPE_TILE"),
    MEAL_PLANNING_RECIPE_TILE("MEAL_PLANNING_RECIPE_TILE");

    companion object {
        /**
         * An unknown id gives null rather than throwing.
         */
        fun fromId(id: String) = entries.firstOrNull { it.id == id }
    }
}
