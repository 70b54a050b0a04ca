/*
 * Greys out and disables past days in a calendar while keeping the chosen date usable.
 */
package com.zensavo.cookeat.calendar.decorator

import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Greys out and disables the days before today, except the selected one.
 */
class DisableDayDecorator(
    @ColorInt private val textColor: Int,
    private val selectedDate: CalendarDay?
) : DayViewDecorator {

    /**
     * Today is not before itself, so it stays enabled; with a null selectedDate no day matches it,
     * so every past day is disabled.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean =
        day.isBefore(CalendarDay.today()) && day != selectedDate

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(textColor))
        view.setDaysDisabled(true)
    }
}
