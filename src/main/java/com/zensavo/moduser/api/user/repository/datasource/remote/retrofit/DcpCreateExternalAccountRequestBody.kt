/*
 * JSON body of the external-account creation call; applianceId may be null, but the key and
 * country code may not.
 */
package com.zensavo.moduser.api.user.repository.datasource.remote.retrofit

import com.google.gson.annotations.SerializedName

data class DcpCreateExternalAccountRequestBody(

    @field:SerializedName("encryptionKey")
    val encryptionKey: String,

    @field:SerializedName("applianceId")
    val applianceId: String?,

    @field:SerializedName("countryCode")
    val countryCode: String
)
