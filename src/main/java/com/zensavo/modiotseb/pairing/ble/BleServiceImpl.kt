/*
 * Scans for appliances, connects to one, checks its services, sets the MTU and streams parsed
 * status notifications, all on an RxAndroidBle client. Scanning and connecting each keep a
 * PublishSubject, which stopScan() and disconnect() fire to end the matching stream.
 * getConnection() caches one shared connection stream in a field. The service check, the
 * device-status relay feed and each connected appliance object all reuse it, and it clears itself
 * when the link ends. connect() must create disconnectSubject before anything reaches
 * getConnection(), and it refuses a second link while one is subscribed.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modiotseb.pairing.ble.deviceapi.BleWifiApplianceImpl
import com.zensavo.modiotseb.pairing.ble.deviceapi.PocBleWifiCharacteristics
import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationError
import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationInternalError
import com.zensavo.modiotseb.pairing.ble.error.SebBleException
import com.zensavo.modiotseb.pairing.ble.error.onErrorThrowSebBleCommunicationException
import com.zensavo.modiotseb.pairing.ble.error.toBleCommunicationException
import com.zensavo.modiotseb.pairing.ble.models.BleScanResultDevice
import com.zensavo.modiotseb.pairing.ble.models.BleState
import com.zensavo.modiotseb.pairing.ble.models.DeviceCodeStatus
import com.zensavo.modiotseb.pairing.ble.models.DeviceStatus
import com.zensavo.modiotseb.pairing.ble.models.StatefulBleWifiAppliance
import com.zensavo.modiotseb.pairing.ble.models.WifiStatus
import com.zensavo.modiotseb.pairing.ble.models.toBleState
import com.jakewharton.rx.replayingShare
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.RxBleDeviceServices
import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException
import com.polidea.rxandroidble2.scan.ScanSettings
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit

private const val SCAN_FILTER_FOR_SEB_APPLIANCES_REGEX = "SEB_.*?_.*?"

internal class BleServiceImpl(private val rxBleClient: RxBleClient) : BleService {

    /**
     * Shared, replaying connection stream built by getConnection(); null whenever no link is being
     * set up or held, because its doFinally resets it.
     */
    private var connexionObservable: Observable<RxBleConnection>? = null
    /**
     * Set when the connection is subscribed and cleared in doFinally; connect() treats non-null as
     * an existing link.
     */
    private var connexionDisposable: Disposable? = null
    /**
     * Ends the shared connection through takeUntil; it must be non-null before getConnection()
     * builds a new stream.
     */
    private var disconnectSubject: PublishSubject<Unit>? = null
    /**
     * Ends the current scan through takeUntil; a new one is created on each startScan().
     */
    private var stopScanSubject: PublishSubject<Unit>? = null
    /**
     * Starts at false; true while a scan is subscribed, back to false when it ends for any reason.
     */
    private val _isScanning: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    override val isScanning: Observable<Boolean> = _isScanning

    private val scanSettings = ScanSettings.Builder()
        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
        .build()

    // Publier toute action mise à jour sur ce relai
    override val bleDeviceStatusRelay: Relay<BleResult<DeviceStatus>> = PublishRelay.create()

    /**
     * Starts with the current adapter state, so a subscriber gets a value at once, then follows
     * each change.
     */
    override fun observeState(): Observable<BleState> =
        rxBleClient.observeStateChanges().startWith(rxBleClient.state).map { it.toBleState() }

    /**
     * Emits the growing list of matching devices until stopScan() or the next startScan();
     * failures are rethrown as ScanningDevices communication errors.
     */
    override fun startScan(): Observable<List<BleScanResultDevice>> {
        // Ends any previous scan first, so only one scan drives isScanning at a time.
        stopScan()
        stopScanSubject = PublishSubject.create()
        // matches() needs the whole name to fit: the literal prefix, then any text, another
        // underscore and any text. A name with only one underscore after the prefix is skipped.
        val regexSebDevices: Regex = "SEB_.*?_.*?".toRegex()
        // scan() first emits the empty list, then the accumulated list. A skipped result yields an
        // equal list, which distinctUntilChanged drops; for example, a second advert from a known
        // address emits nothing.
        return rxBleClient.scanBleDevices(scanSettings)
            .observeOn(Schedulers.io())
            .map { ScanResultToDevice(it) }
            .scan(emptyList<BleScanResultDevice>()) { acc, bleScanResultDevice ->
                DeviceListAccumulator(regexSebDevices)(acc, bleScanResultDevice)
            }
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { _isScanning.onNext(true) }
            .doFinally { _isScanning.onNext(false) }
            .takeUntil(stopScanSubject!!)
            .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.ScanningDevices.factory)
    }

    /**
     * Does nothing when no scan was started or it was already stopped.
     */
    override fun stopScan() {
        stopScanSubject.sendNextThenComplete()
    }

    /**
     * Emits Connecting at once and Connected only after the services are checked and the MTU is
     * set. Any failure gives Disconnected followed by the error; a CompositeException is reduced
     * to its first cause.
     */
    override fun connect(resultDevice: BleScanResultDevice): Observable<StatefulBleWifiAppliance> {
        stopScan()

        // getBleDevice may throw UnsupportedOperationException. That and a null result both end in
        // Disconnected, then a NoBluetoothCapabilities error.
        val device = try {
            rxBleClient.getBleDevice(resultDevice.address)
        } catch (e: UnsupportedOperationException) {
            null
        } ?: return concatItemThenErrorObservable(
            StatefulBleWifiAppliance.Disconnected,
            SebBleException.NoBluetoothCapabilities,
            SebBleCommunicationError.ConnectingToDevice.factory
        )

        // A link is already subscribed, so the caller gets Disconnected and then
        // BleAlreadyConnectedException instead of a second connection.
        if (connexionDisposable != null) {
            return concatItemThenErrorObservable(
                StatefulBleWifiAppliance.Disconnected,
                BleAlreadyConnectedException(device.macAddress),
                SebBleCommunicationError.ConnectingToDevice.factory
            )
        }

        // Must come before setupDeviceStatus and checkServicesAndSetMtu, since getConnection()
        // dereferences this subject with !!.
        disconnectSubject = PublishSubject.create()

        // This runs first, so its subscription is the one that opens the shared connection. It is
        // never disposed here, so it keeps the link until disconnect or an error ends it.
        setupDeviceStatus(device)

        // combineLatest emits nothing until the MTU request succeeds; after that each
        // connection-state change is paired with that MTU. A failed service check errors the whole
        // stream.
        return Observable.combineLatest(
            device.observeConnectionStateChanges()
                .subscribeOn(Schedulers.io())
                .startWith(
                    device.getConnectionState()
                ),
            checkServicesAndSetMtu(device)
        ) { state: RxBleConnection.RxBleConnectionState, _: Int ->
            when (state) {
                // Each CONNECTED emission builds a new appliance object with fixed initial
                // statuses and the shared connection stream.
                RxBleConnection.RxBleConnectionState.CONNECTED -> StatefulBleWifiAppliance.Connected(
                    BleWifiApplianceImpl(
                        resultDevice.name,
                        resultDevice.address,
                        BleResult.Success(DeviceStatus.STATUS_OK),
                        BleResult.Success(WifiStatus.STATUS_STA_JOIN_OK),
                        BleResult.Success(DeviceCodeStatus.NO_PAIRING_STARTED),
                        connexionObservable
                    )
                )
                RxBleConnection.RxBleConnectionState.CONNECTING ->
                    StatefulBleWifiAppliance.Connecting
                RxBleConnection.RxBleConnectionState.DISCONNECTED ->
                    StatefulBleWifiAppliance.Disconnected
                RxBleConnection.RxBleConnectionState.DISCONNECTING ->
                    StatefulBleWifiAppliance.Disconnecting
            }
        }
        .startWith(StatefulBleWifiAppliance.Connecting)
        .timeout(
            {
                // Le délai ne s'applique qu'à l'état de connexion en cours
                if (it is StatefulBleWifiAppliance.Connecting) {
                    // After a Connecting item, the next item must arrive within TIMEOUT_S, 5
                    // seconds. For example, Connecting at t=0 with no MTU by t=5 s ends in
                    // ConnectionTimeout; another Connecting item restarts the window.
                    Observable.timer(TIMEOUT_S.toLong(), TimeUnit.SECONDS)
                } else {
                    Observable.never<Long>()
                }
            },
            Observable.error(
                SebBleException.ConnectionTimeout.toBleCommunicationException(
                    SebBleCommunicationError.ConnectingToDevice.factory
                )
            )
        )
        .onErrorResumeNext { t: Throwable ->
            // En cas d'erreur, on émet l'état StatefulBleWifiAppliance.Disconnected puis l'erreur
            concatItemThenErrorObservable(
                StatefulBleWifiAppliance.Disconnected,
                if (t is CompositeException) t.exceptions.first() else t,
                SebBleCommunicationError.ConnectingToDevice.factory
            )
        }
    }

    /**
     * Check that the device exposes the SEB services, then request the MTU.
     *
     * @param device the device to check
     * @return an Observable emitting the MTU obtained
     */
    private fun checkServicesAndSetMtu(device: RxBleDevice): Observable<Int> {
        // A missing service errors the Completable, so the MTU is never requested and the error
        // reaches connect() through combineLatest.
        return getConnection(device)
            .flatMapSingle { rxBleConnection ->
                rxBleConnection
                    .discoverServices()
                    .flatMapCompletable { bleDeviceServices ->
                        bleDeviceServices.assertSebServicesArePresent()
                    }
                    .andThen(rxBleConnection.requestMtu(ATTRIBUTE_MTU))
            }
    }

    /**
     * Setup notifications for characteristics : device status, wifi status, device code
     *
     * @return the latest values of the three notifications combined
     */
    private fun setupNotifications(device: RxBleDevice): Observable<SubscribedNotifications> =
        getConnection(device)
            .flatMap { rxBleConnection ->

                val deviceStatusUuid = PocBleWifiCharacteristics.deviceStatus
                val deviceStatusConverter = BleJsonConverter.BleDeviceStatusToDeviceStatus
                val deviceStatusObs: Observable<BleResult<DeviceStatus>> =
                    rxBleConnection.observeJsonNotification(
                        deviceStatusUuid,
                        deviceStatusConverter
                    )

                val wifiStatusUuid = PocBleWifiCharacteristics.wifiStatus
                val wifiStatusConverter = BleJsonConverter.BleWifiStatusToWifiStatus
                val wifiStatusObs: Observable<BleResult<WifiStatus>> =
                    rxBleConnection.observeJsonNotification(
                        wifiStatusUuid,
                        wifiStatusConverter
                    )

                val deviceCodeStatusUuid = PocBleWifiCharacteristics.deviceCode
                val deviceCodeStatusConverter = BleJsonConverter.BleDeviceCodeToDeviceCodeStatus
                val deviceCodeStatusObs: Observable<BleResult<DeviceCodeStatus>> =
                    rxBleConnection.observeJsonNotification(
                        deviceCodeStatusUuid,
                        deviceCodeStatusConverter
                    )

                // Emits only once all three streams have a value. Since each starts with Loading,
                // the first snapshot is Loading for all three; each later read or notification
                // replaces one field.
                Observable.combineLatest(
                    deviceStatusObs,
                    wifiStatusObs,
                    deviceCodeStatusObs
                ) { deviceStatus: BleResult<DeviceStatus>,
                    wifiStatus: BleResult<WifiStatus>,
                    deviceCodeStatus: BleResult<DeviceCodeStatus> ->
                    SubscribedNotifications(deviceStatus, wifiStatus, deviceCodeStatus)
                }
            }

    /**
     * Setup notifications and read initial status for deviceStatus characteristic
     */
    private fun setupDeviceStatus(device: RxBleDevice) {
        // Every deviceStatus result, Loading first, goes to bleDeviceStatusRelay. Errors reach the
        // empty handler and are not passed on.
        getConnection(device)
            .flatMap { rxBleConnection ->
                val deviceStatusUuid = PocBleWifiCharacteristics.deviceStatus
                rxBleConnection.observeJsonNotification(
                    deviceStatusUuid,
                    BleJsonConverter.BleDeviceStatusToDeviceStatus
                )
            }
            .subscribe({ bleDeviceStatusRelay.accept(it) }, { })
            .ignoreDisposable()
    }

    /**
     * concatArray starts the second check only after the first completes, and the first error
     * stops the chain.
     */
    internal fun RxBleDeviceServices.assertSebServicesArePresent(): Completable =
        Completable.concatArray(
            assertServiceIsPresent(
                PocBleWifiCharacteristics.service1,
                PocBleWifiCharacteristics.service1Characteristics
            ),
            assertServiceIsPresent(
                PocBleWifiCharacteristics.service2,
                PocBleWifiCharacteristics.service2Characteristics
            )
        )

    /**
     * Returns the cached stream when present, so every caller shares one link; otherwise it builds
     * one without auto-connect and caches it.
     */
    private fun getConnection(device: RxBleDevice): Observable<RxBleConnection> {
        var connexionObservable = this.connexionObservable
        if (connexionObservable == null) {
            // replayingShare connects on the first subscriber and replays the last connection to
            // later ones. It drops the link when all have unsubscribed, and doFinally then resets
            // both fields.
            connexionObservable = device.establishConnection(false)
                .doOnSubscribe { disposable: Disposable ->
                    connexionDisposable = disposable
                }
                .doFinally {
                    // Clearing this lets connect() accept a new connection once this one has
                    // ended.
                    connexionDisposable = null
                    this.connexionObservable = null
                }
                .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.ConnectingToDevice.factory)
                .takeUntil(disconnectSubject!!)
                .replayingShare()
            this.connexionObservable = connexionObservable
        }
        return connexionObservable
    }

    /**
     * Ends the shared connection through takeUntil; does nothing if no connection was started or
     * it already ran.
     */
    override fun disconnect() {
        disconnectSubject.sendNextThenComplete()
    }

    /**
     * Observe the characteristic [uuid] and parse its data with the given [converter]
     * from the API's type of data ([JsonClass]) to the custom type ([FinalClass]).
     * Starts with [BleResult.Loading] and merges the initial read of the characteristic.
     */
    private inline fun <reified JsonClass : Any, reified FinalClass> RxBleConnection.observeJsonNotification(
        uuid: UUID,
        converter: BleJsonConverter<JsonClass, FinalClass>
    ): Observable<BleResult<FinalClass>> =
        setupNotification(uuid)
            .doOnNext { ObserveNotificationLogOk(it) }
            .flatMap { it }
            .doOnNext { ObserveNotificationLogData(it) }
            .parseJsonToBleResult(converter)
            .startWith(BleResult.Loading)
            .mergeWith(readInfo(uuid, converter))
            .doOnNext { ObserveNotificationCheck(it) }
            // The mapped error emits no item, so its element type is free.
            .onErrorResumeNext { t: Throwable -> @Suppress("UNCHECKED_CAST") (ObserveNotificationMapError(t) as Observable<BleResult<FinalClass>>) }

    /**
     * Send [Unit] on the [PublishSubject] and complete it
     */
    private fun PublishSubject<Unit>?.sendNextThenComplete() {
        // A completed subject takes no more items, so repeat calls do nothing; null means nothing
        // was started.
        if (this != null && !this.hasComplete()) {
            onNext(Unit)
            onComplete()
        }
    }

    /**
     * Read the characteristic [uuid] and parse its data with the given [converter]
     * from the API's type of data ([JsonClass]) to the custom type ([FinalClass])
     */
    private inline fun <reified JsonClass : Any, reified FinalClass> RxBleConnection.readInfo(
        uuid: UUID,
        converter: BleJsonConverter<JsonClass, FinalClass>
    ): Single<BleResult<FinalClass>> =
        readCharacteristic(uuid).toObservable()
            .parseJsonToBleResult(converter)
            .singleOrError()

    /**
     * Send an [Observable] emitting only one item in [item]
     * Then send an error in [Observable.onError]  ([throwable])
     */
    private fun <T> concatItemThenErrorObservable(
        item: T,
        throwable: Throwable,
        factory: (SebBleCommunicationInternalError) -> SebBleCommunicationError.WithInternalError
    ) =
        Observable.concat(
            Observable.just(item),
            Observable.error<T>(
                throwable.toBleCommunicationException(factory)
            )
        )

    /**
     * Latest value of each of the three characteristics, built by setupNotifications.
     */
    internal data class SubscribedNotifications constructor(
        val deviceStatus: BleResult<DeviceStatus>,
        val wifiStatus: BleResult<WifiStatus>,
        val deviceCodeStatus: BleResult<DeviceCodeStatus>
    )

    companion object {
        // In seconds; bounds only the wait after a Connecting state.
        private const val TIMEOUT_S = 5
        // Value passed to requestMtu after the service check.
        private const val ATTRIBUTE_MTU = 515
    }
}
