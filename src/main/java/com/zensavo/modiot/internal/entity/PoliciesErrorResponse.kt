package com.zensavo.modiot.internal.entity

import com.google.gson.annotations.SerializedName

/**
 * Data class to represent a failed attach policies request
 *
 * @param message Error message
 * @param httpStatusCode Http error code
 */
data class PoliciesErrorResponse(

    @SerializedName("message")
    val message: String,

    @SerializedName("httpStatusCode")
    val httpStatusCode: Int
)
