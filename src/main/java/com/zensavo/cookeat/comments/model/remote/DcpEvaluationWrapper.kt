/*
 * Gson model of an evaluation, whose rating and date may both be null.
 */
package com.zensavo.cookeat.comments.model.remote

import com.google.gson.annotations.SerializedName

data class DcpEvaluationWrapper(
        @SerializedName("rating")
        val rating: Float?,
        @SerializedName("date")
        val date: String?
)
