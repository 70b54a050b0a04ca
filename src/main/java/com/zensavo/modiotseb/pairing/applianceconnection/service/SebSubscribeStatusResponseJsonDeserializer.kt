/*
 * Builds a SubscribeStatusTopicResponse from a JSON object, reading each field so that a missing
 * or JSON-null value becomes 0 or an empty string rather than failing. errorCode sets isError, and
 * the status text is matched to a SubscribeStatus.
 */
package com.zensavo.modiotseb.pairing.applianceconnection.service

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zensavo.modiotseb.pairing.applianceconnection.service.beans.SubscribeStatus
import com.zensavo.modiotseb.pairing.applianceconnection.service.beans.SubscribeStatusTopicResponse
import java.lang.reflect.Type

class SebSubscribeStatusResponseJsonDeserializer :
    JsonDeserializer<SubscribeStatusTopicResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): SubscribeStatusTopicResponse {

        // Gson's asJsonObject throws if the top level is an array or primitive, so only an object
        // is accepted.
        val jsonObject: JsonObject = json.asJsonObject

        val errorCode = jsonObject.getIntOnJson("errorCode")
        val deviceCode = jsonObject.getStringOnJson("deviceCode")
        val thingType = jsonObject.getStringOnJson("thingType")
        val serialNumber = jsonObject.getStringOnJson("serialNumber")
        val accountId = jsonObject.getStringOnJson("accountId")
        val status = jsonObject.getStringOnJson("status")
        val message = jsonObject.getStringOnJson("message")

        // Any nonzero errorCode, negatives included, marks an error; a missing errorCode reads as
        // 0, so isError is false.
        return SubscribeStatusTopicResponse(
            isError = errorCode != 0,
            deviceCode = deviceCode,
            thingType = thingType,
            serialNumber = serialNumber,
            accountId = accountId,
            status = SubscribeStatus.getEnumFromType(status),
            errorCode = errorCode,
            message = message
        )
    }

    /**
     * Only absent or null values fall back to 0; a present non-numeric value still makes asInt
     * throw.
     */
    private fun JsonObject.getIntOnJson(fieldName: String) =
        get(fieldName)?.takeUnless { it.isJsonNull }?.asInt ?: 0

    private fun JsonObject.getStringOnJson(fieldName: String) =
        get(fieldName)?.takeUnless { it.isJsonNull }?.asString ?: ""
}
