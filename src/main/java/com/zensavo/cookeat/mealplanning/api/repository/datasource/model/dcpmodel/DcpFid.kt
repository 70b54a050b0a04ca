package com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel

import com.google.gson.annotations.SerializedName

/**
 * Identifier of a content platform object: its id within its source system.
 */
data class DcpFid(
    @SerializedName("functionalId") val functionalId: String,
    @SerializedName("sourceSystem") val sourceSystem: String
)
