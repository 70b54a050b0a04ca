package com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel

import com.google.gson.annotations.SerializedName
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe
import io.realm.RealmList

/**
 * A page of the recipes of a notebook.
 */
class DcpNotebookRecipesBody {

    @SerializedName("page")
    lateinit var page: DcpNotebookRecipesPage

    @SerializedName("content")
    var content: RealmList<RecipesSearchRecipe>? = null
}

/**
 * Position of a page in the recipes of a notebook.
 */
data class DcpNotebookRecipesPage(
    @SerializedName("number") val number: Int,
    @SerializedName("size") val size: Int,
    @SerializedName("totalPages") val totalPages: Int,
    @SerializedName("totalElements") val totalElements: Int
)
