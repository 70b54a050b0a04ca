package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.models.BleScanResultDevice
import com.zensavo.modiotseb.pairing.ble.models.BleState
import com.zensavo.modiotseb.pairing.ble.models.DeviceStatus
import com.zensavo.modiotseb.pairing.ble.models.StatefulBleWifiAppliance
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable

/**
 * Device status is wrapped in BleResult, so Loading and Error can reach subscribers as values
 * rather than ending the Observable; scanning and connection streams carry plain values.
 */
interface BleService {
    /**
     * Observe the state of the BLE pairing.
     */
    fun observeState(): Observable<BleState>

    /**
     * Start to scan for BLE devices
     */
    fun startScan(): Observable<List<BleScanResultDevice>>

    /**
     * Observe whether a scan for BLE devices is in progress
     */
    val isScanning: Observable<Boolean>

    /**
     * Stop scanning for BLE devices
     */
    fun stopScan()

    /**
     * Connect to a BLE device
     */
    fun connect(resultDevice: BleScanResultDevice): Observable<StatefulBleWifiAppliance>

    /**
     * Disconnect to the current BLE device
     */
    fun disconnect()

    /**
     * Observe the status of the connected BLE device
     */
    val bleDeviceStatusRelay: Relay<BleResult<DeviceStatus>>
}
