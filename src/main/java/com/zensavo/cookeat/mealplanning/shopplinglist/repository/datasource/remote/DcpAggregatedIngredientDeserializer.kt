/*
 * Turns one JSON object from the shopping-list response into a DcpAggregatedIngredient. It picks
 * the Aggregated or Unknown subtype by whether the object has an ingredient key. Each field is
 * then parsed on its own with the injected Gson, using the key constants from the model's
 * companion object.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpAggregatedIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpAggregatedIngredient.Companion.DESCRIPTION
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpAggregatedIngredient.Companion.INGREDIENT
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpAggregatedIngredient.Companion.QUANTITY
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpAggregatedIngredient.Companion.SOURCE_IDS
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpAggregatedIngredient.Companion.UNIT
import java.lang.reflect.Type

internal class DcpAggregatedIngredientDeserializer(private val gson: Gson) : JsonDeserializer<DcpAggregatedIngredient> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): DcpAggregatedIngredient {
        // Any null argument stops parsing here with an IllegalStateException, before the object is
        // read.
        checkNotNull(json)
        checkNotNull(typeOfT)
        checkNotNull(context)

        // Gson's getAsJsonObject throws IllegalStateException when the element is an array,
        // primitive or JSON null, so the response must hold an object for each entry.
        val jsonIngredient = json.asJsonObject
        // The anonymous TypeToken subclass keeps the generic List<String> type, which a class
        // literal would erase; both branches reuse it.
        val sourceIdsType = object : TypeToken<List<String>>() {}.type

        val ingredient: DcpAggregatedIngredient

        // Entries with an ingredient object are aggregated; the others only carry a free-text description
        if (jsonIngredient.has(INGREDIENT)) {
            val dcpIngredient = gson.fromJson(jsonIngredient[INGREDIENT], DcpAggregatedIngredient.DcpIngredient::class.java)
            val sourceIds: List<String> = gson.fromJson(jsonIngredient[SOURCE_IDS], sourceIdsType)
            // A missing quantity key gives a null element, and Gson.fromJson returns null for it,
            // so quantity stays null rather than failing.
            val quantity: Float? = gson.fromJson(jsonIngredient[QUANTITY], Float::class.java)
            // Unit follows the same rule as quantity: an absent key yields a null unit.
            val unit = gson.fromJson(jsonIngredient[UNIT], DcpAggregatedIngredient.DcpUnit::class.java)

            ingredient = DcpAggregatedIngredient.Aggregated(ingredient = dcpIngredient, sourceIds = sourceIds, quantity = quantity, unit = unit)
        } else {
            // The free-text description becomes the name of the Unknown entry.
            val name = gson.fromJson(jsonIngredient[DESCRIPTION], String::class.java)
            val sourceIds: List<String> = gson.fromJson(jsonIngredient[SOURCE_IDS], sourceIdsType)

            ingredient = DcpAggregatedIngredient.Unknown(name = name, sourceIds = sourceIds)
        }

        return ingredient
    }
}
