package com.zensavo.moduser.api.measure.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpCoupleId

/**
 * A measure taken by an appliance of the user, with its values ([parameters]).
 */
class DcpMeasure(
    @SerializedName("key")
    val key: String
) {
    @SerializedName("identifier")
    var identifier: DcpCoupleId? = null

    @SerializedName("productId")
    var productId: DcpCoupleId? = null

    @SerializedName("profileId")
    var profileId: DcpCoupleId? = null

    /** In seconds. */
    @SerializedName("timestamp")
    var timestamp: Long? = null

    @SerializedName("parameters")
    var parameters: List<DcpMeasureParameter> = emptyList()
}
