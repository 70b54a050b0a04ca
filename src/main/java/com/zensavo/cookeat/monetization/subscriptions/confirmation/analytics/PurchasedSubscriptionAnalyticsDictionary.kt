/*
 * Analytics definitions for the subscription purchase confirmation: one page-load and one
 * finish-button event, each of which can be turned into a collector event.
 */
package com.zensavo.cookeat.monetization.subscriptions.confirmation.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modeventcollector.events.GSPageLoadEvent

sealed class PageLoad(val sectionLabel: String, val elementType: String) {
    fun toGsPageLoad() = GSPageLoadEvent(sectionLabel, elementType)

    object PurchasedSubscriptionPageLoad : PageLoad("MONETIZATION", "Subscription_Purchased_Confirmation")
}

sealed class PurchasedSubscriptionCustomEvent(val type: String, val params: Map<String, Any>) {
    object FinishSubscriptionClickEvent : PurchasedSubscriptionCustomEvent(
        "BUTTON_TOUCHED_INSIDE",
        mapOf("action" to "finish_subscription_purchased_confirmation")
    )
}

/**
 * Each call builds a new anonymous GSEventImpl of the event's type and copies params into its
 * parameters in the init block. Repeated calls therefore never share an event instance.
 */
fun PurchasedSubscriptionCustomEvent.toCustomEvent(): GSEvent =
    object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            parameters.putAll(params)
        }
    }
