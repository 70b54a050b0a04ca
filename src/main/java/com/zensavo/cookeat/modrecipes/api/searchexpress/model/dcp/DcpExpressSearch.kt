package com.zensavo.cookeat.modrecipes.api.searchexpress.model.dcp

import com.google.gson.annotations.SerializedName
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter

/**
 * The express search themes as the content platform sends them.
 */
class DcpExpressSearch(
    @SerializedName("themes")
    val themes: List<DcpExpressSearchTheme>?
)

/**
 * A theme: its texts, its image, the filter it adds to the search and its number of recipes.
 */
class DcpExpressSearchTheme(
    @SerializedName("id")
    val id: String?,
    @SerializedName("order")
    val order: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("backgroundImageUrl")
    val backgroundImageUrl: String?,
    @SerializedName("filter")
    val filter: RecipesFieldFilter?,
    @SerializedName("recipesCount")
    val recipesCount: Int
)
