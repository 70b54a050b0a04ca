/*
 * Models search-block analytics events as a sealed hierarchy, each holding a type string and
 * parameters; toGSEvent turns one into a SearchBlockGSEvent, which copies those parameters into
 * its inherited parameters map when constructed.
 */
package com.zensavo.cookeat.inspiration.block.search.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

sealed class SearchBlockCustomEvent private constructor(
        private val type: String,
        private val params: Map<String, Any>
) {

    fun toGSEvent(): SearchBlockGSEvent = SearchBlockGSEvent(type, params)

    sealed class ButtonTouchedInside(val action: String, additionalParams: Map<String, Any> = emptyMap()) : SearchBlockCustomEvent(
            type = "BUTTON_TOUCHED_INSIDE",
            params = mutableMapOf<String, Any>(
                    "action" to action
            ).apply {
                // Applied after the action entry, so an additionalParams key named action replaces
                // it.
                putAll(additionalParams)
            }
    )
    {
        object ClickOnSearch : ButtonTouchedInside("search_from_home")

    }

    class SearchBlockGSEvent(type: String, params: Map<String, Any>) : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            parameters.putAll(params)
        }
    }

}
