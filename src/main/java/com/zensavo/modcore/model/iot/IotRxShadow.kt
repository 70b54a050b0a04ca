package com.zensavo.modcore.model.iot

import com.google.gson.JsonElement

/**
 * A shadow received from an appliance, parsed, with the JSON it was parsed from.
 */
data class IotRxShadow(
    val shadow: IotGenericShadow,
    val json: JsonElement
)
