/*
 * Declares what the app can ask of a BLE Wi-Fi appliance: queries return a Single value, commands
 * return a Completable that only completes or fails, and the Wi-Fi scan is an Observable of
 * progressive results.
 */
package com.zensavo.modiotseb.pairing.ble.deviceapi

import com.zensavo.modiotseb.pairing.ble.BleResult
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BleDeviceCode
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BlePublicKey
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.DeviceDiagnose
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.ThingInfos
import com.zensavo.modiotseb.pairing.ble.models.DeviceStatus
import com.zensavo.modiotseb.pairing.ble.models.WifiScanResults
import com.zensavo.modiotseb.pairing.ble.models.WifiStatus
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface BleWifiApplianceApi {
    fun getDeviceStatus(): Single<BleResult<DeviceStatus>>
    fun getWifiStatus(): Single<BleResult<WifiStatus>>
    fun getInfo(): Single<ThingInfos>
    fun getPublicKey(): Single<BlePublicKey>

    /**
     * In BleWifiApplianceImpl this runs setWifiConnectSsid and then setWifiConnectPassword, which
     * needs getPublicKey to encrypt the password.
     */
    fun connectToWifi(ssid: String, password: String): Completable
    fun setWifiConnectSsid(ssid: String): Completable
    fun setWifiConnectPassword(password: String): Completable
    fun pair(hostName: String): Completable
    fun abortPairing(): Completable
    fun reset(): Completable
    fun getDiagnose(): Single<DeviceDiagnose>
    fun getDeviceCode(): Single<BleResult<BleDeviceCode>>
    fun signal(code: Int): Completable
    /**
     * In BleWifiApplianceImpl this emits Loading, then either a result or an Error item followed
     * by the stream error.
     */
    fun scanWifiSsid(): Observable<WifiScanResults>
}
