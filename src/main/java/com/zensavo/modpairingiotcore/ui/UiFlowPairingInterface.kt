/*
 * Declares a mutable flag for whether progress shows during Wi-Fi connection.
 */
package com.zensavo.modpairingiotcore.ui

interface UiFlowPairingInterface {

    var isProgressDisplayedOnWifiConnection: Boolean
}
