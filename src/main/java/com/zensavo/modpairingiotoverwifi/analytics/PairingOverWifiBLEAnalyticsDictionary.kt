/*
 * Holds the analytics names for the Wi-Fi/BLE pairing introduction screen. The button events turn
 * into GSEvent objects through toGsEvent and go to the EVENT_DESTINATION_SEBANA destination, while
 * the page-load event is a GSPageLoadEvent.
 */
package com.zensavo.modpairingiotoverwifi.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modeventcollector.events.GSPageLoadEvent

object PairingOverWifiBLEAnalyticsDictionary {

    const val SECTION_LABEL = "PAIRING"

    const val MOBILE_PAGE_LOAD_SCREEN = "Wifi_Ble_Pairing_Introduction_Screen"

    const val EVENT_DESTINATION_SEBANA = "DATATRACKING_SEBANALYTICS"

    const val BUTTON_TOUCHED_INSIDE = "BUTTON_TOUCHED_INSIDE"

    const val BUTTON_TOUCHED_INSIDE_PARAM_ACTION = "action"

    const val BUTTON_TOUCHED_INSIDE_ACTION_CROSS = "wifi_ble_pairing_introduction_cross"

    const val BUTTON_TOUCHED_INSIDE_ACTION_START = "wifi_ble_pairing_start"

    sealed class CustomEvent(val type: String, val params: Map<String, Any>) {
        fun toGsEvent(): GSEvent = object : GSEventImpl(type, EVENT_DESTINATION_SEBANA) {
            init {
                // Copies this event's params into the parameters of a new anonymous GSEventImpl
                // each time toGsEvent is called.
                this.parameters.putAll(this@CustomEvent.params)
            }
        }

        /**
         * Params start as the "action" key mapped to the action string, with additionalParams
         * added after it, so StartClick gives {action=wifi_ble_pairing_start}.
         */
        sealed class ButtonTouchedInside(val action: String, private val additionalParams: Map<String, Any> = mapOf())
            : CustomEvent(BUTTON_TOUCHED_INSIDE, mutableMapOf<String, Any>(BUTTON_TOUCHED_INSIDE_PARAM_ACTION to action)
                .apply { this.putAll(additionalParams) }) {
            object CrossClick : ButtonTouchedInside(BUTTON_TOUCHED_INSIDE_ACTION_CROSS)
            object StartClick : ButtonTouchedInside(BUTTON_TOUCHED_INSIDE_ACTION_START)
        }

        /**
         * Nested under CustomEvent but extends GSPageLoadEvent, so it has no toGsEvent or params.
         */
        object LoadScreen : GSPageLoadEvent(SECTION_LABEL, MOBILE_PAGE_LOAD_SCREEN)
    }
}
