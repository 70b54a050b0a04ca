/*
 * Models entries of the aggregated ingredient response as a sealed type with two variants. The
 * custom deserializer builds them field by field using the companion key constants.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel

import com.google.gson.annotations.SerializedName

internal sealed class DcpAggregatedIngredient {
    /**
     * Quantity and unit are nullable because the deserializer sets them to null when their keys
     * are absent.
     */
    data class Aggregated(
        @SerializedName("ingredient")
        val ingredient: DcpIngredient,
        @SerializedName("sourceIds")
        val sourceIds: List<String>,
        @SerializedName("quantity")
        val quantity: Float?,
        @SerializedName("unit")
        val unit: DcpUnit?
    ) : DcpAggregatedIngredient()

    /**
     * Name is filled from the JSON description key.
     */
    data class Unknown(
        @SerializedName("description")
        val name: String,
        @SerializedName("sourceIds")
        val sourceIds: List<String>
    ) : DcpAggregatedIngredient()

    data class DcpIngredient(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        val value: String
    )

    data class DcpUnit(
        @SerializedName("key")
        val key: String,
        @SerializedName("value")
        val value: String
    )

    /**
     * These keys must match the SerializedName values above, because the deserializer reads fields
     * by these strings.
     */
    companion object {
        const val INGREDIENT = "ingredient"
        const val DESCRIPTION = "description"
        const val SOURCE_IDS = "sourceIds"
        const val QUANTITY = "quantity"
        const val UNIT = "unit"
    }
}
