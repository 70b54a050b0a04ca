/*
 * Wraps a disliked food analytics event as a GSEvent with the event's type, copying all of its
 * params into the GSEvent's parameters.
 */
package com.zensavo.cookeat.dislikedfood.ui.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

fun DislikedFoodAnalyticsCustomEvent.toCustomEvent(): GSEvent =
    object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            parameters.putAll(params)
        }
    }
