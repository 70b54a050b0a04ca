package com.zensavo.cookeat.comments.model.shared

/**
 * Public model which represents a comment.
 */
data class Comment(
        /**
         * The comment id.
         */
        val id: String,

        /**
         * The user nick name attached to the comment.
         */
        val nickname: String,

        /**
         * The user id attached to the comment.
         */
        val userId: String,

        /**
         * The user comment content.
         */
        val content: String,

        /**
         * Date of the comment creation.
         */
        val creationDate: String,

        val rating: Float? = null,

        val variantQuantity: Int? = null,

        val variantUnit: String? = null,

        val nbLikes: Int = 0,

        val isLiked: Boolean = false
)
