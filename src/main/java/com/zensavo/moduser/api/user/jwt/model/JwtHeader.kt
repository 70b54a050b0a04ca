package com.zensavo.moduser.api.user.jwt.model

import com.google.gson.annotations.SerializedName

/**
 * Header of a JWT: the id of the key that signed it.
 */
class JwtHeader {

    @SerializedName("kid")
    var keyId: String? = null
}
