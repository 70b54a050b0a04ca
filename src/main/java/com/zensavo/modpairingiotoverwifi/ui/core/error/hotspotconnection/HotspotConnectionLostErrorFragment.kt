/*
 * Shows the connection-error tips screen after a hotspot connection is lost, using a Koin-built
 * HotspotConnectionLostErrorViewModel with "IOT_PAIRING" as its parameter.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.hotspotconnection

import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.AbsConnectionErrorTipsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HotspotConnectionLostErrorFragment : AbsConnectionErrorTipsFragment() {
    override val viewModel by viewModel<HotspotConnectionLostErrorViewModel> { parametersOf(
            "IOT_PAIRING") }
    /**
     * This is the same page-load value that HotspotConnectionErrorFragment reports, so load
     * tracking alone does not separate the two screens.
     */
    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.Error.HotspotConnection
}
