package com.zensavo.cookeat.comments.model.shared

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Public model which represents a comment creation.
 */
@Keep
data class CommentCreate(
        /**
         * The user comment content.
         */
        @SerializedName("content")
        val content: String,

        /**
         * The comment status.
         */
        @SerializedName("status")
        val status: String
)
