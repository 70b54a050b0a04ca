/*
 * Turns an optional RxAndroidBle connection stream into UUID-keyed characteristic reads, writes
 * and notification streams. Subclasses use these to implement BleWifiApplianceApi with UUIDs from
 * the characteristics table given to the constructor. When there is no connection stream, each
 * helper returns a stream that fails with ConnectionObservableIsNull instead of throwing.
 */
package com.zensavo.modiotseb.pairing.ble.deviceapi

import com.zensavo.modiotseb.pairing.ble.BleResult
import com.zensavo.modiotseb.pairing.ble.EncryptCredentialsUseCase
import com.zensavo.modiotseb.pairing.ble.error.SebBleException
import com.zensavo.modiotseb.pairing.ble.models.DeviceCodeStatus
import com.zensavo.modiotseb.pairing.ble.models.DeviceStatus
import com.zensavo.modiotseb.pairing.ble.models.WifiStatus
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Observable
import io.reactivex.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.UUID
import java.util.concurrent.TimeUnit

abstract class BleWifiAppliance(
    open val name: String,
    open val address: String,
    deviceStatus: BleResult<out DeviceStatus>,
    wifiStatus: BleResult<out WifiStatus>,
    deviceCodeStatus: BleResult<out DeviceCodeStatus>,
    protected open val connectionObservable: Observable<RxBleConnection>?,
    protected val characteristics: BleWifiCharacteristics
) : BleWifiApplianceApi, KoinComponent {

    companion object {
        /**
         * Seconds that readCharacteristic and writeCharacteristic allow from subscription to
         * result before failing with TimeoutException; notifications have no such limit.
         */
        const val DEFAULT_BLE_TIMEOUT = 10L
    }

    open val deviceStatus = deviceStatus as BleResult<DeviceStatus>
    open val wifiStatus = wifiStatus as BleResult<WifiStatus>
    open val deviceCodeStatus = deviceCodeStatus as BleResult<DeviceCodeStatus>

    protected val encryptCredentialsUseCase: EncryptCredentialsUseCase by inject()

    /**
     * Uses only the first connection emitted, and an empty connection stream fails with
     * NoSuchElementException; the timeout covers waiting for the connection as well as the read
     * itself.
     */
    protected fun readCharacteristic(characteristicUuid: UUID): Single<ByteArray> {
        return connectionObservable?.flatMapSingle { rxBleConnection ->
            rxBleConnection.readCharacteristic(characteristicUuid)
        }?.firstOrError()?.timeout(DEFAULT_BLE_TIMEOUT, TimeUnit.SECONDS)
            ?: Single.error(SebBleException.ConnectionObservableIsNull)
    }

    /**
     * Same chain as readCharacteristic; on success it yields the bytes RxAndroidBle reports as
     * written.
     */
    protected fun writeCharacteristic(characteristicUuid: UUID, value: ByteArray): Single<ByteArray> {
        return connectionObservable?.flatMapSingle { rxBleConnection ->
            rxBleConnection.writeCharacteristic(characteristicUuid, value)
        }?.firstOrError()?.timeout(DEFAULT_BLE_TIMEOUT, TimeUnit.SECONDS)
            ?: Single.error(SebBleException.ConnectionObservableIsNull)
    }

    /**
     * Stays open with no timeout: the first flatMap yields the notification setup Observable and
     * the second flattens it into one byte array per notification, so callers must bound it, as
     * scanWifiSsid does.
     */
    protected fun setupNotification(characteristicUuid: UUID): Observable<ByteArray> {
        return connectionObservable?.flatMap { rxBleConnection ->
            rxBleConnection.setupNotification(characteristicUuid)
        }?.flatMap { rxBleObservable -> rxBleObservable }
            ?: Observable.error(SebBleException.ConnectionObservableIsNull)
    }

    sealed class Action

}
