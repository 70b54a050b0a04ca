/*
 * Formats calendar titles as localized month-and-year text using Android date utilities.
 */
package com.zensavo.cookeat.mealplanning.calendar

import android.text.format.DateUtils
import com.zensavo.cookeat.mealplanning.utils.toLocalDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.format.TitleFormatter
import java.time.ZoneId

/**
 * Used to localize months on calendar
 */
class LocalizedTitleFormatter : TitleFormatter {
    override fun format(calendarDay: CalendarDay?): CharSequence {
        // A missing day gives an empty title instead of failing.
        calendarDay ?: return ""
        // The day is turned into midnight in the device time zone, as epoch milliseconds; the
        // flags hide the day number, so any day in March yields March and its year.
        return DateUtils.formatDateTime(null,
                calendarDay.toLocalDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                DateUtils.FORMAT_SHOW_DATE or
                        DateUtils.FORMAT_SHOW_YEAR or
                        DateUtils.FORMAT_NO_MONTH_DAY)
    }
}
