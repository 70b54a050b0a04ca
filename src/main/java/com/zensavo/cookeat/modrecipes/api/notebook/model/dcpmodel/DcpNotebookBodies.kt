package com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel

import com.google.gson.annotations.SerializedName

/**
 * Body of a notebook creation: its name and the first recipes.
 */
class DcpNotebookCreationBody(
    @SerializedName("name") val name: String,
    @SerializedName("topRecipeIds") val topRecipeIds: List<String>
)

/**
 * Body of a notebook renaming.
 */
class DcpNotebookRenamingBody(@SerializedName("name") val name: String)

/**
 * The recipe to add to a notebook.
 */
class DcpNotebookTopRecipeIdBody(@SerializedName("topRecipeId") val topRecipeId: String)

/**
 * The recipes to remove from a notebook.
 */
class DcpNotebookTopRecipeIdsBody(@SerializedName("topRecipeIds") val topRecipeIds: List<String>)

/**
 * Functional ids of the notebooks holding a recipe.
 */
class DcpNotebookCheck : ArrayList<String>()
