/*
 * Maps two error pages to fixed text keys held in key.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.ui.pagekeys

internal enum class ErrorPageKeys(val key: String) {
    PAIRING_ERROR("Pairing error"),
    LANG_ERROR("Lang error")
}
