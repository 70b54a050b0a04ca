/*
 * Shows a how-to thumbnail; tapping it opens a confirmation dialog, and confirming calls the view
 * model's openVideo. The URL that openVideo emits on videoUrlToOpen comes back here and is opened
 * with an ACTION_VIEW intent. The URL is collected only while the view is resumed.
 */
package com.zensavo.modpairingiotoverwifi.ui.videohowto

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class VideoHowToFragment : OverWifiFragment() {
    /**
     * Koin supplies the view model and passes this string to its definition as a parameter.
     */
    override val viewModel: VideoHowToViewModel by viewModel { parametersOf("IOT_PAIRING") }

    override val dataTrackingPageLoad: PairingIotPageLoad get() = PairingIotPageLoad.OverWifi.VideoHowTo

    private lateinit var thumbnailImageView: ImageView

    override val contentLayoutId: Int get() = R.layout.fragment_video_how_to

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // thumbnailImageView is lateinit, so it must be assigned here before the view model call
        // and the click listener use it.
        thumbnailImageView = rootView.findViewById(R.id.imageOrAnimation)
        viewModel.updateImageOrAnimation(imageView = thumbnailImageView, resourceIdKey = "VIDEO_HOW_TO")

        thumbnailImageView.setOnClickListener { showYoutubeRedirectionDialog() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts on each resume and stops on pause. Because videoUrlToOpen keeps
            // no replay, a URL emitted while nothing is collecting is lost rather than opened
            // later.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.videoUrlToOpen.collect { videoUrlToOpen ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(videoUrlToOpen)))
                }
            }
        }
    }

    private fun showYoutubeRedirectionDialog() {
        // The cancel button's handler is empty, so cancelling emits nothing and no URL is opened.
        AlertDialog.Builder(context, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setTitle(com.zensavo.modpairingiotcore.R.string.pairingiot_video_how_to_redirection_dialog_title)
            .setMessage(com.zensavo.modpairingiotcore.R.string.pairingiot_video_how_to_redirection_dialog_message)
            .setPositiveButton(com.zensavo.modpairingiotcore.R.string.pairingiot_video_how_to_redirection_dialog_confirm_button) { _, _ ->
                viewModel.openVideo()
            }
            .setNegativeButton(com.zensavo.modpairingiotcore.R.string.pairingiot_video_how_to_redirection_dialog_cancel_button) { _, _ -> }
            .create()
            .show()
    }
}
