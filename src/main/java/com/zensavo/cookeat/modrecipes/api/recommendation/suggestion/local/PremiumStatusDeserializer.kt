/*
 * Turns the premium status part of a stored suggestion recipe into RecipePremiumStatus: an object
 * carrying all three purchase fields becomes Payable, and anything else becomes Free.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.local

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zensavo.cookeat.modrecipes.api.RecipesConstants.RecipePremiumStatus
import java.lang.reflect.Type

/**
 * Deserializer for special payable recipe json structure
 */

class PremiumStatusDeserializer(private val gson: Gson) : JsonDeserializer<RecipePremiumStatus> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RecipePremiumStatus? {
        // Null arguments from Gson fail fast with an IllegalStateException.
        checkNotNull(json)
        checkNotNull(typeOfT)
        checkNotNull(context)
        return if (json.isJsonObject) {
            val jsonObject = json.asJsonObject
            // A missing key yields null from fromJson, which the check below treats as incomplete.
            val isPurchased = gson.fromJson(jsonObject.get(IS_PURCHASED), Boolean::class.java)
            val digitalAssetKey = gson.fromJson(jsonObject.get(DIGITAL_ASSET_KEY), String::class.java)
            val digitalAssetType = gson.fromJson(jsonObject.get(DIGITAL_ASSET_TYPE), String::class.java)

            // For example, an object with isPurchased and digitalAssetKey but no digitalAssetType
            // gives Free, not Payable.
            if (digitalAssetType != null && digitalAssetKey != null && isPurchased != null)
                RecipePremiumStatus.Payable(digitalAssetKey, digitalAssetType, isPurchased)
            else
                RecipePremiumStatus.Free
        } else {
            RecipePremiumStatus.Free
        }
    }

    /**
     * These keys must match the JSON field names of the stored status.
     */
    companion object {
        const val IS_PURCHASED = "isPurchased"
        const val DIGITAL_ASSET_KEY = "digitalAssetKey"
        const val DIGITAL_ASSET_TYPE = "digitalAssetType"
    }

}
