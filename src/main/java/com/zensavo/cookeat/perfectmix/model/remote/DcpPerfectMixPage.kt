package com.zensavo.cookeat.perfectmix.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Paging block of the mix lists.
 */
data class DcpPerfectMixPage(
    @SerializedName("size") val size: Int = 0,
    @SerializedName("totalElements") val totalElements: Int = 0,
    @SerializedName("totalPages") val totalPages: Int = 0,
    @SerializedName("number") val number: Int = 0
)
