/*
 * Defines the meal-planning analytics events as typed classes, each of which turns into a GSEvent
 * with a fixed type and parameters.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Events of meal planning: actions on a planned recipe, the planned meals loaded on the home block.
 */
object MealPlanningAnalyticsDictionary {

    /**
     * Each subclass fixes its event type and parameter map; because both are private, toGsEvent is
     * the only way they leave this hierarchy.
     */
    sealed class CustomEvent(private val type: String, private val params: Map<String, Any>) {

        class RecipePlannedAction(action: String) : CustomEvent("RECIPE_PLANNED_ACTION", mapOf("action" to action))

        class LoadMealPlanning(recipeIds: String) : CustomEvent("LOAD_MEAL_PLANNING", mapOf("recipe_ids" to recipeIds))

        sealed class ButtonTouchedInside(action: String) : CustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
            object AllMealPlanningClick : ButtonTouchedInside("all_meal_planning")
        }

        /**
         * Builds a new anonymous GSEventImpl on every call and copies params into its parameters.
         */
        fun toGsEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                parameters.putAll(params)
            }
        }
    }
}
