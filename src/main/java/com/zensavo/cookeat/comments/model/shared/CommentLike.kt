package com.zensavo.cookeat.comments.model.shared

import androidx.annotation.Keep

/**
 * Public model which represents a comment like.
 */
@Keep
data class CommentLike(

        val isLiked: Boolean,

        val likes: Int,

        val commentId: String
)
