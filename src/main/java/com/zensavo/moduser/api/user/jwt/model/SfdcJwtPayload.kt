/*
 * Gson target for the decoded claims of the OpenID token; claims not declared here are ignored.
 */
package com.zensavo.moduser.api.user.jwt.model

import com.google.gson.annotations.SerializedName

/**
 * Claims of the RCU OpenID token.
 */
class SfdcJwtPayload {

    /**
     * When the token has no audience, UserMutableGateway.rcuClientIdFromClient stands in.
     */
    @SerializedName("aud")
    var audience: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("given_name")
    var givenName: String? = null

    @SerializedName("family_name")
    var familyName: String? = null

    @SerializedName("nickname")
    var nickname: String? = null

    @SerializedName("custom_attributes")
    var customAttributes: CustomAttributes? = null

    class CustomAttributes {

        /**
         * Read from custom_attributes.AccountId; GSUserMissingIdException covers the token without
         * it.
         */
        @SerializedName("AccountId")
        var accountId: String? = null
    }
}
