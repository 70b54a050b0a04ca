/*
 * Each partner profile button event is a singleton object carrying the event type and an action
 * parameter. toCustomEvent turns it into a GSEvent addressed to EVENT_DESTINATION_SEBANA, ready
 * for the collector.
 */
package com.zensavo.cookeat.modrecipes.ui.partner.analytics

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.EVENT_DESTINATION_SEBANA
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Custom events of the partner profile screen.
 */
sealed class ProfilePartnerCustomEvent(val type: String, val params: Map<String, Any>) {

    sealed class ButtonTouchedInside(action: String) :
        ProfilePartnerCustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
        object PartnerProfileLink : ButtonTouchedInside("partner_profile_link")
        object PartnerProfileCrossSellingLink : ButtonTouchedInside("partner_profile_cross_selling_link")
    }

    /**
     * Builds a new event object on each call, copying params into its parameters while it is
     * constructed.
     */
    fun toCustomEvent(): GSEvent = object : GSEventImpl(type, EVENT_DESTINATION_SEBANA) {
        init {
            parameters.putAll(params)
        }
    }
}
