/*
 * Defines the analytics of the features-discover step after a purchase: one page load keyed by the
 * pack and two button events, each converted into the event collector's own types.
 */
package com.zensavo.cookeat.pack.ui.purchased.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modeventcollector.events.GSPageLoadEvent

object PackPurchasedFeaturesDiscoverAnalyticsDictionary {

    sealed class PageLoad(val sectionLabel: String, val elementType: String, val elementId: String = "") {
        /**
         * Builds a new GSPageLoadEvent from the three fields on each call.
         */
        fun toGsPageLoad() = GSPageLoadEvent(sectionLabel, elementType, elementId)

        data class FeaturesDiscover(val packKey: String) : PageLoad("PACK", "Pack_Purchased_Features_Discover", packKey)
    }

    sealed class CustomEvent(val type: String, val params: Map<String, Any>) {
        /**
         * Copies params into the parameters of a fresh GSEventImpl on each call.
         */
        fun toGsEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                parameters.putAll(params)
            }
        }

        sealed class ButtonTouchedInside(action: String) :
            CustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
            object Later : ButtonTouchedInside("later_from_pack_purchased_features_discover")
            object CreateAccount : ButtonTouchedInside("create_account_from_pack_purchased_features_discover")
        }
    }
}
