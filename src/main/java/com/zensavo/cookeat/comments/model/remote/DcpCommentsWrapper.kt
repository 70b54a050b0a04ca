package com.zensavo.cookeat.comments.model.remote

import com.google.gson.annotations.SerializedName

/**
 * One page of a recipe's comments.
 */
data class DcpCommentsWrapper(
        @SerializedName("page")
        val pageWrapper: DcpPageWrapper,
        @SerializedName("content")
        val content: List<DcpCommentContent>
)
