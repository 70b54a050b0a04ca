/*
 * Provides the premium icon set for the IoT dashboard illustration, swapping in premium drawables
 * where the two sets differ.
 */
package com.zensavo.cookeat.addons.illustration.iotdashboard

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.illustration.IotDashboardIllustration

object IotDashboardPremiumIllustration : IotDashboardIllustration {
    /**
     * This and the preparation icon are the only entries that differ from the non-premium set; the
     * rest reuse the shared drawables.
     */
    override val unpairedArrowsResId: Int = R.drawable.ic_iot_appliance_unpaired_arrows_premium
    override val alertResId: Int = R.drawable.ic_alert
    override val bluetoothOnResId: Int = R.drawable.ic_bluetooth_on
    override val bluetoothOffResId: Int = R.drawable.ic_bluetooth_off
    override val wifiOnResId: Int = R.drawable.ic_wifi_on
    override val wifiOffResId: Int = R.drawable.ic_wifi_off
    override val preparationResId: Int = R.drawable.ic_preparation_premium
}
