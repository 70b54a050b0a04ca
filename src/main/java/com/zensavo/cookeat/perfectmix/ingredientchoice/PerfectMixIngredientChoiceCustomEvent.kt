package com.zensavo.cookeat.perfectmix.ingredientchoice

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Custom events of the Perfect Mix ingredient choice.
 */
sealed class PerfectMixIngredientChoiceCustomEvent(val type: String, val params: Map<String, Any>) {

    sealed class ButtonTouchedInside(action: String) :
        PerfectMixIngredientChoiceCustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
        object CloseClick : ButtonTouchedInside("perfect_mix_close")
    }

    /**
     * Tap on an ingredient tile (the ingredient key).
     */
    data class TileIngredientClick(val ingredientId: String) :
        PerfectMixIngredientChoiceCustomEvent("TILE_TOUCHED_INSIDE", mapOf("element_type" to "perfect_mix_ingredient", "element_id" to ingredientId))

    /**
     * An ingredient search (the text typed, "" for the full list) and the number of results.
     */
    data class SearchIngredient(val searchQuery: String?, val resultCount: Int) :
        PerfectMixIngredientChoiceCustomEvent("SEARCH", mapOf("search_query" to searchQuery.orEmpty(), "result_count" to resultCount))

    fun toCustomEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            parameters.putAll(params)
        }
    }
}
