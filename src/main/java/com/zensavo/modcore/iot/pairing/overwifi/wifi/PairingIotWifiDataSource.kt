/*
 * Defines the Wi-Fi operations used while connecting to an appliance hotspot, with default helpers
 * built on getWifiInfo. getCurrentSsid turns the Wi-Fi info into an SSID only once the supplicant
 * has finished associating. assertIsConnectedToApplianceHotspot builds on it and fails with
 * HotspotConnectionLost when no SSID is available or when it doesn't match the expected hotspot.
 */
package com.zensavo.modcore.iot.pairing.overwifi.wifi

import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo

import com.zensavo.modcore.iot.pairing.global.ApplianceConnectionException
import com.zensavo.modcore.iot.pairing.overwifi.model.Ssid
import com.zensavo.modcore.iot.pairing.overwifi.model.matchWith
import com.zensavo.modcore.iot.pairing.overwifi.model.removeSurroundingDoubleQuote

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import java.util.NoSuchElementException

interface PairingIotWifiDataSource {
    /**
     * Connects to a network which SSID is [ssid].
     */
    fun connect(ssid: Ssid, password: String?): Single<Ssid.Known>

    /**
     * Enable Wi-Fi access for app purpose.
     */
    fun enableWifi(): Completable

    /**
     * Unregister pairing process specific callbacks
     */
    fun unregisterCallbacks()

    fun removeNetwork(ssid: String): Completable

    fun disableWifi()

    fun waitForInternetConnection(): Completable

    fun isWifiConnected(): Boolean

    fun isWifiEnabled(): Boolean

    fun restorePreviousConnection(ssid: String): Completable

    fun getWifiInfo(): Maybe<WifiInfo>

    /**
     * Wraps the value in double quotes, so Home becomes "Home".
     */
    fun formatWifiString(string: String): String = "\"".plus(string).plus("\"")

    fun assertIsConnectedToApplianceHotspot(hotspotSsid: Ssid): Completable {
        // toSingle turns an empty Maybe, meaning no completed connection, into a
        // NoSuchElementException, which the next step maps to HotspotConnectionLost; other errors
        // pass through unchanged.
        return getCurrentSsid().toSingle()
            .onErrorResumeNext {
                when (it) {
                    // No current SSID is available when the Wi-Fi connection isn't completed
                    is NoSuchElementException -> Single.error(
                        ApplianceConnectionException.HotspotConnectionLost("Fail to retrieve the current connected Wi-Fi network SSID.")
                    )
                    else -> Single.error(it)
                }
            }.flatMapCompletable {
                if (hotspotSsid.matchWith(it)) {
                    Completable.complete()
                } else {
                    Completable.error(
                        ApplianceConnectionException.HotspotConnectionLost(
                            "An established hotspot connection is expected before starting appliance's connection to home wifi."
                        )
                    )
                }
            }
    }

    fun getCurrentSsid(): Maybe<String> = getWifiInfo().flatMap {
        // Any other supplicant state, such as an association still in progress, yields an empty
        // result rather than an SSID.
        if (it.supplicantState == SupplicantState.COMPLETED) {
            Maybe.just(it.ssid.removeSurroundingDoubleQuote())
        } else {
            Maybe.empty()
        }
    }
}
