package com.zensavo.cookeat.firebase.remoteconfig.model

import com.google.gson.annotations.SerializedName

/**
 * The tip of the day shown on the home screen.
 */
data class DailyTipRemote(
    @SerializedName("header") val header: String,
    @SerializedName("title") val title: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("link") val link: String
)
