/*
 * One recipe autocomplete field name with its values. Gson fills the Set in order, so duplicate
 * values are dropped.
 */
package com.zensavo.cookeat.modrecipes.api.beans.search.acp

import com.google.gson.annotations.SerializedName

data class RecipeAutoCompleteFieldValues(
        @SerializedName("field")
        val field: String,
        @SerializedName("values")
        val values: Set<String>
)
