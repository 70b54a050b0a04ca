/*
 * Analytics definitions for the purchase list screen. They cover one page-load that carries the
 * keys of the shown assets, plus button events for going back and for opening a pack tile. Each
 * type converts itself into a collector event, so callers never build GSEventImpl instances
 * directly.
 */
package com.zensavo.cookeat.monetization.transaction.ui

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modeventcollector.events.GSPageLoadEvent

object PurchaseListAnalyticsDictionary {

    sealed class PageLoad(
        val sectionLabel: String,
        val elementType: String,
        val elementId: String = "",
        val elementLabel: String = ""
    ) {
        /**
         * Passes all four values on; the subclass below fills in the element id and leaves the
         * label at its default.
         */
        fun toGsPageLoad() = GSPageLoadEvent(sectionLabel, elementType, elementId, elementLabel)

        /**
         * The element id lists the digital asset keys of the shown purchases, comma separated.
         */
        data class PurchaseList(val digitalAssetKeys: List<String>) :
            PageLoad("ACCOUNT", "My_Purchases", digitalAssetKeys.joinToString(","))
    }

    sealed class CustomEvent(val type: String, val params: Map<String, Any>) {
        /**
         * Each call builds a new anonymous GSEventImpl and copies params into its parameters
         * during init.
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
            object BackPurchaseListClick : ButtonTouchedInside("back_from_my_purchases")
        }

        /**
         * Unlike ButtonTouchedInside, this event sends two parameters. For example, packId "p1"
         * gives action=pack_tile_from_my_purchases and pack_id=p1.
         */
        data class PurchaseTileClick(val packId: String) :
            CustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to "pack_tile_from_my_purchases", "pack_id" to packId))
    }
}
