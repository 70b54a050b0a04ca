package com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel

import com.google.gson.annotations.SerializedName

/**
 * Body of a planning update: the recipe variant now planned and its yyyy-MM-dd date.
 */
data class DcpMealPlanningUpdateBody(
    @SerializedName("recipe") val recipe: DcpRecipesItem,
    @SerializedName("plannedDate") val plannedDate: String
)
