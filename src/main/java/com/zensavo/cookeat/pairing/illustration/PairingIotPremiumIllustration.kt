/*
 * Supplies the premium drawable ids through the same interface as the non-premium object, so
 * callers can swap one set for the other. The navigation ids match the non-premium set. Every
 * error and advice image points to a premium-specific drawable in the app's own resources.
 */
package com.zensavo.cookeat.pairing.illustration

import com.zensavo.cookeat.R
import com.zensavo.modpairingiotcore.R.drawable.ic_back_pairing
import com.zensavo.modpairingiotcore.R.drawable.ic_close_pairing

/**
 * Premium pairing iot illustrations.
 */
object PairingIotPremiumIllustration : PairingIotIllustration {
    override val backResId = ic_back_pairing
    override val closeResId = ic_close_pairing

    /**
     * As in the non-premium set, these three reuse the back-arrow drawable instead of premium
     * images.
     */
    override val resetResId = ic_back_pairing
    override val bluetoothResId = ic_back_pairing
    override val shutdownResId = ic_back_pairing

    override val shutdownErrorResId = R.drawable.ic_shutdown_premium_error
    override val resetErrorResId = R.drawable.ic_reset_premium_error
    override val boxErrorResId = R.drawable.ic_box_premium_error
    override val smartphoneDataErrorResId = R.drawable.ic_smartphonedata_premium_error
    override val wifiHomeErrorResId = R.drawable.ic_wifihome_premium_error
    override val proxyErrorResId = R.drawable.ic_proxy_premium_error

    override val adviceIconResId = R.drawable.ic_onboarding_tips_premium
    override val keepPhoneCloseResId = R.drawable.ic_keep_phone_close_premium
    override val generalPopupResId = R.drawable.ic_popup_premium
    override val resetProductResId = R.drawable.ic_reset_product_premium
    override val unplugProductResId = R.drawable.ic_unplug_premium
    override val restartPhoneResId = R.drawable.ic_smartphone_restart_premium
    override val wrongWifiPwdResId = R.drawable.ic_wifi_wrong_pwd_premium
}
