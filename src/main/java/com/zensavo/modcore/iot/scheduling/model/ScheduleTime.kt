/*
 * Models an hour-and-minute time of day, compares it with other times or the device clock, and
 * steps it forward one minute.
 */
package com.zensavo.modcore.iot.scheduling.model

import java.util.Calendar
import kotlin.math.sign

data class ScheduleTime(val hours: Int, val minutes: Int) {

  fun isToday(): Boolean = isGreaterThan(this.getCurrentScheduleTime())

  /**
   * Strictly later only, so equal times give false; a null argument gives true.
   */
  fun isGreaterThan(scheduleTime: ScheduleTime?): Boolean =
    scheduleTime?.let {
      when ((hours - it.hours).sign) {
        -1 -> false
        0 -> minutes > it.minutes
        1 -> true
        else -> false
      }
    } ?: true

  /**
   * Wraps past midnight, so 23:59 becomes 0:00.
   */
  fun oneMinuteMore() = if (minutes + 1 == 60) ScheduleTime((hours + 1) % 24, 0)
  else ScheduleTime(hours, minutes + 1)

  private fun getCurrentScheduleTime(): ScheduleTime =
    Calendar
      .getInstance()
      .let { ScheduleTime(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }
}
