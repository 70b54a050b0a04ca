package com.zensavo.moduser.api.user.repository.model.sfdcmodel

import com.google.gson.annotations.SerializedName

/**
 * One RSA key of the RCU key set (JWK): the modulus and exponent are URL-safe Base64.
 */
class SfdcPublicKey {

    @SerializedName("kid")
    var id: String? = null

    @SerializedName("n")
    var modulus: String? = null

    @SerializedName("e")
    var exponent: String? = null
}
