/*
 * Implements PairingIotWifiDataSource with fixed answers. connect and getCurrentSsid always report
 * the same hard-coded network, and the hotspot, removal, internet and restore operations complete
 * at once. Only the enabled, connected, enable and disable members and getWifiInfo read or write
 * the WifiManager.
 */
package com.zensavo.modpairingiotoverwifi.wifi.datasource

import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.iot.pairing.overwifi.model.Ssid
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class PairingIotWifiStubRepository(
    private val wifiManager: WifiManager?
) : PairingIotWifiDataSource {

    override fun connect(ssid: Ssid, password: String?): Single<Ssid.Known> {
            return Single.just(Ssid.Known("LIVEBOX_MICKY_MINAJ"))
    }

    override fun isWifiEnabled(): Boolean {
        return wifiManager?.isWifiEnabled ?: false
    }

    override fun isWifiConnected(): Boolean {
        // The null check smart-casts wifiManager for the second operand. A networkId of -1 is the
        // WifiInfo value for no associated network.
        return wifiManager?.isWifiEnabled == true
                && wifiManager.connectionInfo.networkId != -1
    }

    override fun enableWifi(): Completable= Completable.create { emitter ->
            wifiManager?.isWifiEnabled = true
            emitter.onComplete()
    }

    override fun disableWifi() {
        wifiManager?.isWifiEnabled = false
    }

    override fun getCurrentSsid(): Maybe<String> {
        return Maybe.just("LIVEBOX_MICKY_MINAJ")
    }

    /**
     * Completes without comparing the current network with hotspotSsid.
     */
    override fun assertIsConnectedToApplianceHotspot(hotspotSsid: Ssid): Completable  = Completable.create { emitter ->
        emitter.safeOnComplete()
    }

    override fun removeNetwork(ssid: String): Completable = Completable.complete()

    override fun waitForInternetConnection(): Completable = Completable.complete()

    override fun restorePreviousConnection(ssid: String): Completable = Completable.complete()

    override fun getWifiInfo(): Maybe<WifiInfo> {
        // From API 30 this returns an empty WifiInfo from the Builder. Below that it reads the
        // manager's connectionInfo, and the !! throws if wifiManager is null.
        val wifiInfo: WifiInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                WifiInfo.Builder().build()
            else
                wifiManager!!.connectionInfo
        return Maybe.just(wifiInfo)
    }

    override fun unregisterCallbacks() {

    }

}
