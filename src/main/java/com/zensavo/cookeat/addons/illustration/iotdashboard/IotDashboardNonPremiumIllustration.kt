/*
 * Provides the non-premium icon set for the IoT dashboard illustration. It differs from the
 * premium set only in the unpaired-arrows and preparation drawables, while the alert, Bluetooth
 * and Wi-Fi icons are identical.
 */
package com.zensavo.cookeat.addons.illustration.iotdashboard

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration

object IotDashboardNonPremiumIllustration : IotDashboardIllustration {
    override val unpairedArrowsResId: Int = R.drawable.ic_iot_appliance_unpaired_arrows
    override val alertResId: Int = R.drawable.ic_alert
    override val bluetoothOnResId: Int = R.drawable.ic_bluetooth_on
    override val bluetoothOffResId: Int = R.drawable.ic_bluetooth_off
    override val wifiOnResId: Int = R.drawable.ic_wifi_on
    override val wifiOffResId: Int = R.drawable.ic_wifi_off
    override val preparationResId: Int = R.drawable.ic_preparation
}
