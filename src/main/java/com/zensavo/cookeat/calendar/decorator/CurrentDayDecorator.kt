/*
 * Gives today's cell in a calendar the background drawable passed in; other days are left as they
 * are.
 */
package com.zensavo.cookeat.calendar.decorator

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Marks today with [drawable].
 */
class CurrentDayDecorator(private val drawable: Drawable) : DayViewDecorator {

    /**
     * Today is looked up on every call, not stored at construction.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = day == CalendarDay.today()

    override fun decorate(view: DayViewFacade) {
        view.setBackgroundDrawable(drawable)
    }
}
