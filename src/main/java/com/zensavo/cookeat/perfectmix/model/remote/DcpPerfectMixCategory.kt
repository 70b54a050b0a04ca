package com.zensavo.cookeat.perfectmix.model.remote

import com.google.gson.annotations.SerializedName

/**
 * A category of preparations (for example soups) and its preparation types.
 */
data class DcpPerfectMixCategory(
    @SerializedName("name") val name: String? = null,
    @SerializedName("preparationTypes") val preparationTypes: List<DcpPerfectMixPreparationType>? = null
)
