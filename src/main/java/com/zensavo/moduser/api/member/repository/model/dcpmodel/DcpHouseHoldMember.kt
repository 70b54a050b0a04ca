package com.zensavo.moduser.api.member.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName

/**
 * A member of the user's household, by its [key].
 */
class DcpHouseHoldMember {

    @SerializedName("key")
    var key: String = ""

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("birthdate")
    var birthdate: String? = null

    @SerializedName("gender")
    var gender: String? = null
}
