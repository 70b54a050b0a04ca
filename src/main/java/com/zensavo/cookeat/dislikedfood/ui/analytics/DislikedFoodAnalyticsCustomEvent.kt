/*
 * Defines the custom analytics events for the disliked-food screens. Each event carries a fixed
 * type string and a parameter map built from its constructor arguments. Validation records both
 * food lists, and CategoryToggle records a category's switch state. The button events share one
 * type and differ only by their action value.
 */
package com.zensavo.cookeat.dislikedfood.ui.analytics

sealed class DislikedFoodAnalyticsCustomEvent(
    val type: String,
    val params: Map<String, Any>
) {

    class Validation(
        excludedFoods: List<String>,
        marketingFoods: List<String>
    ) : DislikedFoodAnalyticsCustomEvent(
        type = "NON_CONSUMED_VALIDATION",
        params = mapOf("excluded_food" to excludedFoods, "marketing_food" to marketingFoods)
    )

    class CategoryToggle(
        isChecked: Boolean,
        categoryKey: String,
        categoryName: String
    ) : DislikedFoodAnalyticsCustomEvent(
        type = "NON_CONSUMED_TOGGLE",
        params = mapOf(
            "toggle_on_off" to isChecked,
            "category_id" to categoryKey,
            "category_name" to categoryName
        )
    )


    sealed class ButtonTouchedInside(
        action: String,
        private val additionalParams: Map<String, Any> = mapOf()
    ) : DislikedFoodAnalyticsCustomEvent(
        type = "BUTTON_TOUCHED_INSIDE",
        params = mutableMapOf<String, Any>("action" to action).apply { putAll(additionalParams) }
    ) {

        object SearchIngredients : ButtonTouchedInside(action = "non_consumed_search_for_ingredient")
        object UnderstandToggleInfo : ButtonTouchedInside(action = "understand_toggle_info")
        object CloseToggleInfo : ButtonTouchedInside(action = "close_toggle_info")
    }

}
