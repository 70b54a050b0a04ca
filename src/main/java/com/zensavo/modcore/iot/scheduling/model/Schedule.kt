package com.zensavo.modcore.iot.scheduling.model

/**
 * A program scheduled on a connected appliance: when it starts and stops, on which days (Sunday =
 * 1), with which settings, and on which product. Two schedules with the same id are the same
 * schedule, whatever their content.
 */
data class Schedule(
    val id: String,
    val name: String,
    val enabled: Boolean,
    val startTime: ScheduleTime,
    val stopTime: ScheduleTime?,
    val daysOfWeek: List<Int>,
    val reminder: Reminder,
    val selectedSettings: Map<SchedulingFeature, SchedulingFeatureSetting>,
    val productId: String
) {

    override fun equals(other: Any?): Boolean = other is Schedule && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
