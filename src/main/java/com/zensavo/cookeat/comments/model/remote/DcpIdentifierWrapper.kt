/*
 * Gson model pairing a functional ID with its source system, both read as strings.
 */
package com.zensavo.cookeat.comments.model.remote

import com.google.gson.annotations.SerializedName

data class DcpIdentifierWrapper(
        @SerializedName("functionalId")
        val functionalId: String,
        @SerializedName("sourceSystem")
        val sourceSystem: String
)
