package com.zensavo.modnews.ui.youtube

import android.app.Activity
import android.content.Intent
import android.net.Uri

object YoutubeUtils {

    /**
     * Plays the video of [videoUrl] in the app that handles it (YouTube or the browser).
     */
    fun launchYoutubeActivity(activity: Activity, videoUrl: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl)))
    }
}
