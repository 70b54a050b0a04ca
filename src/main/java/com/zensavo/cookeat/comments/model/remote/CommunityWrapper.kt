/*
 * Holds a comment's like state and like count as read from JSON by Gson.
 */
package com.zensavo.cookeat.comments.model.remote

import com.google.gson.annotations.SerializedName

data class CommunityWrapper(
        @SerializedName("isLiked")
        val isLiked: Boolean,
        @SerializedName("likes")
        val likes: Int
)
