/*
 * Shows an error page whose optional support-chat card opens an external link, and whose picture
 * is refreshed each time the page comes to the foreground. The layout, the page-load tracking
 * value and the view model are supplied to the base error fragment through overrides. The view
 * model decides whether the chat card appears, gives the link and records the tap.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.threetimes

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiErrorFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ApplianceConnectionThreeTimesErrorFragment : OverWifiErrorFragment() {

    private lateinit var imageOrAnimation: ImageView
    private lateinit var viewPairingIssuesChat: CardView

    override val contentLayoutId: Int
        get() = R.layout.fragment_appliance_connection_error_three_times

    /**
     * The view model is resolved lazily through Koin on first access, and the string is handed to
     * its definition as a parameter.
     */
    override val viewModel: ApplianceConnectionThreeTimesErrorViewModel by viewModel { parametersOf("IOT_PAIRING") }

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.Error.ApplianceConnection.ThreeTimes

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageOrAnimation = view.findViewById(R.id.imageOrAnimation)
        viewPairingIssuesChat = view.findViewById(R.id.viewPairingIssuesChat)
        // When no link is available, the card keeps the visibility set in the layout and gets no
        // click listener.
        if (viewModel.isErrorSupportChatLinkAvailable) {
            viewPairingIssuesChat.visibility = View.VISIBLE
            viewPairingIssuesChat.setOnClickListener {
                // The link is read again at tap time, so a null link makes the tap do nothing, and
                // no event is recorded either.
                viewModel.errorSupportChatLink?.let {
                    viewModel.collectEventSupportChatTouched()
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                }
            }
        }
    }

    /**
     * This runs in onResume rather than onViewCreated, so the picture is set again each time the
     * user comes back to the page.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateImageOrAnimation(
                imageView = imageOrAnimation,
                defaultImageResourceId = R.drawable.img_appliance_connection_error_iot,
                resourceIdKey = "APPLIANCE_CONNECTION_ERROR_THREE_TIMES"
        )
    }
}
