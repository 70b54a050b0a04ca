/*
 * Converts each pairing event and forwards it at once to the current eventCollector, with no
 * buffering. Custom events carry the fixed DESTINATION, while page loads carry only a section
 * label and an element type.
 */
package com.zensavo.modpairingiotcore.event.service

import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad

/**
 * Turns the pairing events into the application's analytics events and hands them to [eventCollector].
 */
class PairingIotEventCollectorService(
    override var eventCollector: GSEventCollector
) : PairingIotEventCollectorInterface {

    /**
     * eventCollector is read on each call, so a collector assigned later receives the events that
     * follow.
     */
    override fun collectEvent(event: PairingIotCustomEvent) {
        eventCollector.collectEvent(
            GSEventImpl(event.type, DESTINATION).apply { parameters.putAll(event.params) }
        )
    }

    override fun collectPageLoad(event: PairingIotPageLoad) {
        eventCollector.collectPageLoad(GSPageLoadEvent(event.sectionLabel, event.elementType))
    }

    private companion object {
        /**
         * Destination attached to every custom event; page loads are sent without one.
         */
        const val DESTINATION = "DATATRACKING_SEBANALYTICS"
    }
}
