package com.zensavo.cookeat.mealplanning.home.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modeventcollector.events.GSPageLoadEvent

object MealPlanningHomeAnalyticsDictionary {

    /**
     * Entries of the actions sheet of a planned meal; the value is what the edition event sends.
     */
    enum class BottomSheetAction(val value: String) {
        MODIFY("modify"),
        ADD_TO_SHOPPING_LIST("add to shopping list"),
        REMOVE_FROM_MEAL("Remove from menu")
    }

    sealed class PageLoad(
        val sectionLabel: String,
        val elementType: String,
        val elementId: String = "",
        val elementLabel: String = ""
    ) {
        fun toGsPageLoad() = GSPageLoadEvent(sectionLabel, elementType, elementId, elementLabel)

        /**
         * The element id lists the planned meals shown, comma separated.
         */
        data class LoadMealPlanning(val mealPlannings: String) : PageLoad("MEAL_PLANNING", "Meal_Planning_Home", mealPlannings)
    }

    sealed class CustomEvent(val type: String, val params: Map<String, Any>) {

        fun toGsEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                parameters.putAll(params)
            }
        }

        /** An action was chosen on a planned meal. */
        data class EditMealPlanning(val action: String) :
            CustomEvent("PLAN_RECIPE_TO_MY_MENU", mapOf("action_selected" to action))

        sealed class ButtonTouchedInside(action: String) :
            CustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
            object MealPlanningAccessClick : ButtonTouchedInside("my_menus_access")
        }
    }
}
