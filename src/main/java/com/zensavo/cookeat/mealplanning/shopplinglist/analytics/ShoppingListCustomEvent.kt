/*
 * Defines the shopping-list analytics events as a closed hierarchy grouped by screen: master list,
 * detail with its information sheet, rename, and ingredient adding. Each event holds an event type
 * string and a parameter map, both fixed when the event is constructed. toCustomEvent hands both
 * to a ShoppingListGSEvent for sending. Button events share the type BUTTON_TOUCHED_INSIDE and
 * differ by their action parameter, so the nesting class tells which screen a tap came from.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.analytics

import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.model.ShoppingListDetailRecipesSortType

/**
 * Subclasses choose both type and params, so a caller only picks the subclass and passes any
 * values it needs.
 */
sealed class ShoppingListCustomEvent(val type: String, val params: Map<String, Any>) {

    /**
     * Converts an instance of shopping list custom event into a GS event
     */
    fun toCustomEvent(): ShoppingListGSEvent = ShoppingListGSEvent(type, params)

    /*
     * Master page custom events
     */
    sealed class Master(type: String, params: Map<String, Any>) : ShoppingListCustomEvent(type, params) {

        // Builds params by inserting action first and then merging additionalParams. mutableMapOf
        // keeps insertion order, and an extra key named action would overwrite the first one. None
        // of these objects pass extras, so CreateList sends {action=shopping_list_create_list}.
        sealed class ButtonTouchedInside(action: String, private val additionalParams: Map<String, Any> = emptyMap())
            : Master("BUTTON_TOUCHED_INSIDE", mutableMapOf<String, Any>("action" to action).apply { putAll(additionalParams) }) {
            // Each object is a singleton, so its map is built once on first access and reused by
            // every send.
            object CreateList: ButtonTouchedInside("shopping_list_create_list")
            object CreateListValidation: ButtonTouchedInside("shopping_list_create_list_validation")
            object CreateFirstList : ButtonTouchedInside("shopping_list_create_first_list")
            object Trash : ButtonTouchedInside("shopping_list_trash")
            object ShoppingListTile : ButtonTouchedInside("shopping_list_view")
        }
    }

    /*
     * Detail page custom events
     */
    sealed class Detail(type: String, params: Map<String, Any>) : ShoppingListCustomEvent(type, params) {

        /**
         * Unlike the button events, this has its own type and a single ingredient_name parameter;
         * AddIngredient("eggs") gives {ingredient_name=eggs}.
         */
        class AddIngredient(ingredientName: String) :
            Detail("SHOPPING_LIST_ADD_INGREDIENT", mutableMapOf("ingredient_name" to ingredientName))

        /**
         * Reports the chosen sort under sort_type, using the id of the sort type rather than the
         * enum-like value itself.
         */
        class RecipesSort(sortType: ShoppingListDetailRecipesSortType) :
            Detail("SHOPPING_LIST_RECIPES_SORT", mutableMapOf("sort_type" to sortType.id))

        sealed class ButtonTouchedInside(action: String, private val additionalParams: Map<String, Any> = emptyMap())
            : Detail("BUTTON_TOUCHED_INSIDE", mutableMapOf<String, Any>("action" to action).apply { putAll(additionalParams) }) {

            object EditTitle : ButtonTouchedInside("shopping_list_edit_list_name")
            object Share : ButtonTouchedInside("shopping_list_share")

            sealed class Ingredients(action: String): ButtonTouchedInside(action) {
                object ManualIngredientsInformation: ButtonTouchedInside("shopping_list_information_ingredient")
                object RemoveAll: ButtonTouchedInside("shopping_list_ingredients_delete_all")
                object RemoveAllConfirmation: ButtonTouchedInside("shopping_list_ingredients_delete_all_validation")
                object GoToRecipes: ButtonTouchedInside("shopping_list_show_recipes")
                object UncheckAll: ButtonTouchedInside("shopping_list_untick_all")
            }

            sealed class Recipes(action: String): ButtonTouchedInside(action) {
                object RemoveAll: ButtonTouchedInside("shopping_list_recipes_delete_all")
                object RemoveAllConfirmation: ButtonTouchedInside("shopping_list_recipes_delete_all_validation")
            }
        }

        /**
         * This branch sits apart from Detail.ButtonTouchedInside, so its Done button shares the
         * BUTTON_TOUCHED_INSIDE type string but is a different class when matched in a when.
         */
        sealed class Information(type: String, params: Map<String, Any>)
            : Detail(type = type, params = params) {

            sealed class ButtonTouchedInside(action: String, private val additionalParams: Map<String, Any> = emptyMap()) : Information(
                "BUTTON_TOUCHED_INSIDE",
                mutableMapOf<String, Any>("action" to action).apply { putAll(additionalParams) }
            ) {
                object Done: ButtonTouchedInside("shopping_list_information_ingredient_validate")
            }
        }
    }

    /*
     * Rename page custom events
     */
    sealed class Rename(type: String, params: Map<String, Any>) : ShoppingListCustomEvent(type, params) {
        sealed class ButtonTouchedInside(action: String, private val additionalParams: Map<String, Any> = emptyMap()) : Rename(
            "BUTTON_TOUCHED_INSIDE",
            mutableMapOf<String, Any>("action" to action).apply { putAll(additionalParams) }
        ) {
            object Validation : ButtonTouchedInside("shopping_list_name_validation")
            object Cancel : ButtonTouchedInside("shopping_list_name_cancel")
        }
    }

    /**
     * Covers the add-ingredient flow. It shares its simple name with Detail.AddIngredient, so
     * references need the qualifying parent.
     */
    sealed class AddIngredient(type: String, params: Map<String, Any>) : ShoppingListCustomEvent(type, params) {
        sealed class ButtonTouchedInside(action: String, private val additionalParams: Map<String, Any> = emptyMap())
            : AddIngredient("BUTTON_TOUCHED_INSIDE", mutableMapOf<String, Any>("action" to action).apply { putAll(additionalParams) }) {

            // Passes query_id and position as extras. ShoppingListIcon("q1", 3) yields
            // {action=shopping_list_recipe, query_id=q1, position=3} in that order. As a data
            // class, two instances with equal fields are equal.
            data class ShoppingListIcon(
                val queryId: String,
                val recipeSearchPosition: Int
            ) : ButtonTouchedInside(
                "shopping_list_recipe",
                linkedMapOf("query_id" to queryId, "position" to recipeSearchPosition)
            )

            data class AddRecipeToShoppingList(
                val queryId: String,
                val recipeSearchPosition: Int
            ) : ButtonTouchedInside(
                "shopping_list_add_recipe",
                linkedMapOf("query_id" to queryId, "position" to recipeSearchPosition)
            )

            // Validate and Cancel both extend this branch, so a when can handle the two outcomes
            // together.
            sealed class ClearCheckedExistingIngredients(action: String) : ButtonTouchedInside(action) {
                object Validate : ClearCheckedExistingIngredients("shopping_list_new_recipe_add_ingredient")
                object Cancel : ClearCheckedExistingIngredients("shopping_list_new_recipe_cancel")
            }
            // Carries only its action, with no query or position extras.
            object GoToRelatedShoppingList: ButtonTouchedInside("shopping_list_validation_popup")
        }
    }
}
