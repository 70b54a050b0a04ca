/*
 * Shows the internet-access variant of the connection-error tips screen by reusing the shared tips
 * fragment and supplying only its ViewModel and page-load tracking value.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.internet

import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.AbsConnectionErrorTipsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Fragment to show tips on how to connect to internet
 */
class ApplianceConnectionErrorInternetFragment : AbsConnectionErrorTipsFragment() {
    /**
     * Koin creates this lazily on first access and passes "IOT_PAIRING" as a definition parameter.
     */
    override val viewModel: ApplianceConnectionErrorInternetViewModel by viewModel {
        parametersOf("IOT_PAIRING")
    }
    /**
     * Page-load tracking identifier for this screen.
     */
    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.Error.ApplianceConnection.Internet
}
