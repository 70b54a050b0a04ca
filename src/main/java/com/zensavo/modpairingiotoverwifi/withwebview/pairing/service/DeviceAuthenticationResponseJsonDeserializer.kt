package com.zensavo.modpairingiotoverwifi.withwebview.pairing.service

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans.DeviceAuthenticationStatusResponse
import java.lang.reflect.Type

/**
 * Reads the status messages of the device authorization flow, which carry only the fields of their
 * step: a missing field reads as false, 0 or an empty text.
 */
class DeviceAuthenticationResponseJsonDeserializer : JsonDeserializer<DeviceAuthenticationStatusResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DeviceAuthenticationStatusResponse {
        val jsonObject = json.asJsonObject
        return DeviceAuthenticationStatusResponse(
            isError = jsonObject.read("isError")?.asBoolean ?: false,
            errorCode = jsonObject.read("errorCode")?.asInt ?: 0,
            deviceCode = jsonObject.read("deviceCode")?.asString ?: "",
            thingType = jsonObject.read("thingType")?.asString ?: "",
            serialNumber = jsonObject.read("serialNumber")?.asString ?: "",
            accountId = jsonObject.read("accountId")?.asString ?: "",
            status = jsonObject.read("status")?.asString ?: ""
        )
    }

    private fun JsonObject.read(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }
}
