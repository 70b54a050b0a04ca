/*
 * Defines the analytics events sent from search. Each custom event carries a type string and a
 * parameter map; for suggestion choices, the init block fills that map. toGsEvent copies the type
 * and parameters into a GSEventImpl created with a fixed constant string.
 */
package com.zensavo.cookeat.search.v2.container.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

object SearchAnalyticsDictionary {

    sealed class CustomEvent(
        val type: String,
        val params: MutableMap<String, Any>
    ) {

        data class SearchFromSuggestion(
            val text: String,
            val rank: Int,
            val searchInput: Int,
            val suggestionCategory: SuggestionCategory
        ) : CustomEvent(
            type = "AUTO_SUGGESTION_CHOICE",
            params = mutableMapOf()
        ) {
            /**
             * This runs after the base constructor has stored the empty map, so the four entries
             * go into that map. The category is stored by its key, for example "recipe", not by
             * its enum name.
             */
            init {
                params["text"] = text
                params["rank"] = rank
                params["search_input"] = searchInput
                params["suggestion_category"] = suggestionCategory.key
            }
        }

        enum class SuggestionCategory(val key: String) {
            Ingredient("ingredient"),
            Recipe("recipe")
        }

        /**
         * The parameters are added to the new event with putAll after the event is constructed.
         */
        fun toGsEvent(): GSEvent =
            GSEventImpl(
                type,
                "DATATRACKING_SEBANALYTICS"
            ).apply {
                parameters.putAll(
                    this@CustomEvent.params
                )
            }
    }
}
