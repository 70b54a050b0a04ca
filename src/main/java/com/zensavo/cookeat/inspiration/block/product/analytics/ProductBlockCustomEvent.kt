/*
 * Turns a product selection in the block into an analytics event. ProductSelected fixes its type
 * and a domain_name parameter, and toGSEvent wraps both into a GSEventImpl with a fixed second
 * argument.
 */
package com.zensavo.cookeat.inspiration.block.product.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Product block events, turned into a [com.zensavo.modeventcollector.events.GSEvent] by [toGSEvent].
 */
sealed class ProductBlockCustomEvent(
        private val type: String,
        private val params: Map<String, Any>
) {

    data class ProductSelected(
            val domainName: String
    ) : ProductBlockCustomEvent(
            type = "HOME_DTOC_PRODUCT",
            params = mutableMapOf("domain_name" to domainName)
    )

    /**
     * Builds a new event on each call from the type and params the subclass passed up.
     */
    fun toGSEvent() = ProductBlockGSEvent(type, params)

    class ProductBlockGSEvent(type: String, params: Map<String, Any>) : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            // Copies every params entry into the inherited parameters map during construction.
            parameters.putAll(params)
        }
    }
}
