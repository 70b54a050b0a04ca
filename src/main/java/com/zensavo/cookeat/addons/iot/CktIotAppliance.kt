/*
 * Adapts IotAppliance to take its topics as a List, converted to an array, with thingType moved to
 * the last parameter.
 */
package com.zensavo.cookeat.addons.iot

import com.zensavo.modcore.model.iot.IotAppliance

import java.util.TimeZone

open class CktIotAppliance(
    assetId: String,
    thingName: String,
    topics: List<String>,
    timeZone: TimeZone? = null,
    thingType: String
) : IotAppliance(assetId,
    thingType,
    thingName,
    topics.toTypedArray(),
    timeZone)
