package com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans

import com.google.gson.annotations.SerializedName

/**
 * A comment the user writes or rewrites; the recipe variant is only sent on an update.
 */
data class CommentBody(
    @SerializedName("recipeVariantId") val recipeVariantId: String?,
    @SerializedName("content") val content: String,
    @SerializedName("status") val status: String
)
