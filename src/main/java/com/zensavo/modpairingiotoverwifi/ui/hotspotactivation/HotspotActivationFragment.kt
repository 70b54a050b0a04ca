/*
 * Hotspot activation screen of the over-Wi-Fi pairing flow, built on OverWifiFragment. It supplies
 * the base class with its layout, its page-load tracking value and a view model built by Koin.
 * onViewCreated stores the image view that onResume later uses. Each resume refreshes that view
 * from a raw resource and then calls redirectToConnectivityEnablersIfNecessary.
 */
package com.zensavo.modpairingiotoverwifi.ui.hotspotactivation

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HotspotActivationFragment : OverWifiFragment() {

    /**
     * This lateinit field is assigned in onViewCreated and read in onResume, so it must be set
     * before the first resume.
     */
    private lateinit var imageOrAnimation: ImageView

    override val contentLayoutId: Int
        get() = R.layout.fragment_hotspot_activation

    /**
     * Koin builds the view model and passes the string "IOT_PAIRING" to it as a creation
     * parameter.
     */
    override val viewModel: HotspotActivationViewModel by viewModel { parametersOf("IOT_PAIRING") }

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.HotspotActivation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageOrAnimation = view.findViewById(R.id.imageOrAnimation)
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only once, so the image or animation is applied again
        // each time the screen comes back to the front.
        viewModel.updateImageOrAnimation(
            imageOrAnimation,
            null,
            R.raw.hotspot_activation,
            "HOTSPOT_ACTIVATION"
        )

        redirectToConnectivityEnablersIfNecessary()
    }
}
