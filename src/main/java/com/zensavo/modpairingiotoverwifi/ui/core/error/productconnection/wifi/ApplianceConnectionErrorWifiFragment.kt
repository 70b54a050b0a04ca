/*
 * Gives the appliance Wi-Fi connection failure screen to the shared connection-error tips fragment
 * by supplying its view model and its page-load tracking event.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.wifi

import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.AbsConnectionErrorTipsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ApplianceConnectionErrorWifiFragment : AbsConnectionErrorTipsFragment() {

    /**
     * Koin creates the view model lazily on first access and passes "IOT_PAIRING" as its only
     * injection parameter.
     */
    override val viewModel: ApplianceConnectionErrorWifiViewModel by viewModel { parametersOf("IOT_PAIRING") }

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.Error.ApplianceConnection.Wifi.ConnectionFailed
}
