package com.zensavo.modpairingiotoverwifi.di

import org.koin.dsl.ScopeDSL

/**
 * Objects used to handle WiFi.
 */
internal object WifiUtilsScopeDefinition : Function1<ScopeDSL, Unit> {

    /**
     * Scoped: one receiver and one data source per pairing scope instance.
     */
    override fun invoke(scopeDSL: ScopeDSL) {
        scopeDSL.scoped(definition = WifiConnectivityReceiverProvider)
        scopeDSL.scoped(definition = PairingIotWifiDataSourceProvider)
    }
}
