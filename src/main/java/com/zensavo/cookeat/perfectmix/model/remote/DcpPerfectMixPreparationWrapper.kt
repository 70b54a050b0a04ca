package com.zensavo.cookeat.perfectmix.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Preparations offered for a main ingredient, grouped by category.
 */
data class DcpPerfectMixPreparationWrapper(
    @SerializedName("categories") val categories: List<DcpPerfectMixCategory>? = null
)
