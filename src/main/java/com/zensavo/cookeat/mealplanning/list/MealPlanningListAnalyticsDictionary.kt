/*
 * Declares the analytics events of the meal planning list screen: one page-load event, custom
 * events built from a type and a parameter map that toGsEvent converts into a GSEvent, and three
 * source-label constants.
 */
package com.zensavo.cookeat.mealplanning.list

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modeventcollector.events.GSPageLoadEvent

object MealPlanningListAnalyticsDictionary {

    sealed class PageLoad(sectionLabel: String,
                          elementType: String,
                          elementId: String = "",
                          elementLabel: String = ""
    ) : GSPageLoadEvent(sectionLabel, elementType, elementId, elementLabel) {
        object MealPlanningList : PageLoad("My_Menus_List_View", "My_Menus_List_View")
    }

    sealed class CustomEvent(val type: String, val params: MutableMap<String, Any>) {

        /**
         * The action is written under action_selected in the shared params map when the event is
         * constructed.
         */
        data class PlanRecipeToMenuEvent(private val action: String) : CustomEvent("PLAN_RECIPE_TO_MY_MENU", mutableMapOf()) {
            init {
                params["action_selected"] = action
            }
        }

        /**
         * The map starts with action under the key action, then adds the additional params, which
         * overwrite it if they reuse that key.
         */
        sealed class ButtonTouchedInside(
            val action: String,
            private val additionalParams: Map<String, Any> = emptyMap()
        ) : CustomEvent("BUTTON_TOUCHED_INSIDE", mutableMapOf<String, Any>("action" to action).apply { putAll(additionalParams) }) {
            object MealPlanningBackClick : ButtonTouchedInside("my_menus_back")
            object AddRecipeClick : ButtonTouchedInside("select_recipe_from_menu_to_shopping_list")
        }

        /**
         * Each call builds a new anonymous event and copies params as they are at that moment into
         * its parameters.
         */
        fun toGsEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                parameters.putAll(params)
            }
        }
    }

    const val FROM_SEARCH = "from search"
    const val FROM_NOTEBOOK = "from notebook"
    const val PERSONAL_NOTE = "personal note"
}
