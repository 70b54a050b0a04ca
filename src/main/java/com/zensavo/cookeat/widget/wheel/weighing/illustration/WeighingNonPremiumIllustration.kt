/*
 * Fixed Bluetooth-on and Bluetooth-off drawables for the weighing widget's scale connection
 * states.
 */
package com.zensavo.cookeat.widget.wheel.weighing.illustration

import com.zensavo.cookeat.R

object WeighingNonPremiumIllustration : WeighingIllustration {
    override val bluetoothConnectingResId: Int
        get() = R.drawable.ic_bluetooth_on

    override val bluetoothDisconnectedResId: Int
        get() = R.drawable.ic_bluetooth_off
}
