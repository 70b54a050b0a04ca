/*
 * Turns Wi-Fi broadcast intents into change notifications for registered listeners. On each
 * broadcast, the WifiManager's enabled flag is compared with the last value seen. When the
 * connection is complete, the current SSID is compared with the last one. Listeners are called
 * only when a value differs. The last-seen values live in fields that persist between broadcasts.
 * Listeners are kept in a copy-on-write list, so registering or unregistering during a
 * notification does not disturb the ongoing iteration.
 */
package com.zensavo.modpairingiotoverwifi.wifi.broadcastreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Wifi connectivity receiver
 *
 * receiver of wifi connectivity change
 */
class WifiConnectivityReceiver(private val wifiManager: WifiManager?) : BroadcastReceiver() {

    interface OnWifiStateChangedListener {
        fun onWifiEnabledChanged(isWifiEnabled: Boolean)
        fun onWifiConnectedNetworkSsidChanged(ssid: String)
    }

    val listeners = CopyOnWriteArrayList<OnWifiStateChangedListener>()

    /**
     * Read once at construction, so the first broadcast notifies only if the enabled state has
     * changed since then. A null manager counts as disabled.
     */
    private var isWifiEnabled: Boolean = wifiManager?.isWifiEnabled ?: false
    /**
     * Null means not known to be connected. Because any failed connection check resets it,
     * reconnecting to the same SSID notifies listeners again.
     */
    private var currentConnectedNetworkSsid: String? = null
    private var lastNetworkInfoState: NetworkInfo.DetailedState? = null

    override fun onReceive(context: Context, intent: Intent) {

        val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
        val isEnabled = wifiManager?.isWifiEnabled ?: false
        if (isEnabled != isWifiEnabled) {
            isWifiEnabled = isEnabled
            notifyWifiEnabledChange()
        }

        val wifiInfo: WifiInfo? = wifiManager?.connectionInfo
        networkInfo?.logNetworkInfoState(wifiInfo?.ssid.orEmpty())

        // All four conditions must hold. If the network reports connected but the supplicant is
        // still associating, or the intent lacks EXTRA_NETWORK_INFO, the stored SSID is cleared
        // and no one is notified.
        if (networkInfo != null && networkInfo.isConnected && isWifiEnabled && wifiInfo?.supplicantState == SupplicantState.COMPLETED) {
            val newSsid = wifiInfo.ssid
            if (newSsid != currentConnectedNetworkSsid) {
                currentConnectedNetworkSsid = newSsid
                notifyWifiSsidChange()
            }
        } else {
            currentConnectedNetworkSsid = null
        }
    }

    private fun NetworkInfo.logNetworkInfoState(ssid: String) {
        // Logs only transitions, so repeated broadcasts in the same state add no log lines.
        if (detailedState != lastNetworkInfoState) {
            Timber.d("Network info for ssid \"%s\" : %s", ssid, detailedState)
            lastNetworkInfoState = detailedState
        }
    }

    fun register(listener: OnWifiStateChangedListener) {
        Timber.d("register")
        listeners.add(listener)
    }

    fun unregister(listener: OnWifiStateChangedListener) {
        Timber.d("unregister")
        listeners.remove(listener)
    }

    private fun notifyWifiEnabledChange() {
        Timber.d("Wifi enabled change : %s", isWifiEnabled.toString())
        if (listeners.isNotEmpty()) {
            listeners.forEach {
                it.onWifiEnabledChanged(isWifiEnabled)
            }
        }
    }

    private fun notifyWifiSsidChange() {
        // Nothing is sent if the stored SSID is null.
        currentConnectedNetworkSsid?.let { ssid ->
            Timber.d("New wifi connected network ssid : %s", ssid)
            if (listeners.isNotEmpty()) {
                listeners.forEach { it.onWifiConnectedNetworkSsidChanged(ssid) }
            }
        }
    }

}
