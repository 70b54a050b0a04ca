/*
 * Holds one schedule as it is stored in the device shadow JSON and decoded by Gson.
 */
package com.zensavo.modiotseb.scheduling

data class IotSchedule(
        val id: String,
        val name: String,
        val days: List<Int>,
        val start: String,
        val duration: Int?,
        val features: List<IotScheduleFeature>,
        val enabled: Boolean
)
