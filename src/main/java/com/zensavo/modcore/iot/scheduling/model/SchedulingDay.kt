/*
 * Maps weekdays to java.util.Calendar day-of-week numbers, with an UNKNOWN fallback, and builds
 * each day's name in the default locale.
 */
package com.zensavo.modcore.iot.scheduling.model

import java.util.Calendar
import java.util.Calendar.FRIDAY
import java.util.Calendar.LONG
import java.util.Calendar.MONDAY
import java.util.Calendar.SATURDAY
import java.util.Calendar.SHORT
import java.util.Calendar.SUNDAY
import java.util.Calendar.THURSDAY
import java.util.Calendar.TUESDAY
import java.util.Calendar.WEDNESDAY
import java.util.Locale

@Suppress("unused")
enum class SchedulingDay(val dayNumber: Int) {

  MON(MONDAY),
  TUE(TUESDAY),
  WED(WEDNESDAY),
  THU(THURSDAY),
  FRI(FRIDAY),
  SAT(SATURDAY),
  SUN(SUNDAY),
  /**
   * Since -1 matches no Calendar day, getItemFromValue falls back to this entry for any unmatched
   * number.
   */
  UNKNOWN(-1);

  /**
   * The short name loses a trailing period before being upper-cased.
   */
  val shortDayDisplayName: String
    get() = getDayDisplayName(SHORT).removeSuffix(".").uppercase(Locale.getDefault())

  val longDayDisplayName: String
    get() = getDayDisplayName(LONG).capitalize()

  private fun getDayDisplayName(style: Int): String {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.DAY_OF_WEEK, dayNumber)
    calendar.set(Calendar.MINUTE, 4)
    return calendar.getDisplayName(Calendar.DAY_OF_WEEK, style, Locale.getDefault())
  }

  companion object {
    fun getItemFromValue(dayNumber: Int): SchedulingDay =
      values().firstOrNull { it.dayNumber == dayNumber } ?: UNKNOWN

    /**
     * Subtracts one to leave UNKNOWN out, giving the seven real days.
     */
    val daysCount: Int
      get() = values().size - 1
  }
}
