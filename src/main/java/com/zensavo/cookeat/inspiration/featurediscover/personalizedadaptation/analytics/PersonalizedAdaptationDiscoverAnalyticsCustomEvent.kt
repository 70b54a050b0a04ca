/*
 * Discover and Ignore are singletons with the BUTTON_TOUCHED_INSIDE type and one action parameter.
 * toCustomEvent puts both into a new collector event in the DATATRACKING_SEBANALYTICS category.
 */
package com.zensavo.cookeat.inspiration.featurediscover.personalizedadaptation.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Buttons of the pop-up that presents this feature; the action is sent under "action".
 */
sealed class PersonalizedAdaptationDiscoverAnalyticsCustomEvent(val type: String, val params: Map<String, Any>) {

    sealed class ButtonTouchedInside(action: String) :
        PersonalizedAdaptationDiscoverAnalyticsCustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {

        object Discover : ButtonTouchedInside("personalized_adaptation_discover")
        object Ignore : ButtonTouchedInside("personalized_adaptation_discover_ignore")
    }
}

/**
 * Each call returns a new event whose parameters start with the entries of params.
 */
fun PersonalizedAdaptationDiscoverAnalyticsCustomEvent.toCustomEvent(): GSEvent =
    object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            parameters.putAll(params)
        }
    }
