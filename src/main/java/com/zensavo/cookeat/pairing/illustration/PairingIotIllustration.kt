package com.zensavo.cookeat.pairing.illustration

/**
 * Holds illustration ids for the pairing iot. Allows to differentiate premium or non premium
 * illustrations.
 */
interface PairingIotIllustration {
    /**
     * All values are Android drawable resource ids. Each implementation supplies the full set, so
     * callers switch styles by choosing an implementation.
     */
    val backResId: Int
    val closeResId: Int

    val resetResId: Int
    val bluetoothResId: Int
    val shutdownResId: Int

    val resetErrorResId: Int
    val shutdownErrorResId: Int
    val boxErrorResId: Int
    val smartphoneDataErrorResId: Int
    val wifiHomeErrorResId: Int
    val proxyErrorResId: Int

    val adviceIconResId: Int
    val keepPhoneCloseResId: Int
    val generalPopupResId: Int
    val resetProductResId: Int
    val unplugProductResId: Int
    val restartPhoneResId: Int
    val wrongWifiPwdResId: Int
}
