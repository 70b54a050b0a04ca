package com.zensavo.modcore.model.iot

import java.util.TimeZone

/**
 * A connected appliance: its asset id, the thing type and name it has on the IoT platform, the
 * topics it publishes on, and optionally the time zone and world area it is used in.
 */
open class IotAppliance(
    val assetId: String,
    val thingType: String,
    val thingName: String,
    val topics: Array<String>,
    val timeZone: TimeZone? = null,
    val worldArea: String? = null
)
