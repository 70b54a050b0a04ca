/*
 * Adds Wi-Fi network-state monitoring to the shared pairing activity. The receiver is registered
 * in onCreate, and in onDestroy it is unregistered after the Wi-Fi data source's callbacks are
 * cleared.
 */
package com.zensavo.modpairingiotoverwifi

import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.ui.PairingIotActivity
import com.zensavo.modpairingiotoverwifi.wifi.broadcastreceiver.WifiConnectivityReceiver

class PairingIotOverWifiActivity : PairingIotActivity() {

    private val wifiDataSource: PairingIotWifiDataSource = getOrCreateIotPairingScope().get()

    private val wifiConnectivityReceiver: WifiConnectivityReceiver = getOrCreateIotPairingScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregisterReceiver in onDestroy, so network state broadcasts reach the
        // receiver only while this activity exists.
        registerReceiver(wifiConnectivityReceiver, IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION))
    }

    override fun onDestroy() {
        wifiDataSource.unregisterCallbacks()
        unregisterReceiver(wifiConnectivityReceiver)
        super.onDestroy()
    }
}
