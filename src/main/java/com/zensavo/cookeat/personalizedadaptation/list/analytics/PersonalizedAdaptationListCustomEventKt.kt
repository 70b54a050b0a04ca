/*
 * Converts a personalized adaptation list event into an event collector event that carries the
 * same type and parameters.
 */
package com.zensavo.cookeat.personalizedadaptation.list.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

internal fun PersonalizedAdaptationListCustomEvent.toCustomEvent(): GSEvent =
    object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            parameters.putAll(params)
        }
    }
