/*
 * Gson model of a comment's creator: an identifier object and a nickname that may be absent.
 */
package com.zensavo.cookeat.comments.model.remote

import com.google.gson.annotations.SerializedName

data class DcpCreatorWrapper(
        @SerializedName("identifier")
        val identifierWrapper: DcpIdentifierWrapper,
        @SerializedName("nickname")
        val nickname: String?
)
