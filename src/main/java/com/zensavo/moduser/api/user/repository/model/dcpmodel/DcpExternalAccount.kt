package com.zensavo.moduser.api.user.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName

/**
 * An account of the user at a partner service, known to the DCP.
 */
class DcpExternalAccount {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("applianceId")
    var applianceId: String? = null

    @SerializedName("countryCode")
    var countryCode: String? = null
}
