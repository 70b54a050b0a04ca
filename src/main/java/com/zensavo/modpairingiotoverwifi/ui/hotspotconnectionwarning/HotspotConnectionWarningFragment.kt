/*
 * Page shown before the phone joins the appliance's network, built on OverWifiFragment with its
 * own layout, view model and page-load event. The image view is looked up once the view exists.
 * Each resume asks the view model to show the hotspot warning image or animation, then checks
 * whether to redirect to the connectivity enablers.
 */
package com.zensavo.modpairingiotoverwifi.ui.hotspotconnectionwarning

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.OverWifiFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Page warning that the phone will join the appliance's Wi-Fi network.
 */
class HotspotConnectionWarningFragment : OverWifiFragment() {

    private lateinit var imageOrAnimation: ImageView

    override val contentLayoutId: Int
        get() = R.layout.fragment_hotspot_connection_warning

    /**
     * Koin passes "IOT_PAIRING" as the parameter of the view model definition.
     */
    override val viewModel: HotspotConnectionWarningViewModel by viewModel { parametersOf("IOT_PAIRING") }

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.HotspotConnectionWarning

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before onResume reads imageOrAnimation, or the lateinit property throws.
        // onViewCreated always comes first.
        imageOrAnimation = view.findViewById(R.id.imageOrAnimation)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen shows the content again and
        // repeats the redirect check.
        viewModel.updateImageOrAnimation(
            imageOrAnimation,
            null,
            R.raw.hotspot_connection_warning,
            "HOTSPOT_CONNECTION_WARNING"
        )
        redirectToConnectivityEnablersIfNecessary()
    }
}
