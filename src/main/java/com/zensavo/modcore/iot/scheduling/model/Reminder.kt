/*
 * Holds whether a reminder is on, plus an optional time and day-before flag.
 */
package com.zensavo.modcore.iot.scheduling.model

data class Reminder(
  var enabled: Boolean,
  var time: ScheduleTime? = null,
  var dayBefore: Boolean? = null
)
