/*
 * Pairing modes a caller passes when initialising the module.
 */
package com.zensavo.modpairingiot.di

enum class PairingType {
    OVER_WIFI,
    WITH_WEBVIEW
}
