/*
 * Defines the custom analytics events of the planned meal shopping list; each one carries a type
 * and a parameter map that toGsEvent copies into a new GSEventImpl.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Events of the shopping list made from planned meals.
 */
object MealPlanningShoppingListAnalyticsDictionary {

    /**
     * Each subclass fixes type and params through this constructor.
     */
    sealed class CustomEvent(val type: String, val params: Map<String, Any>) {

        /**
         * A new anonymous event is built on every call; the second argument is the same fixed
         * string for every event here.
         */
        fun toGsEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                // Runs after the GSEventImpl constructor, then adds every entry of params to the
                // event's parameters.
                parameters.putAll(params)
            }
        }

        /** The days of the planned meals to shop for were chosen. */
        data class ShowMealPlanningShoppingListDatePicker(val startDate: String, val endDate: String) :
            CustomEvent("MEAL_PLANNING_SHOPPING_LIST_DATES", mapOf("start_date" to startDate, "end_date" to endDate))

        /**
         * Every subclass sends the type BUTTON_TOUCHED_INSIDE with its action under the key
         * "action".
         */
        sealed class ButtonTouchedInside(action: String) :
            CustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
            /**
             * A singleton, so its params map is built once and reused by every toGsEvent call.
             */
            object MealPlanningAddToShoppingListConfirmation :
                ButtonTouchedInside("meal_planning_add_to_shopping_list_confirmation")
        }
    }
}
