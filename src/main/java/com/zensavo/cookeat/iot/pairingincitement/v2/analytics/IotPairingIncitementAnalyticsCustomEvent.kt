/*
 * Defines the analytics custom events for the product pairing pop-up as a sealed hierarchy, each
 * carrying an event type and a mutable parameter map. Connect and ConnectAccount share one type
 * and differ only in the loggin_context value written in their init blocks. ButtonTouchedInside
 * builds its map from an action value plus any additional parameters.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.analytics

sealed class IotPairingIncitementAnalyticsCustomEvent(
        val type: String,
        val params: MutableMap<String, Any>
) {

    data object Connect : IotPairingIncitementAnalyticsCustomEvent(
            type = "POP_UP_PRODUCT_PAIRING",
            params = mutableMapOf()
    ) {
        init {
            // Each data object is a single instance, so this map is created once and shared
            // wherever Connect is used; writes to params change it for later sends too.
            params["loggin_context"] = "product_pairing"
        }
    }

    data object ConnectAccount : IotPairingIncitementAnalyticsCustomEvent(
            type = "POP_UP_PRODUCT_PAIRING",
            params = mutableMapOf()
    ) {
        init {
            params["loggin_context"] = "create_account"
        }
    }

    /**
     * The action entry goes in first and additionalParams are added afterwards, so an "action" key
     * in additionalParams would replace it.
     */
    sealed class ButtonTouchedInside(action: String, private val additionalParams: Map<String, Any> = mapOf()) : IotPairingIncitementAnalyticsCustomEvent(
            type = "BUTTON_TOUCHED_INSIDE",
            params = mutableMapOf<String, Any>("action" to action).apply { putAll(additionalParams) }
    ) {

        data object Later : ButtonTouchedInside("later_from_pop_up_product_pairing") {
            override fun toString() = "Later"
        }

        data object Close : ButtonTouchedInside("cross_from_pop_up_product_pairing") {
            override fun toString() = "Close"
        }
    }
}
