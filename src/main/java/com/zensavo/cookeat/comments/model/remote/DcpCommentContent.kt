/*
 * Gson model of one comment from the remote service, which toSharedModel turns into a Comment. The
 * community and evaluation fields may be null, and the mapper reads these as no likes and no
 * rating. The mapper does not use status or modificationDate.
 */
package com.zensavo.cookeat.comments.model.remote

import com.google.gson.annotations.SerializedName

data class DcpCommentContent(
        @SerializedName("identifier")
        val identifierWrapper: DcpIdentifierWrapper,
        @SerializedName("recipe")
        val recipeWrapper: DcpRecipeWrapper,
        @SerializedName("content")
        val content: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("community")
        val communityWrapper: CommunityWrapper?,
        @SerializedName("creator")
        val creatorWrapper: DcpCreatorWrapper,
        @SerializedName("creationDate")
        val creationDate: String,
        @SerializedName("modificationDate")
        val modificationDate: String,
        @SerializedName("evaluation")
        val evaluation: DcpEvaluationWrapper? = null
)
