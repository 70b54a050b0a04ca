package com.zensavo.cookeat.iot

import com.zensavo.modpairingiotcore.ui.UiFlowPairingInterface

/**
 * How the app shows the pairing flow: the appliance's connection to the home Wi-Fi shows its progress bar.
 */
class CktUiFlowPairingService : UiFlowPairingInterface {

    override var isProgressDisplayedOnWifiConnection: Boolean = true
}
