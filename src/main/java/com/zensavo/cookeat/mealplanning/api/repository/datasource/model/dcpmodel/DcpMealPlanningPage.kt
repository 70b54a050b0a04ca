/*
 * Gson model of one page of plannings. Both fields may be absent, and the content list may itself
 * hold null entries, so readers must check both levels.
 */
package com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel

import com.google.gson.annotations.SerializedName

/**
 * A page of the user's meal plannings.
 */
data class DcpMealPlanningPage(
    @SerializedName("page") val page: DcpPage? = null,
    @SerializedName("content") val content: List<DcpMealPlanning?>? = null
) {
    data class DcpPage(
        @SerializedName("number") val number: Int,
        @SerializedName("size") val size: Int,
        @SerializedName("totalElements") val totalElements: Int,
        @SerializedName("totalPages") val totalPages: Int
    )
}
