package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel

import com.google.gson.annotations.SerializedName

/**
 * Recipe ingredients to aggregate. Each answered ingredient names, in its source ids, the
 * [DcpShoppingListIngredient.sourceId]s it stands for.
 */
internal data class DcpShoppingListIngredientBody(
    @SerializedName("ingredients") val ingredients: List<DcpShoppingListIngredient>
) {
    data class DcpShoppingListIngredient(
        @SerializedName("sourceId") val sourceId: String,
        @SerializedName("description") val description: String
    )
}
