/*
 * Bottom bar click events as a type plus parameters, turned into a tracking GSEvent with those
 * parameters copied in.
 */
package com.zensavo.cookeat.bottomnavigation

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Clicks of the bottom navigation bar.
 */
sealed class BottomNavigationCustomEvent(val type: String, val params: Map<String, Any>) {

    /**
     * Every subclass has type BUTTON_TOUCHED_INSIDE and puts its action string under the action
     * key.
     */
    sealed class ButtonTouchedInside(action: String) :
        BottomNavigationCustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {

        object MealPlanningClick : ButtonTouchedInside("navigation_meal_planning")
    }

    /**
     * Builds a new anonymous event on each call.
     */
    fun toCustomEvent(): GSEvent =
        object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                parameters.putAll(params)
            }
        }
}
