package com.zensavo.modiot.internal.entity

import com.google.gson.annotations.SerializedName

/**
 * Data class to represent a failed pairing
 *
 * @param msg Error message
 * @param httpStatusCode Http error code
 */
data class PairingFailedResponse(

    @SerializedName("msg")
    val msg: String,

    @SerializedName("httpStatusCode")
    val httpStatusCode: Int
) : Exception(msg)
