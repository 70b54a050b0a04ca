/*
 * Defines the closed set of analytics events sent when an action is picked on a recipe tile. Each
 * event is a singleton that fixes its event type and a params map holding an "action_selected"
 * value.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics

sealed class RecipeTileAddAnalyticsCustomEvent private constructor(type: String, params: MutableMap<String, Any>) {

    data object RecipeTileAddMeal : RecipeTileAddAnalyticsCustomEvent(
        "Recipe_Tile_Action",
        mutableMapOf(
            "action_selected" to "Add to menu"
        )
    )

    data object RecipeTileAddNotebook : RecipeTileAddAnalyticsCustomEvent(
        "Recipe_Tile_Action",
        mutableMapOf(
            "action_selected" to "Add to notebook"
        )
    )

    data object RecipeTileAddToShoppingList : RecipeTileAddAnalyticsCustomEvent(
        "Recipe_Tile_Action",
        mutableMapOf(
            "action_selected" to "add_to_shopping_list"
        )
    )

    /**
     * The constructor arguments are exposed as public properties, so callers read the event type
     * and params directly from each singleton.
     */
    val type: String = type
    val params: MutableMap<String, Any> = params
}
