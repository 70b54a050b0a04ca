/*
 * Converts schedules between the device shadow's SEB form and the shared Schedule model. Reading
 * starts at toSchedules, which pulls IotSchedule objects out of the shadow JSON; toSchedule then
 * turns each one into a Schedule, and toIotSchedule turns a Schedule back. Days, start and stop
 * times, and feature names and values are each rewritten in opposite directions. The paired name
 * and value functions are the one table both directions rely on.
 */
package com.zensavo.modiotseb.scheduling

import com.google.gson.Gson
import com.zensavo.modcore.extension.camelToSnakeCase
import com.zensavo.modcore.extension.snakeToUncapitalizedCamelCase
import com.zensavo.modcore.iot.scheduling.model.Reminder
import com.zensavo.modcore.iot.scheduling.model.Schedule
import com.zensavo.modcore.iot.scheduling.model.ScheduleTime
import com.zensavo.modcore.iot.scheduling.model.SchedulingDay
import com.zensavo.modcore.iot.scheduling.model.SchedulingFeature
import com.zensavo.modcore.iot.scheduling.model.SchedulingFeatureSetting
import com.zensavo.modcore.iot.scheduling.utils.ScheduleTimeHelper
import com.zensavo.modcore.model.iot.IotRxShadow
import java.util.Locale
import timber.log.Timber

/**
 * Zero-pads both parts to two digits, so 8 h 5 min becomes "08:05", the form toSchedule splits
 * back on ":".
 */
private const val HOURS_MINUTES_FORMAT = "%02d:%02d"

/**
 * Desired state wins. The reported list is read only when desired yields no schedules, whether its
 * array is empty or any key on its path is absent.
 */
fun IotRxShadow.toSchedules(): List<IotSchedule> {
    return toDesiredSchedules().ifEmpty {
        toReportedSchedules()
    }
}

/**
 * Returns null when start has no readable hour and minute, or when any feature value is unknown. A
 * null duration leaves stopTime null.
 */
fun IotSchedule.toSchedule(productId: String): Schedule? {
    val startHoursAndMinutes = start.split(":")
    // Only the first two parts are read, so "08:30:00" still parses, while "8h30" or "ab:30" gives
    // null.
    if (startHoursAndMinutes.size < 2) return null
    val startHour = startHoursAndMinutes[0].toIntOrNull()
    val startMinute = startHoursAndMinutes[1].toIntOrNull()
    if (startHour == null || startMinute == null) return null

    // Minutes carry into the hour and the hour wraps at midnight, e.g. 22:15 with duration 150
    // gives 2 h 30 min, so the stop time is (24 % 24, 45) = 00:45.
    val endTime = if (duration != null) {
        val durationHour = duration / 60
        val durationMinute = duration % 60
        ScheduleTime((startHour + durationHour + (startMinute + durationMinute) / 60) % 24, (startMinute + durationMinute) % 60)
    } else {
        null
    }

    return Schedule(
            id = id,
            name = name,
            enabled = enabled,
            startTime = ScheduleTime(startHour, startMinute),
            stopTime = endTime,
            // SEB days run Monday = 1 .. Sunday = 7, shared days start with Sunday = 1
            daysOfWeek = days.map { if (it == 7) 1 else it + 1 },
            reminder = Reminder(false),
            selectedSettings = features.groupBy { it.name }
                    .mapKeys {
                        // Names are rewritten into upper snake case to match
                        // toSebScheduleFeatureName. A name that matches nothing makes
                        // fromSebScheduleFeatureName throw instead of giving null.
                        SchedulingFeature.fromSebScheduleFeatureName(it.key.capitalize().camelToSnakeCase().uppercase(Locale.getDefault()))
                    }
                    .mapValues {
                        // Only the first entry per name is used, so duplicates are dropped. The
                        // value is looked up across all settings, ignoring the feature key, so
                        // "SILENT" resolves to whichever of METHOD_SILENCE_FAN and POWER_SILENT
                        // comes first in values().
                        val feature = SchedulingFeatureSetting.fromSebScheduleFeatureValue(it.value.first().value)
                        if (feature == null) {
                            Timber.w("Fail to map SEB IotSchedule to shared model Schedule: $this")
                            // mapValues is inline, so this return leaves toSchedule itself: one
                            // unknown value discards the whole schedule, not just that feature.
                            return null
                        }
                        feature
                    },
            productId = productId
    )
}

fun Schedule.toIotSchedule(): IotSchedule {
    val duration = stopTime?.let {
        // Converted to minutes, e.g. 1 h 30 min gives 90.
        val (hours, minutes) = ScheduleTimeHelper.getDurationBetween(startTime, it)
        hours * 60 + minutes
    }

    return IotSchedule(
            id = id,
            name = name,
            enabled = enabled,
            days = daysOfWeek.map { if (it == SchedulingDay.SUN.dayNumber) 7 else it - 1 },
            start = HOURS_MINUTES_FORMAT.format(startTime.hours, startTime.minutes),
            duration = duration?.toInt(),
            features = selectedSettings.map { (feature, setting) ->
                IotScheduleFeature(
                        name = feature.toSebScheduleFeatureName().lowercase(Locale.getDefault()).snakeToUncapitalizedCamelCase(),
                        value = setting.toSebScheduleFeatureValue()
                                ?: error("You try to map a Schedule setting [$setting] that does not exist for SEB products!")
                )
            }
    )
}

/**
 * The when covers every constant, and each name equals its own constant name.
 */
private fun SchedulingFeature.toSebScheduleFeatureName(): String {
    return when (this) {
        SchedulingFeature.METHOD -> "METHOD"
        SchedulingFeature.POWER -> "POWER"
        SchedulingFeature.MOTOR_SPEED -> "MOTOR_SPEED"
    }
}

fun SchedulingFeature.Companion.fromSebScheduleFeatureName(sebScheduleFeatureName: String): SchedulingFeature {
    // first throws NoSuchElementException when no feature matches.
    return SchedulingFeature.values().first { it.toSebScheduleFeatureName() == sebScheduleFeatureName }
}

/**
 * Two settings share "SILENT", so the reverse lookup is not one-to-one. The three heat settings
 * map to null.
 */
private fun SchedulingFeatureSetting.toSebScheduleFeatureValue(): String? {
    return when (this) {
        SchedulingFeatureSetting.METHOD_AUTODAY_FAN -> "AUTODAY"
        SchedulingFeatureSetting.METHOD_AUTONIGHT_FAN -> "AUTONIGHT"
        SchedulingFeatureSetting.METHOD_BOOST_FAN -> "BOOST"
        SchedulingFeatureSetting.METHOD_SILENCE_FAN, SchedulingFeatureSetting.POWER_SILENT -> "SILENT"
        SchedulingFeatureSetting.METHOD_ALLERGEN_FAN -> "ALLERGEN"
        SchedulingFeatureSetting.METHOD_MANUAL_FAN -> "MANUAL"
        SchedulingFeatureSetting.METHOD_RANDOM -> "AUTO_CLEANING"
        SchedulingFeatureSetting.METHOD_SMALL_ROOM -> "SMALL_ROOM"
        SchedulingFeatureSetting.METHOD_SMART -> "SMART_CLEANING"
        SchedulingFeatureSetting.METHOD_WALL_FOLLOW -> "WALL_FOLLOW"
        SchedulingFeatureSetting.POWER_AUTO -> "AUTO"
        SchedulingFeatureSetting.POWER_STRONG -> "STRONG"
        SchedulingFeatureSetting.POWER_NORMAL -> "NORMAL"
        SchedulingFeatureSetting.MOTOR_SPEED_OFF -> "OFF"
        SchedulingFeatureSetting.MOTOR_SPEED_1 -> "S1"
        SchedulingFeatureSetting.MOTOR_SPEED_2 -> "S2"
        SchedulingFeatureSetting.MOTOR_SPEED_3 -> "S3"
        SchedulingFeatureSetting.MOTOR_SPEED_4 -> "S4"
        SchedulingFeatureSetting.MOTOR_SPEED_5 -> "S5"
        SchedulingFeatureSetting.MOTOR_SPEED_6 -> "S6"
        SchedulingFeatureSetting.MOTOR_SPEED_7 -> "S7"
        SchedulingFeatureSetting.MOTOR_SPEED_8 -> "S8"
        SchedulingFeatureSetting.MOTOR_SPEED_9 -> "S9"
        SchedulingFeatureSetting.MOTOR_SPEED_10 -> "S10"
        SchedulingFeatureSetting.MOTOR_SPEED_11 -> "S11"
        SchedulingFeatureSetting.MOTOR_SPEED_12 -> "S12"
        SchedulingFeatureSetting.METHOD_AUTODAY_HEAT,
        SchedulingFeatureSetting.METHOD_AUTONIGHT_HEAT,
        SchedulingFeatureSetting.METHOD_MANUAL_HEAT -> null
    }
}

private fun SchedulingFeatureSetting.Companion.fromSebScheduleFeatureValue(sebScheduleFeatureValue: String): SchedulingFeatureSetting? {
    // Gives null for an unknown string. Each call scans every setting and evaluates the when for
    // each one.
    return SchedulingFeatureSetting.values().firstOrNull { it.toSebScheduleFeatureValue() == sebScheduleFeatureValue }
}

private fun IotRxShadow.toReportedSchedules(): List<IotSchedule> {
    return getSchedules("reported")
}

private fun IotRxShadow.toDesiredSchedules(): List<IotSchedule> {
    return getSchedules("desired")
}

/**
 * A missing object or array anywhere on state.<parentKey>.schedules gives an empty list.
 */
private fun IotRxShadow.getSchedules(parentKey: String): List<IotSchedule> {
    val schedulesFromShadow = json.asJsonObject
            ?.getAsJsonObject("state")
            ?.getAsJsonObject(parentKey)
            ?.getAsJsonArray("schedules")
    val list = mutableListOf<IotSchedule>()
    schedulesFromShadow?.forEach {
        // A new Gson is made per element. asJsonObject throws if an element is not a JSON object.
        list.add(Gson().fromJson(it.asJsonObject, IotSchedule::class.java))
    }
    return list
}
