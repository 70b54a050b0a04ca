package com.zensavo.cookeat.widget.wheel.weighing.illustration

import androidx.annotation.DrawableRes

/**
 * Pictures of the weighing widget: the scale's Bluetooth state.
 */
interface WeighingIllustration {
    @get:DrawableRes
    val bluetoothConnectingResId: Int

    @get:DrawableRes
    val bluetoothDisconnectedResId: Int
}
