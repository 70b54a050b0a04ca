package com.zensavo.modpairingiotoverwifi.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.ScopeDSL

/**
 * Objects used to handle WiFi.
 */
internal object WifiUtilsScopeDefinition : Function1<ScopeDSL, Unit> {

    /**
     * Scoped: one receiver and one data source per pairing scope instance, with the system's Wi-Fi and
     * connectivity managers that the data source uses.
     */
    override fun invoke(scopeDSL: ScopeDSL) {
        scopeDSL.scoped { androidContext().getSystemService(Context.WIFI_SERVICE) as WifiManager }
        scopeDSL.scoped { androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
        scopeDSL.scoped(definition = WifiConnectivityReceiverProvider)
        scopeDSL.scoped(definition = PairingIotWifiDataSourceProvider)
    }
}
