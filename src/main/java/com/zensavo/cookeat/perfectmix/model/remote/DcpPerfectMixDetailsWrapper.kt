package com.zensavo.cookeat.perfectmix.model.remote

import com.google.gson.annotations.SerializedName

/**
 * The detail of one mix.
 */
data class DcpPerfectMixDetailsWrapper(
    @SerializedName("mix") val mix: DcpPerfectMixMix? = null
)
