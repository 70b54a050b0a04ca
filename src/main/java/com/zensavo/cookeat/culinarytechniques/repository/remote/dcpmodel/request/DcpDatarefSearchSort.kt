/*
 * Gson sort clause of a datarefs search: the field to sort on and its direction.
 */
package com.zensavo.cookeat.culinarytechniques.repository.remote.dcpmodel.request

import com.google.gson.annotations.SerializedName

internal data class DcpDatarefSearchSort(
    @SerializedName("field") val field: String,
    @SerializedName("direction") val direction: DcpDatarefSearchDirection
)
