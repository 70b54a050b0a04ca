/*
 * Defines the meal-planning analytics events: a page-load event built from a section label and
 * element fields, and button-touch events whose action and optional extra parameters form an event
 * parameter map. Callers convert them with toGsPageLoad or toGsEvent.
 */
package com.zensavo.cookeat.mealplanning.plan.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modeventcollector.events.GSPageLoadEvent

object MealPlanningPlanAnalyticsDictionary {
    sealed class PageLoad(
        val sectionLabel: String,
        val elementType: String,
        val elementId: String = "",
        val elementLabel: String = ""
    ) {
        fun toGsPageLoad() = GSPageLoadEvent(sectionLabel, elementType, elementId, elementLabel)

        /**
         * The id becomes elementId and elementLabel stays empty; for example, id "42" yields type
         * Recipe_Id with element id "42".
         */
        data class DisplayPlanification(val id: String) : PageLoad(DISPLAY_PLANIFICATION_EVENT, "Recipe_Id", id)

        companion object {
            private const val DISPLAY_PLANIFICATION_EVENT = "Planification_View"
        }
    }

    sealed class PlanRecipeEvent(val type: String, val params: Map<String, Any>) {
        /**
         * Each call builds a new anonymous event whose initializer copies params into its
         * parameters.
         */
        fun toGsEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                parameters.putAll(params)
            }
        }

        /**
         * The map starts with action, then takes additionalParams, so an extra "action" key would
         * replace it.
         */
        sealed class ButtonTouchedInside(
            val action: String,
            private val additionalParams: Map<String, Any> = emptyMap()
        ) : PlanRecipeEvent("BUTTON_TOUCHED_INSIDE", mutableMapOf<String, Any>("action" to action).apply { putAll(additionalParams) }) {

            object RecipePlanConfirmation : ButtonTouchedInside("recipe_planned_confirmation")
            object SeeToastConfirmationClick : ButtonTouchedInside("see_from_toast_confirmation_planification_view")
            object DateSelectionClick : ButtonTouchedInside("date_selection_from_calendar")
            object VariantSelectionClick : ButtonTouchedInside("variant_selection_from_planification_view")
        }
    }
}
