/*
 * Gson-mapped autocomplete response that wraps the ingredient and recipe field filters.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.acp

import com.google.gson.annotations.SerializedName

data class IngredientAutoComplete(
        @SerializedName("fieldFilters")
        val fieldFilters: IngredientAutoCompleteFieldFilters
)
