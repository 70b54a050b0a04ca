/*
 * Supplies the non-premium drawable ids for the pairing screens as a singleton implementation of
 * PairingIotIllustration. Back and close come from the pairing core module. The advice, popup,
 * reset-error and product-step icons come from the over-wifi module. The remaining error images
 * come from the app's own resources.
 */
package com.zensavo.cookeat.pairing.illustration

import com.zensavo.cookeat.R
import com.zensavo.modpairingiotcore.R.drawable.ic_back_pairing
import com.zensavo.modpairingiotcore.R.drawable.ic_close_pairing
import com.zensavo.modpairingiotoverwifi.R.drawable.ic_keep_phone_close
import com.zensavo.modpairingiotoverwifi.R.drawable.ic_onboarding_tips
import com.zensavo.modpairingiotoverwifi.R.drawable.ic_popup
import com.zensavo.modpairingiotoverwifi.R.drawable.ic_reset_error
import com.zensavo.modpairingiotoverwifi.R.drawable.ic_reset_product
import com.zensavo.modpairingiotoverwifi.R.drawable.ic_smartphone_restart
import com.zensavo.modpairingiotoverwifi.R.drawable.ic_unplug
import com.zensavo.modpairingiotoverwifi.R.drawable.ic_wifi_wrong_pwd

/**
 * Non-premium pairing iot illustrations.
 */
object PairingIotNonPremiumIllustration : PairingIotIllustration {
    override val backResId = ic_back_pairing
    override val closeResId = ic_close_pairing

    /**
     * Reset, bluetooth and shutdown all reuse the back-arrow drawable, so these three show the
     * same image as backResId.
     */
    override val resetResId = ic_back_pairing
    override val bluetoothResId = ic_back_pairing
    override val shutdownResId = ic_back_pairing

    /**
     * The shutdown, box, smartphone data, wifi home and proxy errors use app resources, while the
     * reset error comes from the over-wifi module.
     */
    override val shutdownErrorResId = R.drawable.ic_shutdown_error
    override val resetErrorResId = ic_reset_error
    override val boxErrorResId = R.drawable.ic_box_error
    override val smartphoneDataErrorResId = R.drawable.ic_smartphonedata_error
    override val wifiHomeErrorResId = R.drawable.ic_wifihome_error
    override val proxyErrorResId = R.drawable.ic_proxy_error

    override val adviceIconResId = ic_onboarding_tips
    override val keepPhoneCloseResId = ic_keep_phone_close
    override val generalPopupResId = ic_popup
    override val resetProductResId = ic_reset_product
    override val unplugProductResId = ic_unplug
    override val restartPhoneResId = ic_smartphone_restart
    override val wrongWifiPwdResId = ic_wifi_wrong_pwd
}
