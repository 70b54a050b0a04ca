package com.zensavo.cookeat.addons.iot.service

/**
 * Where an IoT appliance is reached on the platform: its thing name and the topics it publishes on.
 */
data class ApplianceInfo(
    val thingName: String,
    val topics: List<String>
)
