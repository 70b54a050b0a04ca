/*
 * Builds the Wi-Fi connectivity receiver for Koin with one dependency resolved from the requesting
 * scope.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modpairingiotoverwifi.wifi.broadcastreceiver.WifiConnectivityReceiver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Provider for [WifiConnectivityReceiver].
 */
internal object WifiConnectivityReceiverProvider : Function2<Scope, ParametersHolder, WifiConnectivityReceiver> {

    /**
     * WifiUtilsScopeDefinition registers this as scoped, so each pairing scope builds it only
     * once.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): WifiConnectivityReceiver =
            WifiConnectivityReceiver(scope.get())
}
