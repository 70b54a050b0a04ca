package com.zensavo.cookeat.perfectmix.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Mixes drawn at random (any type) for an ingredient and a preparation.
 */
data class DcpPerfectMixRandomResultWrapper(
    @SerializedName("page") val page: DcpPerfectMixPage? = null,
    @SerializedName("content") val content: List<DcpPerfectMixMix>? = null
)
