/*
 * Defines the analytics events of the random mix screen as sealed types that convert themselves
 * into event collector objects. Custom events carry a fixed type and parameter map and are
 * converted with toGsEvent. Page loads are converted with toGsPageLoad.
 */
package com.zensavo.cookeat.perfectmix.shake

import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * Events of the Perfect Mix random mix (shake) screen.
 */
object PerfectMixShakeAnalyticsDictionary {

    sealed class CustomEvent(private val type: String, private val params: Map<String, Any>) {

        /**
         * Every subclass shares the BUTTON_TOUCHED_INSIDE type and differs only in its action
         * parameter.
         */
        sealed class ButtonTouchedInside(action: String) : CustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
            object OtherRandomMixClick : ButtonTouchedInside("perfect_mix_other_random_mix")
        }

        /**
         * The user shook the device to draw another mix.
         */
        object ShakeRandomDevice : CustomEvent("PERFECT_MIX_SHAKE", mapOf("action" to "shake_device"))

        /**
         * Builds a new anonymous event on each call, filling its parameters from params in the
         * init block.
         */
        fun toGsEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                parameters.putAll(params)
            }
        }
    }

    sealed class PageLoad {
        abstract fun toGsPageLoad(): GSPageLoadEvent

        /**
         * The random mix shown (its id).
         */
        data class MixRandom(val mixId: String) : PageLoad() {
            /**
             * The mix id becomes the element id of a page load in the PERFECT_MIX section.
             */
            override fun toGsPageLoad(): GSPageLoadEvent =
                CookeatPageLoad(sectionLabel = "PERFECT_MIX", elementType = "Perfect_Mix_Random", elementId = mixId)
        }
    }
}
