/*
 * Holds a dot radius, two dot colours, an optional disabled-day text colour and an optional
 * current-day drawable, and turns them into lists of calendar day decorators. withContext reads
 * these values from resources and theme attributes; its disablePastDays flag decides whether the
 * disabled-day colour is set, which in turn decides whether getDecorator adds a
 * DisableDayDecorator. getDecorator highlights one selected date, while getRangeDecorator
 * highlights every planned date between a start and an end date.
 */
package com.zensavo.cookeat.mealplanning.calendar.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.zensavo.cookeat.R
import com.zensavo.cookeat.calendar.decorator.CurrentDayDecorator
import com.zensavo.cookeat.calendar.decorator.DisableDayDecorator
import com.zensavo.cookeat.calendar.decorator.DotDayDecorator
import com.zensavo.modchartev2.CharteUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator

data class CalendarDotParams(val dotRadius: Float,
                             val dotNormalColor: Int,
                             val dotInvertColor: Int,
                             val disableDayTextColor: Int?,
                             val currentDayDrawable: Drawable?) {

    @JvmOverloads
    fun getDecorator(mealPlanningDate: List<CalendarDay>, selectedDate: CalendarDay? = null): List<DayViewDecorator> {
        // Planned dates other than the selected one get the normal-colour dot; with the 3rd and
        // 10th planned and the 10th selected, only the 3rd goes in this list.
        val decorators = mutableListOf<DayViewDecorator>(
                DotDayDecorator(dotNormalColor,
                        dotRadius,
                        mealPlanningDate.filter { it != selectedDate })
        )
        if (disableDayTextColor != null) { decorators.add(DisableDayDecorator(disableDayTextColor, selectedDate)) }
        if (currentDayDrawable != null) { decorators.add(CurrentDayDecorator(currentDayDrawable)) }
        // The selected date gets an inverted-colour dot only when it is also planned; selecting
        // the 5th in the example above adds nothing here.
        if (selectedDate != null && mealPlanningDate.contains(selectedDate)) {
            decorators.add(DotDayDecorator(dotInvertColor, dotRadius, listOf(selectedDate)))
        }
        return decorators
    }

    @JvmOverloads
    fun getRangeDecorator(mealPlanningDate: List<CalendarDay>, startDate: CalendarDay? = null, endDate: CalendarDay? = null): List<DayViewDecorator> {
        // Planned dates outside the range keep the normal-colour dot; unlike getDecorator, this
        // method never adds a disabled-day decorator.
        val decorators = mutableListOf<DayViewDecorator>(
                DotDayDecorator(dotNormalColor,
                        dotRadius,
                        mealPlanningDate.filter { !it.isInRange(startDate, endDate) })
        )
        if (currentDayDrawable != null) { decorators.add(CurrentDayDecorator(currentDayDrawable)) }
        // Each planned date inside the range gets its own inverted-colour decorator, so the list
        // grows by one for every such date.
        mealPlanningDate.forEach {
            if (it.isInRange(startDate, endDate)) {
                decorators.add(DotDayDecorator(dotInvertColor, dotRadius, listOf(it)))
            }
        }
        return decorators
    }

    companion object {
        private fun getDotRadius(context: Context): Float = context.resources.getDimension(R.dimen.mealplanning_calendar_tile_dot_radius)

        private fun getCurrentDayDrawable(context: Context) = ContextCompat.getDrawable(context, R.drawable.shape_calendar_current_date)

        private fun getDotNormalColor(context: Context) = CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_accent_color_main)

        private fun getDotInvertColor(context: Context) = CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_background_color_main)

        private fun getDisableDayTextColor(context: Context) = CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_content_color_light)

        @JvmOverloads
        fun withContext(context: Context?, disablePastDays: Boolean = false) = context?.let {
            CalendarDotParams(
                    dotRadius = getDotRadius(context),
                    dotNormalColor = getDotNormalColor(context),
                    dotInvertColor = getDotInvertColor(context),
                    disableDayTextColor = if (disablePastDays) getDisableDayTextColor(context) else null,
                    currentDayDrawable = getCurrentDayDrawable(context)
            )
        }
    }
}
