/*
 * Names the image slots for close and back buttons that pairing resources may override.
 */
package com.zensavo.modpairingiotcore.ui

enum class GlobalOverridenImage {
    PAIRING_IOT_GLOBAL_CLOSE,
    PAIRING_IOT_GLOBAL_BACK
}
