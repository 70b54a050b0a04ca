/*
 * Contract for sending pairing analytics: custom events and page loads both go to the
 * eventCollector, a var that can be reassigned.
 */
package com.zensavo.modpairingiotcore.event.service

import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad

/**
 * Collects the analytics events of the pairing screens.
 */
interface PairingIotEventCollectorInterface {

    var eventCollector: GSEventCollector

    fun collectEvent(event: PairingIotCustomEvent)

    fun collectPageLoad(event: PairingIotPageLoad)
}
