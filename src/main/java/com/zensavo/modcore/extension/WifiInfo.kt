package com.zensavo.modcore.extension

import android.net.wifi.WifiInfo

/**
 * whether wifi frequency is 2.4GHz.
 */
fun WifiInfo.is2Dot4GHzFrequency(): Boolean {
    // Frequency is in MHz, so only 2401 to 2499 passes and 5 GHz fails.
    return frequency in 2401 until 2500
}
