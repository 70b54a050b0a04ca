package com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans

import com.google.gson.annotations.SerializedName

/**
 * One page of comments of a recipe, as the legacy comments API returns it.
 */
data class CommentsRoot(
    @SerializedName("content") val content: List<Comment>?
) {
    data class Comment(
        @SerializedName("identifier") val identifier: Identifier,
        @SerializedName("content") val content: String,
        @SerializedName("status") val status: String?
    )

    data class Identifier(
        @SerializedName("functionalId") val functionalId: String,
        @SerializedName("sourceSystem") val sourceSystem: String?
    )
}
