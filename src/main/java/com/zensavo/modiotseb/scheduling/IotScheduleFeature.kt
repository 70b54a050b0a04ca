package com.zensavo.modiotseb.scheduling

/**
 * One setting of a schedule in the shadow, e.g. name "motorSpeed" and value "S3".
 */
data class IotScheduleFeature(
        val name: String,
        val value: String
)
