package com.zensavo.cookeat.culinarytechniques.repository.remote.dcpmodel.request

import com.google.gson.annotations.SerializedName

/**
 * Keeps the datarefs whose [field] holds one of [values].
 */
data class DcpDatarefSearchFieldFilter(
    @SerializedName("field") val field: String,
    @SerializedName("values") val values: List<String>
)
