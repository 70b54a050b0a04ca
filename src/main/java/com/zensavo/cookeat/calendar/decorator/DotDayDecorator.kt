/*
 * Puts a dot span of one color and radius under a given set of calendar days.
 */
package com.zensavo.cookeat.calendar.decorator

import androidx.annotation.ColorInt
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

/**
 * Draws a dot of [color] under each of [dates].
 */
class DotDayDecorator(
    @ColorInt private val color: Int,
    private val radius: Float,
    dates: Collection<CalendarDay>
) : DayViewDecorator {

    /**
     * Copied into a set so membership is a hash lookup and duplicate dates count once.
     */
    private val dates: Set<CalendarDay> = dates.toSet()

    override fun shouldDecorate(day: CalendarDay): Boolean = day in dates

    override fun decorate(view: DayViewFacade) {
        // Radius and color are the same for every dotted day.
        view.addSpan(DotSpan(radius, color))
    }
}
