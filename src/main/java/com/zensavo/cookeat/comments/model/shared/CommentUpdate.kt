/*
 * Gson-serialized payload holding a recipe variant id, comment text and a status string.
 */
package com.zensavo.cookeat.comments.model.shared

import com.google.gson.annotations.SerializedName

data class CommentUpdate(
    @SerializedName("recipeVariantId") val recipeVariantId: String,
    @SerializedName("content") val content: String,
    @SerializedName("status") val status: String
)
