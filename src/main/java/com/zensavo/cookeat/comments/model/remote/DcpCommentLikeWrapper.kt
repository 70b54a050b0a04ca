/*
 * Gson model of one comment's like state and like count.
 */
package com.zensavo.cookeat.comments.model.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key numberLikes fills the likes property.
 */
@Keep
data class DcpCommentLikeWrapper(
        @SerializedName("isLiked") val isLiked: Boolean,
        @SerializedName("numberLikes") val likes: Int,
        @SerializedName("commentId") val commentId: String
)
