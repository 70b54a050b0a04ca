/*
 * Defines analytics events for the kitchenware block. Each subclass fixes a type string and a
 * parameter map, and toGSEvent wraps them in a GSEventImpl subclass for the tracker.
 */
package com.zensavo.cookeat.inspiration.block.kitchenware.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

sealed class KitchenwareBlockCustomEvent(
    private val type: String,
    private val params: Map<String, Any>,
) {

    data class KitchenwareSelected(
        val kitchenwareId: String,
    ) : KitchenwareBlockCustomEvent(
        type = "HOME_DTOC_KITCHENWARE",
        params = mutableMapOf("kitchenwareId" to kitchenwareId),
    )

    fun toGSEvent() = KitchenwareGSEvent(type, params)

    class KitchenwareGSEvent(type: String, params: Map<String, Any>) : GSEventImpl(
        type,
        "DATATRACKING_SEBANALYTICS",
    ) {
        init {
            // Copies every entry of params into the inherited parameters map once the superclass
            // constructor has run.
            this.parameters.putAll(params)
        }
    }
}
