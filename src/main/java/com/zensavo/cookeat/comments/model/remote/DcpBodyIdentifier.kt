/*
 * Gson body carrying one functional ID under the key functionalId.
 */
package com.zensavo.cookeat.comments.model.remote

import com.google.gson.annotations.SerializedName

data class DcpBodyIdentifier(
        @SerializedName("functionalId")
        val functionalId: String
)
