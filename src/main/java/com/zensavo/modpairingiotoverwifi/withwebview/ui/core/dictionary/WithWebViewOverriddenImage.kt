/*
 * Four constants naming pairing images; the enum carries no data or behavior.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.ui.core.dictionary

enum class WithWebViewOverriddenImage {
    PAIRING_IOT_APPLIANCE,
    PAIRING_IOT_APPLIANCE_ERROR,
    PAIRING_IOT_APPLIANCE_SUCCESS,
    PAIRING_IOT_FIND_PAIRING_CODE;
}
