/*
 * Scans for a Bluetooth appliance, connects to the first device found, and publishes its
 * connection state through a replaying relay that every other operation reads. Each operation
 * takes the current state once through unwrapBleAppliance, fails unless it is Connected, then
 * sends a command. Where needed, it then waits on bleService.bleDeviceStatusRelay for an expected
 * status, with a 30 second timeout. manageStatusCode checks each status on the way, reporting
 * device errors to the optional handler and throwing for known ones. connectToBleAppliance must
 * run before the other calls can find a connected appliance.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationApplianceInformation
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID
import com.zensavo.modcore.iot.pairing.global.error.BleCommunicationException
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modiotseb.pairing.SebApplianceCommunicationService
import com.zensavo.modiotseb.pairing.ble.deviceapi.BleWifiAppliance
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.ThingInfos
import com.zensavo.modiotseb.pairing.ble.error.DeviceStatusError
import com.zensavo.modiotseb.pairing.ble.error.DeviceStatusTimeout
import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationError
import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationInternalError
import com.zensavo.modiotseb.pairing.ble.models.DeviceStatus
import com.zensavo.modiotseb.pairing.ble.models.StatefulBleWifiAppliance
import com.zensavo.modiotseb.pairing.ble.models.WifiScanResults
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class SebBleCommunicationService(
        private val bleService: BleService,
        private val pairingErrorHandler: PairingErrorHandler?
) : SebApplianceCommunicationService {

    /**
     * With no default value this relay is empty until the first successful connect, so calls made
     * before then wait for that first state instead of failing at once.
     */
    private val bleApplianceConnectionStateRelay: Relay<StatefulBleWifiAppliance> = BehaviorRelay.create()
    /**
     * The default Unit makes the subscription in initBleConnection start one scan as soon as it
     * subscribes; within this class nothing else is ever accepted.
     */
    private val initBleConnectionRelay: Relay<Unit> = BehaviorRelay.createDefault(Unit).toSerialized()
    /**
     * Holds only the scan and connect pipeline, so clearing it stops a scan or connect still in
     * progress.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Initiate a scan for Bluetooth devices and connect to the first one found.
     * You can monitor the scan and connection flow using the returned Observable.
     */
    fun connectToBleAppliance(): Observable<StatefulBleWifiAppliance> {
        // Clear old subscriptions
        compositeDisposable.clear()
        // Clearing first leaves a single scan pipeline feeding the state relay.
        initBleConnection()
        // The relay is never reset, so a new subscriber first receives the state left by any
        // earlier connection, then later states.
        return bleApplianceConnectionStateRelay
    }

    fun getApplianceInfo(): Single<ThingInfos> {
        return bleApplianceConnectionStateRelay
                .unwrapBleAppliance()
                .flatMap { it.getInfo() }
    }

    override fun connectToHomeWifiNetwork(ssidName: String, wifiPassword: String): Completable {
        // The abort must finish, with ABORT_PAIRING_DONE seen, before credentials are written; its
        // returned status name is discarded.
        return abortPairing()
                .flatMapCompletable {
                    sendWifiCredentials(ssidName, wifiPassword)
                }
    }

    override fun checkApplianceIsConnectedToHomeWifi(): Completable {
        // Completes on the first successful WIFI_NTP_PING_OK. Any other status passes through
        // manageStatusCode, which can end the stream by throwing a BleCommunicationException for a
        // known device error.
        return bleService.bleDeviceStatusRelay
                .filter { it is BleResult.Success && manageStatusCode(DeviceStatus.WIFI_NTP_PING_OK, it.value) }
                .take(1)
                .flatMapCompletable { Completable.complete() }
                .timeout(30, TimeUnit.SECONDS)
                .doOnError {
                    // Errors are reported to the handler but still passed downstream, so callers
                    // see the failure too.
                    val element = when (it) {
                        is TimeoutException -> SebBleCommunicationError.Timeout(DeviceStatusTimeout.WIFI_NTP_PING_OK)
                        is BleCommunicationException -> it.error
                        else -> SebBleCommunicationError.ConnectingToDevice(SebBleCommunicationInternalError.Generic(it))
                    }
                    pairingErrorHandler?.collectError(element, it)
                }
    }

    override fun startIotPairing(hostName: String): Single<String> {
        // Emits the string form of the matching BleResult, not just the status name. The 30 second
        // timeout starts only after pair completes, and only a timeout is reported here.
        return bleApplianceConnectionStateRelay
                .unwrapBleAppliance()
                .flatMapObservable { bleAppliance ->
                    return@flatMapObservable bleAppliance.pair(hostName)
                            .andThen(bleService.bleDeviceStatusRelay
                                    .filter {
                                        it is BleResult.Success
                                                && manageStatusCode(DeviceStatus.PAIRING_CONNECTED_BROKER, it.value)
                                    }.map { it.toString() }
                                    .timeout(30, TimeUnit.SECONDS)
                                    .doOnError { if (it is TimeoutException) pairingErrorHandler?.collectError(
                                            SebBleCommunicationError.Timeout(DeviceStatusTimeout.CONNECTED_BROKER),
                                            it
                                    ) }
                            )
                }
                .firstOrError()
    }

    /**
     * combineLatest emits nothing until both sources have emitted, and the first source emits
     * STATUS_OK only after the abort write completes. So no status is checked before the write
     * ends; after that, each new status is checked. The 30 second timeout covers the whole Single.
     */
    private fun abortPairing(): Single<String> {
        return Observable.combineLatest(
                bleApplianceConnectionStateRelay
                        .unwrapBleAppliance()
                        .flatMapObservable {
                            it.abortPairing().andThen(Observable.just(DeviceStatus.STATUS_OK))
                        },
                bleService.bleDeviceStatusRelay,
                BiFunction { _: DeviceStatus, bleDeviceStatus: BleResult<DeviceStatus> ->
                    Timber.e("Status Code: $bleDeviceStatus")
                    // The placeholder STATUS_OK is ignored; only the device status is kept.
                    bleDeviceStatus
                })
                .filter {
                    it is BleResult.Success && manageStatusCode(DeviceStatus.ABORT_PAIRING_DONE, it.value)
                }
                .map {
                     val deviceStatus = (it as BleResult.Success).value
                     Timber.e("DeviceStatus :  $deviceStatus")
                    // Yields the enum name, for example "ABORT_PAIRING_DONE".
                    deviceStatus.name
                }

                .firstOrError()
                .timeout(30, TimeUnit.SECONDS)
                .doOnError {
                    // Device errors were already reported by manageStatusCode; a failed abort
                    // write keeps its own error.
                    val element = when (it) {
                        is TimeoutException -> SebBleCommunicationError.Timeout(DeviceStatusTimeout.ABORT_PAIRING)
                        is BleCommunicationException -> it.error.takeUnless { e -> e is SebBleCommunicationError.DeviceError }
                        else -> SebBleCommunicationError.ConnectingToDevice(SebBleCommunicationInternalError.Generic(it))
                    }
                    // The element is null for a DeviceError, so nothing is reported twice in that
                    // case.
                    element?.let { e -> pairingErrorHandler?.collectError(e, it) }
                }
    }

    /**
     * Completes when the write completes; it does not wait for any status, which
     * checkApplianceIsConnectedToHomeWifi does separately.
     */
    private fun sendWifiCredentials(ssidName: String, wifiPassword: String): Completable {
        return bleApplianceConnectionStateRelay
                .unwrapBleAppliance()
                .flatMapCompletable { it.connectToWifi(ssidName, wifiPassword) }
    }

    /**
     * Intermediate scan results are dropped by the filter. singleOrError then needs exactly one
     * Success or Error before the scan stream completes: none gives NoSuchElementException, two
     * give IllegalArgumentException.
     */
    override fun getSsids(): Single<List<CommunicationSSID>> {
        return bleApplianceConnectionStateRelay
                .unwrapBleAppliance()
                .flatMapObservable { it.scanWifiSsid() }
                .filter { it is WifiScanResults.Success || it is WifiScanResults.Error }
                .map {
                    if (it is WifiScanResults.Success) {
                        return@map it.wifiPoints
                                .map { w ->
                                    CommunicationSSID(w.ssid, w.channel.toString(), w.rssi, w.securityMode ?: "")
                                }
                    }
                    // An Error result is reported to the handler and then thrown, failing the
                    // Single.
                    val sebError = SebBleCommunicationError.FetchingWifi(SebBleCommunicationInternalError.NoValue)
                    pairingErrorHandler?.collectError(sebError, BleCommunicationException(sebError))
                    throw BleCommunicationException(sebError)
                }
                .singleOrError()
    }

    /**
     * Keeps only the MAC and version from the appliance's info.
     */
    override fun getProductInformation(): Single<CommunicationApplianceInformation> {
        return bleApplianceConnectionStateRelay
            .unwrapBleAppliance()
            .flatMap { it.getInfo() }
            .map { applianceInfo ->
                CommunicationApplianceInformation(
                    applianceInfo.info.mac,
                    applianceInfo.info.version
                )
            }
    }

    /**
     * The state relay is not cleared, so later calls still read the last published state.
     */
    override fun disconnect() {
        bleService.disconnect()
        compositeDisposable.clear()
    }

    /**
     * Gets the StateFullBleWifiAppliance and unwraps the BleAppliance inside it.
     * The resulting single will emit a BleWifiAppliance
     */
    private fun Observable<StatefulBleWifiAppliance>.unwrapBleAppliance(): Single<BleWifiAppliance> {
        // Reads the relay's current value once; any state other than Connected fails with a plain
        // Throwable.
        return firstOrError()
                .flatMap {
                    if (it is StatefulBleWifiAppliance.Connected) {
                        Single.just(it.bleWifiAppliance)
                    } else {
                        Single.error(Throwable("Appliance is not connected, could not get appliance."))
                    }
                }
    }

    /**
     * Returns true only when the status equals the expected one, otherwise false, so filters keep
     * waiting. Progress statuses map to null and are ignored. The listed error statuses are
     * reported and thrown. Any unlisted status becomes SFDC_CODE_KO, which is reported but not
     * thrown. Example: waiting for WIFI_NTP_PING_OK and receiving WIFI_ERR_WRONG_CREDENTIAL
     * reports and throws. An unlisted status such as PAIRING_CONNECTED_BROKER, received while
     * expecting ABORT_PAIRING_DONE, is reported and returns false.
     */
    private fun manageStatusCode(expectedStatusCode: DeviceStatus, statusCode: DeviceStatus): Boolean {
        Timber.tag("manageStatusCode").e("manageStatusCode:  $statusCode")
        if (statusCode == expectedStatusCode) {
            return true
        }

        val error = when(statusCode) {
            DeviceStatus.STATUS_OK -> null
            DeviceStatus.CONNECTED -> null
            DeviceStatus.STATUS_PRODUCT_IN_PAIRING_MODE -> null
            DeviceStatus.PAIRING_OK -> null
            DeviceStatus.WIFI_CONNECTION_STARTING -> null
            DeviceStatus.WIFI_ERR_OUT_OF_RANGE -> SebBleCommunicationError.DeviceError(DeviceStatusError.WIFI_ERR_OUT_OF_RANGE)
            DeviceStatus.WIFI_ERR_WRONG_CREDENTIAL -> SebBleCommunicationError.DeviceError(DeviceStatusError.WIFI_ERR_WRONG_CREDENTIAL)
            DeviceStatus.WIFI_ERR_NO_INTERNET_ACCESS -> SebBleCommunicationError.DeviceError(DeviceStatusError.WIFI_ERR_NO_INTERNET_ACCESS)
            DeviceStatus.WIFI_ERR_IOT_SERVER_UNREACHABLE -> SebBleCommunicationError.DeviceError(DeviceStatusError.WIFI_ERR_IOT_SERVER_UNREACHABLE)
            DeviceStatus.PAIRING_ERR_CERTIFICATE -> SebBleCommunicationError.DeviceError(DeviceStatusError.PAIRING_ERR_CERTIFICATE)
            DeviceStatus.PAIRING_ERR_UNKNOWN -> SebBleCommunicationError.DeviceError(DeviceStatusError.PAIRING_ERR_UNKNOWN)
            DeviceStatus.WIFI_ERR_JSON_INVALID_FORMAT -> SebBleCommunicationError.DeviceError(DeviceStatusError.WIFI_ERR_JSON_INVALID_FORMAT)
            DeviceStatus.WIFI_NTP_PING_OK -> null
            DeviceStatus.APP_PAIR_CHARACTERISTIC -> null
            else -> SebBleCommunicationError.DeviceError(DeviceStatusError.SFDC_CODE_KO)
        }

        if (error != null) {
            // Only a status from the explicit list counts as known and ends the caller's stream.
            val isKnownError = error.deviceStatusError != DeviceStatusError.SFDC_CODE_KO
            val exception = BleCommunicationException(error)
            pairingErrorHandler?.collectError(error, exception)
            if (isKnownError) {
                throw exception
            }
        }
        return false
    }

    /**
     * Each value from initBleConnectionRelay starts one scan. Empty device lists are skipped, and
     * every later list maps to its first device, which is then connected. The 20 second timeout
     * runs until the first non-empty list and between later lists, then switches to a
     * ScanningDevices timeout error.
     */
    private fun initBleConnection() {
        compositeDisposable.add(initBleConnectionRelay
                .subscribeOn(Schedulers.computation())
                .flatMap {
                    bleService.startScan()
                            .skipWhile { it.isEmpty() }
                            .map { it[0] }
                            .timeout(
                                    20, TimeUnit.SECONDS,
                                    Observable.error(BleCommunicationException(SebBleCommunicationError.ScanningDevices(SebBleCommunicationInternalError.Timeout)))
                            )
                            .flatMap { bleService.connect(it) }
                            .map<ConnectBleResult> {
                                // Failures are turned into values so that a failed scan or connect
                                // cannot end the outer stream that feeds the state relay.
                                ConnectBleResult.Success(it)
                            }
                            .onErrorReturn { throwable ->
                                (throwable as? BleCommunicationException)?.also { exception ->
                                    pairingErrorHandler?.collectError(exception.error, exception)
                                }
                                // Error results are dropped by ofType, so the state relay never
                                // hears of a failure. Only a BleCommunicationException reaches the
                                // handler, and a new scan needs another call to
                                // connectToBleAppliance.
                                ConnectBleResult.Error
                            }
                }
                .ofType(ConnectBleResult.Success::class.java)
                .map { it.state }
                .subscribe(bleApplianceConnectionStateRelay)
        )
    }

    /**
     * A result wrapper that lets each connect attempt end as a value: Success carries the
     * appliance state, while Error carries nothing and is discarded.
     */
    sealed class ConnectBleResult {
        data class Success(val state: StatefulBleWifiAppliance) : ConnectBleResult()
        object Error : ConnectBleResult()
    }
}
