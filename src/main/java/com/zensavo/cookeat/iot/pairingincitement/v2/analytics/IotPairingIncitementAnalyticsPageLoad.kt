/*
 * Declares the page-load analytics event for the product pairing pop-up, passing its section label
 * and element type to GSPageLoadEvent.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

sealed class IotPairingIncitementAnalyticsPageLoad(
        sectionLabel: String,
        elementType: String
) : GSPageLoadEvent(sectionLabel, elementType) {

    object PopUpProductPairing : IotPairingIncitementAnalyticsPageLoad(
            sectionLabel = "PAIRING",
            elementType = "Pop_Up_Product_Pairing"
    )
}
