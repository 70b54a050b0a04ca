/*
 * Switch-on pairing screen: it uses fragment_switch_on as content and declares SwitchOn as its
 * page-load tracking value. Once the view is built, it asks its view model to fill the
 * imageOrAnimation view for the SWITCH_ON key.
 */
package com.zensavo.modpairingiotoverwifi.ui.switchon

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class SwitchOnFragment : OverWifiFragment() {

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.SwitchOn
    /**
     * Koin creates the view model lazily, passing IOT_PAIRING as its parameter.
     */
    override val viewModel: SwitchOnViewModel by viewModel { parametersOf("IOT_PAIRING") }

    override val contentLayoutId: Int
        get() = R.layout.fragment_switch_on

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the layout has no imageOrAnimation ImageView, no image is requested.
        rootView.findViewById<ImageView>(R.id.imageOrAnimation)?.let {
            viewModel.updateImageOrAnimation(it, null, null, "SWITCH_ON")
        }
    }

}
