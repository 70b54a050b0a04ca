/*
 * Plays one media item with ExoPlayer, creating the player when the screen comes into use and
 * releasing it when it leaves, with playback state kept in the view model in between. The media
 * URI comes from the "EXTRA_MEDIA_URI" query parameter of the intent data and reaches the view
 * model through Koin parameters. From API 24 the player follows onStart/onStop, since the activity
 * can stay visible while paused; below 24 it follows onResume/onPause. releasePlayer saves the
 * play flag, position and window index, and initializePlayer reads them back, so a rebuilt player
 * resumes where the old one stopped.
 */
package com.zensavo.cookeat.modrecipes.ui.videoplayer

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.BaseActivity
import com.zensavo.modnavigation.utils.UriQueryParameterHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The video player activity, playing the media whose URI is given in the intent data.
 */
class VideoPlayerActivity : BaseActivity() {

    /**
     * Runs when the view model is first needed; with no intent data the parameter is null, and
     * with no query parameter it is the given default.
     */
    private val videoPlayerViewModel: VideoPlayerViewModel by viewModel {
        val mediaUri = intent?.data?.let { data ->
            UriQueryParameterHelper.getStringQueryParameter(data, "EXTRA_MEDIA_URI", "")
        }

        parametersOf(mediaUri)
    }

    private lateinit var playerView: PlayerView

    private var player: SimpleExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        playerView = findViewById(R.id.video_view)
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= 24) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 24 and up this only builds a player when onStart left none, for example when the
        // URI was null, in which case the error is logged again.
        if (Util.SDK_INT < 24 || player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < 24) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= 24) {
            releasePlayer()
        }
    }

    private fun initializePlayer() {
        videoPlayerViewModel.mediaUri?.let {
            player = SimpleExoPlayer.Builder(this).build().apply {
                val mediaItem = MediaItem.fromUri(it)
                setMediaItem(mediaItem)

                playWhenReady = videoPlayerViewModel.playWhenReady
                // The seek happens before prepare, so loading starts at the saved position instead
                // of at zero.
                seekTo(videoPlayerViewModel.currentWindow, videoPlayerViewModel.playbackPosition)
                prepare()
            }

            // Attaches the new player to the view; each call builds a fresh instance because
            // releasePlayer discards the old one.
            playerView.player = player
        } ?: Timber.e("Can't play media, the URI is null!")
    }

    private fun releasePlayer() {
        player?.let {
            videoPlayerViewModel.playWhenReady = it.playWhenReady
            videoPlayerViewModel.playbackPosition = it.currentPosition
            videoPlayerViewModel.currentWindow = it.currentWindowIndex
            it.release()
        }
        // Clearing the reference makes a second release a no-op and lets the null check in
        // onResume trigger a rebuild.
        player = null
    }
}
