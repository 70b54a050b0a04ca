/*
 * Describes the search-focus analytics events as a sealed hierarchy of singletons, each with a
 * type string and a parameter map. `toCustomEvent` wraps them as `SearchFocusGSEvent`. Every
 * `ButtonTouchedInside` event shares one type, and only its action differs.
 */
package com.zensavo.cookeat.search.v2.focus.analytics

sealed class SearchFocusCustomEvent(val type: String, val params: Map<String, Any>) {

    fun toCustomEvent(): SearchFocusGSEvent {
        return SearchFocusGSEvent(type, params)
    }

    sealed class ButtonTouchedInside(val action: String, private val additionalParams: Map<String, Any> = mapOf()) : SearchFocusCustomEvent(
        type = "BUTTON_TOUCHED_INSIDE",
        params = mutableMapOf<String, Any>(
            "action" to action
        ).also {
            /**
             * Added after "action", so an extra entry with the key "action" would replace it.
             */
            it += additionalParams
        }
    ) {

        object RecipeHistory: ButtonTouchedInside(action = "last_recipes_history")

        object SearchHistory: ButtonTouchedInside(action = "last_research_history")

        object AllRecipes: ButtonTouchedInside(action = "see_all_recipes")

        object DeleteSearchHistory: ButtonTouchedInside(action = "delete_all_search_history")

        object DeleteRecipeHistory: ButtonTouchedInside(action = "delete_all_recipe_history")
    }
}
