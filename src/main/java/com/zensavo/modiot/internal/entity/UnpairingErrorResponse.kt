package com.zensavo.modiot.internal.entity

import com.google.gson.annotations.SerializedName

/**
 * Data class to represent a failed detach policies request
 *
 * @param message Error message
 * @param httpStatusCode Http error code
 */
data class UnpairingErrorResponse(

    @SerializedName("message")
    val message: String,

    @SerializedName("httpStatusCode")
    val httpStatusCode: Int
)
