/*
 * Gson model that nests a DcpBodyIdentifier under the JSON key fid.
 */
package com.zensavo.cookeat.comments.model.remote

import com.google.gson.annotations.SerializedName

data class DcpBodyBlockUser(
        @SerializedName("fid")
        val fid: DcpBodyIdentifier
)
