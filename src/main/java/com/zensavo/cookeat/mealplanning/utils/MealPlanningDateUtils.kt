/*
 * Date helpers for meal planning: they pick a string resource for today or tomorrow and give today
 * or the first of the month as ISO date strings. They also find the earliest or latest CalendarDay
 * in a list by sorting with CalendarDayComparator.
 */
package com.zensavo.cookeat.mealplanning.utils

import com.zensavo.cookeat.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.time.LocalDate

object MealPlanningDateUtils {

    /**
     * Returns a string resource id, or -1 when the date is neither today nor tomorrow, so callers
     * must check for -1 before resolving it.
     */
    fun LocalDate.toDateProximityIndicator(): Int {
        return when {
            isToday() -> R.string.common_today
            isTomorrow() -> R.string.common_mealplanning_list_section_header_subtitle_tomorrow
            else -> -1
        }
    }

    fun getCurrentDate(): String {
        return LocalDate.now().toDcpDateFormat()
    }

    fun getFirstDayOfMonth(): String {
        return LocalDate.now().withDayOfMonth(1).toDcpDateFormat()
    }

    fun getFirstDayOfMonth(day: CalendarDay): CalendarDay {
        // The month is passed through unchanged, so it keeps CalendarDay's own zero-based index
        // and needs no conversion.
        return CalendarDay.from(day.year, day.month, 1)
    }

    /**
     * Returns null for an empty list; sortedWith sorts a copy, so the caller's list keeps its
     * order.
     */
    fun firstDay(calendarDay: List<CalendarDay>): CalendarDay? {
        return when {
            calendarDay.isEmpty() -> null
            calendarDay.size == 1 -> calendarDay.first()
            else -> calendarDay.sortedWith(CalendarDayComparator()).first()
        }
    }

    fun lastDay(calendarDay: List<CalendarDay>): CalendarDay? {
        return when {
            calendarDay.isEmpty() -> null
            calendarDay.size == 1 -> calendarDay.first()
            else -> calendarDay.sortedWith(CalendarDayComparator()).last()
        }
    }

    // Null days are ordered after non-null ones
    class CalendarDayComparator : Comparator<CalendarDay> {
        /**
         * Equal days return 0 before the isBefore checks; a pair where neither is before the other
         * also returns 0.
         */
        override fun compare(o1: CalendarDay?, o2: CalendarDay?): Int {
            return when {
                o1 == null -> 1
                o2 == null -> -1
                o1 == o2 -> 0
                o1.isBefore(o2) -> -1
                o2.isBefore(o1) -> 1
                else -> 0
            }
        }
    }

}
