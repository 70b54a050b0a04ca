package com.zensavo.cookeat.firebase.remoteconfig.model

import com.google.gson.annotations.SerializedName

/**
 * A satisfaction survey: the screen it belongs to and its page.
 */
data class UserFeedbackRemote(
    @SerializedName("location") val location: String,
    @SerializedName("url") val url: String
)
