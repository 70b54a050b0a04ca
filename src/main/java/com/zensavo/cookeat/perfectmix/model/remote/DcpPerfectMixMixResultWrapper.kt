package com.zensavo.cookeat.perfectmix.model.remote

import com.google.gson.annotations.SerializedName

/**
 * One page of the mixes of a type for an ingredient and a preparation.
 */
data class DcpPerfectMixMixResultWrapper(
    @SerializedName("page") val page: DcpPerfectMixPage? = null,
    @SerializedName("content") val content: List<DcpPerfectMixMix>? = null
)
