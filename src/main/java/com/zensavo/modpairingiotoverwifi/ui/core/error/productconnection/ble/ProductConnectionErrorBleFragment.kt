/*
 * Hosts the BLE connection-error tips screen. It supplies the view model the base fragment uses
 * and the page-load event to track.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.ble

import com.zensavo.modpairingiotcore.event.dictionary.PairingIotPageLoad
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.AbsConnectionErrorTipsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProductConnectionErrorBleFragment: AbsConnectionErrorTipsFragment() {

    /**
     * The view model is resolved lazily through Koin, with "IOT_PAIRING" passed as the injection
     * parameter.
     */
    override val viewModel: ProductConnectionErrorBleViewModel by viewModel { parametersOf("IOT_PAIRING") }

    override val dataTrackingPageLoad: PairingIotPageLoad = PairingIotPageLoad.OverWifi.Error.BleConnection
}
