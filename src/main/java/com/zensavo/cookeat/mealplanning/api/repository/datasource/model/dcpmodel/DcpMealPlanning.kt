package com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel

import com.google.gson.annotations.SerializedName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

/**
 * A recipe planned on a day, as the content platform sends it. The recipe is absent when only
 * dates were asked for.
 */
data class DcpMealPlanning(
    @SerializedName("identifier") val identifier: DcpFid,
    @SerializedName("plannedDate") val plannedDate: String,
    @SerializedName("recipe") val recipe: RecipesRecipe? = null
)
