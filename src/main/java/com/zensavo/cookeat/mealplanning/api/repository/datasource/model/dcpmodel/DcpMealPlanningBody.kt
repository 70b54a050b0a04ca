package com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel

import com.google.gson.annotations.SerializedName

/**
 * Body of a planning request: the recipes to plan on the yyyy-MM-dd [plannedDate].
 */
data class DcpMealPlanningBody(
    @SerializedName("recipes") val recipes: List<DcpRecipesItem>,
    @SerializedName("plannedDate") val plannedDate: String
)
