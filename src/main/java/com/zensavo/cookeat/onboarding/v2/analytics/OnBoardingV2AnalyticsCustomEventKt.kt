package com.zensavo.cookeat.onboarding.v2.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Builds a new event on each call from the event's type and params; null params are left out.
 */
fun OnBoardingV2AnalyticsCustomEvent.toCustomEvent(): GSEvent =
    object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            params.forEach { (key, value) -> value?.let { parameters[key] = it } }
        }
    }
