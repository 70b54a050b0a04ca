/*
 * Shows the connection-error tips screen for a hotspot connection failure, backed by a
 * ProductConnectionErrorViewModel that Koin builds with "IOT_PAIRING", and tracks loads as the
 * hotspot connection error page.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.hotspotconnection

import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.AbsConnectionErrorTipsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HotspotConnectionErrorFragment : AbsConnectionErrorTipsFragment() {
    override val viewModel by viewModel<ProductConnectionErrorViewModel> { parametersOf(
            "IOT_PAIRING") }
    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.Error.HotspotConnection
}
