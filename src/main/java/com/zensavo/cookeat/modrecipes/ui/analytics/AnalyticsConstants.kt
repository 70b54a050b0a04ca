/*
 * Holds the fixed strings used for analytics tracking: an event destination, two event names,
 * element types naming screens or popups, parameter keys and section labels. Each name is defined
 * once here as a compile-time constant.
 */
package com.zensavo.cookeat.modrecipes.ui.analytics

object AnalyticsConstants {

    /**
     * The constant's name and its value differ; the value DATATRACKING_SEBANALYTICS is the string
     * actually used.
     */
    const val EVENT_DESTINATION_SEBANA = "DATATRACKING_SEBANALYTICS"

    const val DISPLAY_ELEMENT = "DISPLAY_ELEMENT"

    const val BUTTON_TOUCHED_INSIDE = "BUTTON_TOUCHED_INSIDE"

    /**
     * Key for the action value that goes with a BUTTON_TOUCHED_INSIDE event.
     */
    const val BUTTON_TOUCHED_INSIDE_PARAM_ACTION = "action"

    /**
     * These element type values use mixed case with underscores, unlike the upper-case section
     * labels below.
     */
    const val ELEMENT_TYPE_RECIPE_SEARCH = "Recipe_Search"

    const val ELEMENT_TYPE_ON_AIR = "On_Air"

    const val ELEMENT_TYPE_ADD_REMOVE_RECIPE_IN_NOTEBOOK = "Recipe_Notebook_Addition"

    const val ELEMENT_TYPE_RECIPE_DETAIL = "Recipe_Detailed"

    const val ELEMENT_TYPE_RECIPE_NUTRITIONAL_INFO = "Recipe_Nutritional_Info"

    const val ELEMENT_TYPE_RECIPE_COOKING_PREFERENCE = "Recipe_Cooking_Preference"

    const val ELEMENT_TYPE_RECIPE_ADD_ACCESSORIES = "Recipe_Add_Accessories"

    const val ELEMENT_TYPE_RECIPE_IMPROVED = "Improved_Recipe_Information_Popup"

    const val ELEMENT_TYPE_FRIDGE_MY_INGREDIENTS = "Fridge_My_Ingredients"

    const val ELEMENT_TYPE_FRIDGE_ALL_INGREDIENTS_LIST = "Fridge_All_Ingredients_List"

    const val ELEMENT_TYPE_NOTEBOOK_LIST = "Account_My_Notebooks"

    const val ELEMENT_TYPE_NOTEBOOK_DETAIL = "Account_Notebook_Detailed"

    const val ELEMENT_TYPE_FOOD_COOKING_CHARACTERISTICS = "Food_Cooking_Characteristics"

    const val ELEMENT_TYPE_FOOD_COOKING_DETAILED = "Food_Cooking_Detailed"

    const val ELEMENT_TYPE_FOOD_COOKING_LIST = "Food_Cooking_FoodCooking_List"

    // Default invalid position value for recipe search
    const val INVALID_RECIPE_SEARCH_POSITION = -1

    // Keys for params values
    const val PARAM_RECIPE_SEARCH_POSITION = "position"

    const val PARAM_SEARCH_QUERY_ID = "query_id"

    // Section labels values
    const val SECTION_LABEL_ACCOUNT = "ACCOUNT"

    const val SECTION_LABEL_FOOD_COOKING = "FOOD_COOKING"

    const val SECTION_LABEL_FRIDGE = "FRIDGE"

    const val SECTION_LABEL_RECIPE = "RECIPE"

    /**
     * The value is ONAIR, with no underscore, while ELEMENT_TYPE_ON_AIR uses On_Air, so the two
     * strings do not match.
     */
    const val SECTION_LABEL_ON_AIR = "ONAIR"

}
