package com.zensavo.modcore.iot.scheduling.utils

import com.zensavo.modcore.iot.scheduling.model.ScheduleTime

private const val MINUTES_IN_HOUR = 60
private const val MINUTES_IN_DAY = 24 * MINUTES_IN_HOUR

object ScheduleTimeHelper {

    /**
     * Hours and minutes from [start] to [stop], the stop being on the next day when it is not
     * after the start: 22:15 to 00:45 gives (2, 30).
     */
    fun getDurationBetween(start: ScheduleTime, stop: ScheduleTime): Pair<Int, Int> {
        val startInMinutes = start.hours * MINUTES_IN_HOUR + start.minutes
        val stopInMinutes = stop.hours * MINUTES_IN_HOUR + stop.minutes
        val durationInMinutes = (stopInMinutes - startInMinutes + MINUTES_IN_DAY) % MINUTES_IN_DAY
        return Pair(durationInMinutes / MINUTES_IN_HOUR, durationInMinutes % MINUTES_IN_HOUR)
    }
}
