/*
 * Names the actions a bottom sheet entry can carry. Each constant's id equals its name, and that
 * string is what gets compared with entry ids, as MealPlanningActionViewHolder does for
 * BLOCK_USER.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet

/**
 * A list of possible recipes actions
 */
enum class EntryAction(val id: String) {
    ADD_TO_NOTEBOOK("ADD_TO_NOTEBOOK"),
    ADD_TO_MEAL("ADD_TO_MEAL"),
    SHARE_RECIPE("SHARE_RECIPE"),
    MODIFY_MEAL("MODIFY_MEAL"),
    ADD_TO_SHOPPING_LIST("ADD_TO_SHOPPING_LIST"),
    REMOVE_FROM_MEAL("REMOVE_FROM_MEAL"),
    SEARCH_RECIPE("SEARCH_RECIPE"),
    RECIPE_FROM_NOTEBOOK("RECIPE_FROM_NOTEBOOK"),
    ADD_FREE_NOTE_RECIPE("ADD_FREE_NOTE_RECIPE"),
    REPORT_COMMENT("REPORT_COMMENT"),
    REPORT_RECIPE("REPORT_RECIPE"),
    REPORT_USER("REPORT_USER"),
    BLOCK_USER("BLOCK_USER")
}
