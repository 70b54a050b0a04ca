/*
 * Analytics definitions for the purchase list error dialog: a page-load that names the pack in
 * error, and an add-appliance button event. Each type converts itself into a collector event.
 */
package com.zensavo.cookeat.monetization.transaction.ui.error

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modeventcollector.events.GSPageLoadEvent

object PurchaseListErrorAnalyticsDictionary {

    sealed class PageLoad(val sectionLabel: String, val elementType: String, val elementId: String = "") {
        /**
         * Unlike the purchase list page-load, this one passes no element label.
         */
        fun toGsPageLoad() = GSPageLoadEvent(sectionLabel, elementType, elementId)

        /**
         * The purchased pack [packId] belongs to a domain none of the user's appliances has.
         */
        data class DomainErrorPack(val packId: String) : PageLoad("ACCOUNT", "Pack_Domain_Error", packId)
    }

    sealed class CustomEvent(val type: String, val params: Map<String, Any>) {
        /**
         * Builds a new anonymous GSEventImpl on each call, with params copied into its parameters.
         */
        fun toGsEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                parameters.putAll(params)
            }
        }

        /**
         * Fixes the type to BUTTON_TOUCHED_INSIDE and makes the given action the only parameter.
         */
        sealed class ButtonTouchedInside(action: String) :
            CustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
            object AddApplianceClick : ButtonTouchedInside("add_appliance_from_pack_domain_error")
        }
    }
}
