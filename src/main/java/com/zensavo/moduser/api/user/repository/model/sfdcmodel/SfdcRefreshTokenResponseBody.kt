package com.zensavo.moduser.api.user.repository.model.sfdcmodel

import com.google.gson.annotations.SerializedName

/**
 * Answer of the RCU token endpoint to a refresh: new access and OpenID tokens.
 */
class SfdcRefreshTokenResponseBody {

    @SerializedName("access_token")
    var accessToken: String = ""

    @SerializedName("id_token")
    var idToken: String = ""
}
