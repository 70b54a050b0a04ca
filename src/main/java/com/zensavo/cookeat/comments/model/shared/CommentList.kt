package com.zensavo.cookeat.comments.model.shared

import androidx.annotation.Keep

/**
 * totalPages and totalItems count the whole result set, not only this list's comments.
 */
@Keep
data class CommentList(
        /**
         * The list of comments.
         */
        val comments: List<Comment>,

        /**
         * The total number of pages.
         */
        val totalPages: Int,

        /**
         * The total number of items.
         */
        val totalItems: Int
)
