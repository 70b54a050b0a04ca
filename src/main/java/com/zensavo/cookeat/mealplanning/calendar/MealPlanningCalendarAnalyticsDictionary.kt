package com.zensavo.cookeat.mealplanning.calendar

import com.zensavo.modeventcollector.events.GSPageLoadEvent

object MealPlanningCalendarAnalyticsDictionary {

    sealed class PageLoad(sectionLabel: String,
                          elementType: String,
                          elementId: String = "",
                          elementLabel: String = ""
    ) : GSPageLoadEvent(sectionLabel, elementType, elementId, elementLabel) {
        /**
         * Section and element type share one label, like the list view's page load.
         */
        object MealPlanningCalendar : PageLoad("My_Menus_Calendar_View", "My_Menus_Calendar_View")
    }
}
