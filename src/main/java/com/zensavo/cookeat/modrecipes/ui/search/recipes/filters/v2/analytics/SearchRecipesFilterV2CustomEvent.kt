package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.analytics

/**
 * The base of all the analytics events for Search, Filter Screen
 */
sealed class SearchRecipesFilterV2CustomEvent(val type: String, val params: Map<String, Any>) {

    /**
     * Convert this event to an instance of GSEvent
     */
    fun toCustomEvent(): SearchRecipesFilterV2GSEvent {
        // Builds a new event each call from the same type and params.
        return SearchRecipesFilterV2GSEvent(type, params)
    }

    /**
     * additionalParams are put after "action", so an extra "action" key replaces it: ("x",
     * mapOf("action" to "y")) sends action = y.
     */
    sealed class ButtonTouchedInside(val action: String, private val additionalParams: Map<String, Any> = emptyMap()) :
        SearchRecipesFilterV2CustomEvent(
            "BUTTON_TOUCHED_INSIDE",
            mutableMapOf<String, Any>("action" to action)
                .also { it.putAll(additionalParams) }
        ) {

        /**
         * Event sent every time the user touch the cross.
         */
        data object CloseClick : ButtonTouchedInside("search_filter_cross")

        /**
         * Event sent every time the user touch the "Reset" option.
         */
        data object ResetClick : ButtonTouchedInside("search_filter_reset")

        /**
         * Event sent every time the user touch the "See all Recipes".
         */
        data object SeeAllRecipesClick : ButtonTouchedInside("see_all_recipes_from_filters")
    }

}
