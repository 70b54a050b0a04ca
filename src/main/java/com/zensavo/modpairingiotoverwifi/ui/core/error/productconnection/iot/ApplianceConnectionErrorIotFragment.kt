/*
 * Binds the connection-error tips screen to its IoT view model and page-load tracking value;
 * everything else about the screen comes from the base fragment.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.iot

import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.AbsConnectionErrorTipsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class ApplianceConnectionErrorIotFragment : AbsConnectionErrorTipsFragment() {
    /**
     * Koin creates the view model lazily on first access and passes this string as a parameter to
     * its definition.
     */
    override val viewModel: ApplianceConnectionErrorIotViewModel by viewModel { parametersOf("IOT_PAIRING") }

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.Error.ApplianceConnection.Iot
}
