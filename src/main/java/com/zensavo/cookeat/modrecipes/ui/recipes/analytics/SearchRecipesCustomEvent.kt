/*
 * Models search-screen analytics events as a sealed hierarchy in which each subclass fixes an
 * event type string and fills the shared params map. toGSEvent wraps both into a
 * SearchRecipesEvent.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.analytics

import com.zensavo.modeventcollector.events.GSEvent

sealed class SearchRecipesCustomEvent(
    val type: String,
    val params: MutableMap<String, Any>
) {
    sealed class ShowTooltip(
        open val index: Int,
        open val description: String,
        val context: String
    ) : SearchRecipesCustomEvent(
        "SHOW_TOOLTIP",
        mutableMapOf(
            "index_number" to index,
            "description" to description,
            "context" to context
        )
    ) {

        data class SearchResult(
            override val index: Int,
            override val description: String
        ) : ShowTooltip(index, description, "search_result")
    }

    sealed class ButtonTouchedInside(
        val action: String,
        private val additionalParams: Map<String, Any> = emptyMap()
    ) : SearchRecipesCustomEvent(
        "BUTTON_TOUCHED_INSIDE",
        mutableMapOf<String, Any>("action" to action).apply { putAll(additionalParams) }
    ) {
        data object Filter : ButtonTouchedInside("search_filter")
        data object CloseTooltip : ButtonTouchedInside("recipe_tile_from_search_result_close_tooltip")
    }

    data class SpellCheckTap(private val value: String) : SearchRecipesCustomEvent("SPELL_CHECK_TAP", mutableMapOf()) {
        init {
            // Runs after the superclass has stored the empty map, so the value lands in the shared
            // params.
            params["value"] = value
        }
    }

    fun toGSEvent(): GSEvent = SearchRecipesEvent(type, params)
}
