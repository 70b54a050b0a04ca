/*
 * Builds the request body for a marketing food search. The constructor's language and market
 * values are used only to seed the filter list: one filter on market key and one on name language.
 * A third filter, requiring isMixMain to be true, is added unless withIsMixMain is false. Gson
 * writes each annotated property under its given name.
 */
package com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.LinkedHashSet

/**
 * Body to search Marketing food
 */
class MarketingFoodSearchBody(
    language: String,
    market: String,
    private val withIsMixMain: Boolean = true
) : Serializable {
    @SerializedName("fieldFilters")
    var fieldFilters: MutableList<MarketingFoodFieldFilterField> =
        mutableListOf<MarketingFoodFieldFilterField>().also {
            it.add(
                MarketingFoodFieldFilterField(
                    "market.key",
                    listOf(market)
                )
            )
            it.add(
                MarketingFoodFieldFilterField(
                    "name.lang",
                    listOf(language)
                )
            )

            // The isMixMain value is passed as the string "true", in a list, like the other filter
            // values.
            if (withIsMixMain) {
                it.add(
                    MarketingFoodFieldFilterField(
                        "isMixMain",
                        listOf("true")
                    )
                )
            }
        }

    /**
     * This is a hash set, so the serialized order of these three field names is not fixed.
     */
    @SerializedName("fieldList")
    var fieldList: Set<String> = hashSetOf("key", "name", "mixMedias")

    @SerializedName("facetList")
    var facetList: Set<String> = LinkedHashSet()

    @SerializedName("sort")
    var sort: MarketingFoodIngredientSort = MarketingFoodIngredientSort("name", "ASC")
}
