/*
 * Turns a day's upper-case short name into title case, e.g. MON becomes Mon.
 */
package com.zensavo.modcore.iot.scheduling.model

import java.util.Locale

internal object ShortDayNameFormatter : (SchedulingDay) -> CharSequence {
  override fun invoke(weekDay: SchedulingDay) =
    weekDay.shortDayDisplayName.lowercase(Locale.getDefault()).capitalize()
}
