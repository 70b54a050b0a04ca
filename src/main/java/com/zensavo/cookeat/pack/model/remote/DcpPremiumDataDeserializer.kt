/*
 * Converts one premium data JSON object to a DcpPremiumData variant. Free is returned as the
 * shared object without reading the rest, while the purchased and not purchased variants are
 * filled field by field by the wrapped gson.
 */
package com.zensavo.cookeat.pack.model.remote

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

/**
 * Reads a pack's premium data: its premiumStatus value picks the DcpPremiumData variant, which
 * [gson] then fills.
 */
class DcpPremiumDataDeserializer(private val gson: Gson) : JsonDeserializer<DcpPremiumData> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DcpPremiumData {
        // A missing or JSON-null status gives null. asJsonObject throws IllegalStateException when
        // the element is not an object.
        val status = json.asJsonObject.get(DcpPremiumData.PREMIUM_STATUS)?.takeUnless { it.isJsonNull }?.asString
        // Any status other than the three constants, null included, throws JsonParseException, and
        // that exception ends the caller's fromJson call.
        return when (status) {
            DcpPremiumData.FREE -> DcpPremiumData.Free
            DcpPremiumData.PREMIUM_PURCHASED -> gson.fromJson(json, DcpPremiumData.Purchased::class.java)
            DcpPremiumData.PREMIUM_NOT_PURCHASED -> gson.fromJson(json, DcpPremiumData.NotPurchased::class.java)
            else -> throw JsonParseException("Unknown pack premium status: $status")
        }
    }
}
