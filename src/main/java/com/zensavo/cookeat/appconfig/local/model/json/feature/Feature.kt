/*
 * Gson models of the settings file's feature block. Each feature has its own class so it maps one
 * to one onto a stored object. Gson fills them by reflection, so a key absent from the file leaves
 * a non-null Kotlin property holding null.
 */
package com.zensavo.cookeat.appconfig.local.model.json.feature

import com.google.gson.annotations.SerializedName

/**
 * Features of the local configuration file.
 */
data class Feature(
    @SerializedName("batch") val batch: BatchFeature,
    @SerializedName("facebook") val facebook: FacebookFeature,
    @SerializedName("weighing") val weighing: WeighingFeature,
    @SerializedName("remote") val remote: RemoteFeature,
    @SerializedName("feedback") val feedback: FeedbackFeature,
    @SerializedName("youtube") val youtube: YoutubeFeature
)

data class BatchFeature(@SerializedName("apiKey") val apiKey: String)

data class FacebookFeature(
    @SerializedName("appId") val appId: String,
    @SerializedName("appName") val appName: String
)

/**
 * Both values are copied unchanged into the stored weighing feature and back.
 */
data class WeighingFeature(
    @SerializedName("enabled") val isEnabled: Boolean,
    @SerializedName("range") val range: Float
)

data class RemoteFeature(@SerializedName("enabled") val isEnabled: Boolean)

/**
 * The configuration class publishes this key in its news packet.
 */
data class YoutubeFeature(@SerializedName("apiKey") val apiKey: String)

/**
 * Thresholds after which the app asks the user for feedback.
 */
data class FeedbackFeature(
    @SerializedName("minLaunches") val minLaunches: Int,
    @SerializedName("minLaunchesInterval") val minLaunchesInterval: Int,
    @SerializedName("minTimeWatching") val minTimeWatching: Int,
    @SerializedName("minRating") val minRating: Int,
    @SerializedName("minRecipesWatched") val minRecipesWatched: Int,
    @SerializedName("minRecipeLaunches") val minRecipeLaunches: Int,
    @SerializedName("minShoppingListCreated") val minShoppingListCreated: Int,
    @SerializedName("minCollectionSize") val minCollectionSize: Int,
    @SerializedName("feedbackPositionList") val feedbackPositionList: List<Int>
)
