package com.zensavo.cookeat.calendar

import com.zensavo.cookeat.mealplanning.calendar.LocalizedTitleFormatter
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Calendar

/**
 * Common set up of the app's calendars: one selectable day, weeks starting on the locale's first
 * day, and a month title in the user's language.
 */
object CalendarUtils {

    fun setup(calendarView: MaterialCalendarView) {
        calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
        calendarView.setTitleFormatter(LocalizedTitleFormatter())
        calendarView.state().edit()
            .setFirstDayOfWeek(Calendar.getInstance().firstDayOfWeek)
            .commit()
    }
}
