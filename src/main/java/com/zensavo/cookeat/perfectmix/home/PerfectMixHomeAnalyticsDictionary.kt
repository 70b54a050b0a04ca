/*
 * Builds the Perfect Mix home's analytics events; its one button event reports the preparation
 * edit tap as the action parameter.
 */
package com.zensavo.cookeat.perfectmix.home

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Events of the Perfect Mix home.
 */
object PerfectMixHomeAnalyticsDictionary {

    sealed class CustomEvent(private val type: String, private val params: Map<String, Any>) {

        sealed class ButtonTouchedInside(action: String) : CustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
            object EditPreparationClick : ButtonTouchedInside("perfect_mix_edit_preparation")
        }

        /**
         * Returns a new GSEventImpl with params copied into its parameters on each call.
         */
        fun toGsEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                parameters.putAll(params)
            }
        }
    }
}
