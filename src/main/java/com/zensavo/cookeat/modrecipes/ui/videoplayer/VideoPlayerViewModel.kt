package com.zensavo.cookeat.modrecipes.ui.videoplayer

import android.net.Uri
import androidx.lifecycle.ViewModel

/**
 * Keeps the video and where it was in it across the player's release and rebuild (background,
 * rotation).
 */
class VideoPlayerViewModel(mediaUri: String?) : ViewModel() {

    /**
     * Null when no media was given.
     */
    val mediaUri: Uri? = mediaUri?.takeIf { it.isNotBlank() }?.let(Uri::parse)

    var playWhenReady: Boolean = true

    var playbackPosition: Long = 0L

    var currentWindow: Int = 0
}
