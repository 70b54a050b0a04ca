package com.zensavo.cookeat.culinarytechniques.repository.remote.dcpmodel.request

import com.google.gson.annotations.SerializedName

/**
 * Body of a datarefs search: the fields to return, their order and the filters.
 */
class DcpDatarefSearchBody internal constructor(
    @SerializedName("fields") val fields: List<String>,
    @SerializedName("sort") internal val sort: DcpDatarefSearchSort,
    @SerializedName("filters") val filters: List<DcpDatarefSearchFieldFilter>
)
