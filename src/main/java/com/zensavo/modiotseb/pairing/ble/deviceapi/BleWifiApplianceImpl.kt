/*
 * Implements BleWifiApplianceApi for an appliance using the PocBleWifiCharacteristics UUIDs and
 * the base class's read, write and notification helpers. Queries read one characteristic and
 * decode its JSON bytes, either directly or through a converter into BleResult.Success; commands
 * write a one-field JSON object and then complete. Most public methods end with
 * onErrorThrowSebBleCommunicationException and a step-specific factory. connectToWifi needs a
 * fixed order: SSID write, then public-key read, password encryption and password write.
 * scanWifiSsid waits for a count notification, then reads that many access points one at a time.
 */
package com.zensavo.modiotseb.pairing.ble.deviceapi

import com.zensavo.modiotseb.pairing.ble.BleJsonConverter
import com.zensavo.modiotseb.pairing.ble.BleLogger
import com.zensavo.modiotseb.pairing.ble.BleResult
import com.zensavo.modiotseb.pairing.ble.BleSameClassConverter
import com.zensavo.modiotseb.pairing.ble.Converter
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.ApCount
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BleDeviceCode
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.BlePublicKey
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.DeviceDiagnose
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.ThingInfos
import com.zensavo.modiotseb.pairing.ble.deviceapi.models.WifiPoint
import com.zensavo.modiotseb.pairing.ble.error.RsaError
import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationError
import com.zensavo.modiotseb.pairing.ble.error.onErrorThrowSebBleCommunicationException
import com.zensavo.modiotseb.pairing.ble.error.toBleCommunicationException
import com.zensavo.modiotseb.pairing.ble.models.DeviceCodeStatus
import com.zensavo.modiotseb.pairing.ble.models.DeviceStatus
import com.zensavo.modiotseb.pairing.ble.models.WifiScanResults
import com.zensavo.modiotseb.pairing.ble.models.WifiStatus
import com.zensavo.modiotseb.pairing.ble.parseJson
import com.zensavo.modcore.iot.pairing.global.error.BleCommunicationException
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import java.util.concurrent.TimeUnit

private const val JSON_KEY_SSID = "ssid"
private const val JSON_KEY_PASSWORD = "password"
private const val JSON_KEY_SIGNAL = "signal"
private const val JSON_KEY_ABORT_PAIRING = "abort_pairing"
private const val JSON_KEY_RESET = "reset"
private const val JSON_KEY_HOST_NAME = "host_name"
private const val OK = "OK"

/**
 * Equality, hashCode and copy use all six constructor values, including the connection stream; the
 * characteristics table is always PocBleWifiCharacteristics.
 */
data class BleWifiApplianceImpl(
    override val name: String,
    override val address: String,
    override val deviceStatus: BleResult<DeviceStatus>,
    override val wifiStatus: BleResult<WifiStatus>,
    override val deviceCodeStatus: BleResult<DeviceCodeStatus>,
    override val connectionObservable: Observable<RxBleConnection>?
) : BleWifiAppliance(
    name,
    address,
    deviceStatus,
    wifiStatus,
    deviceCodeStatus,
    connectionObservable,
    PocBleWifiCharacteristics
) {
    /**
     * Lists this appliance's operations as values; ConnectToWifi and Signal carry the arguments of
     * the matching calls, while the objects carry nothing.
     */
    sealed class PocAction : Action() {
        object GetInfo : PocAction()
        object Pair : PocAction()
        object GetDeviceStatus : PocAction()
        object GetWifiStatus : PocAction()
        object Reset : PocAction()
        object WifiScan : PocAction()
        data class ConnectToWifi(val ssid: String, val password: String) : PocAction()
        data class Signal(val code: Int) : PocAction()
        object DeviceCode : PocAction()
        object GetDiagnose : PocAction()
    }

    /* *********************** Infos  ***************************/

    override fun getInfo(): Single<ThingInfos> =
        readCharacteristic(characteristics.info)
        .map { it.parseJson(ThingInfos::class.java) }
        .logOnSuccessOnError()
        .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.FetchingDeviceInfo.factory)

    /**
     * Success holds the converter's final value; a failed read, decode or conversion comes out as
     * a stream error with the FetchingDeviceCode factory, never as another BleResult case.
     */
    override fun getDeviceCode(): Single<BleResult<BleDeviceCode>> =
        characteristics.deviceCode.baseReadToBleResult(BleSameClassConverter.BleDeviceCodeToBleDeviceCode)
            .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.FetchingDeviceCode.factory)

    /* *********************** Status  ***************************/

    override fun getDeviceStatus(): Single<BleResult<DeviceStatus>> =
        characteristics.deviceStatus.baseReadToBleResult(
            BleJsonConverter.BleDeviceStatusToDeviceStatus
        ).onErrorThrowSebBleCommunicationException(SebBleCommunicationError.FetchingDeviceStatus.factory)

    /**
     * Follows getDeviceStatus: only BleResult.Success is emitted, and failures take the
     * FetchingWifiStatus factory.
     */
    override fun getWifiStatus(): Single<BleResult<WifiStatus>> =
        characteristics.wifiStatus.baseReadToBleResult(BleJsonConverter.BleWifiStatusToWifiStatus)
            .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.FetchingWifiStatus.factory)

    /* *********************** Wifi Scan  ***************************/

    override fun scanWifiSsid(): Observable<WifiScanResults> =
        setupNotification(characteristics.wifiScan)
            .switchMapSingle {
                // The scan emits Loading on subscribe, then one Success once all points are read,
                // because take(1) ends the notification subscription after the first result. The
                // 10-second timeout restarts after Loading, so the count notification and every
                // point read must finish within it. Any error first emits an Error item, then
                // fails the stream through toBleCommunicationException with the FetchingWifi
                // factory.
                BleLogger.d("notif wifiscan $it")
                // parseJson runs before Single.just, so a malformed payload throws inside the
                // mapper and switchMapSingle turns it into a stream error.
                Single.just(it.parseJson(ApCount::class.java))
            }
            .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.FetchingAccessPointCount.factory)
            .switchMapMaybe {
                // switchMapMaybe drops a point-reading run still in progress when a newer count
                // arrives and restarts with the new count. A count of 0 gives Success with an
                // empty list, and a negative count makes repeat throw, which fails the scan.
                getAllWifiPoint(it.apCount)
            }
            .take(1)
            .startWith(WifiScanResults.Loading as WifiScanResults)
            .timeout(10, TimeUnit.SECONDS)
            .onErrorResumeNext { throwable: Throwable ->
                Observable.concat(
                    Observable.just(WifiScanResults.Error(throwable)),
                    Observable.error(throwable.toBleCommunicationException(SebBleCommunicationError.FetchingWifi.factory))
                )
            }

    /**
     * Each subscription makes a fresh read of the scan-result characteristic, which lets repeat in
     * getAllWifiPoint issue one read per access point; errors are logged but not mapped here.
     */
    private fun getWifiPoint(): Single<WifiPoint> =
        readCharacteristic(characteristics.wifiScanResult)
            .map { it.parseJson(WifiPoint::class.java) }
            .logOnSuccessOnError()

    /**
     * repeat resubscribes only after each read succeeds, so reads run one after another and a
     * single failure drops the whole list. With count 2 and points A and B, scan emits [], [A],
     * [A, B] and lastElement keeps [A, B]; the seed means count 0 still yields an empty list.
     */
    private fun getAllWifiPoint(count: Int): Maybe<WifiScanResults> =
        getWifiPoint().repeat(count.toLong())
            .toObservable()
            .scan(emptyList<WifiPoint>()) { previous, next -> previous + next }
            .lastElement()
            .map { WifiScanResults.Success(it) as WifiScanResults }

    /* *********************** Wifi connection  ***************************/

    // Wifi SSID

    override fun setWifiConnectSsid(ssid: String): Completable =
        writeCharacteristic(characteristics.wifiConnectSsid, ssid.toJSONValue("ssid").toByteArray())
            .doOnSuccess { BleLogger.d("setWifiConnectSsid OK") }
            .doOnError { BleLogger.e("setWifiConnectSsid KO ${it.stackTraceToString()}") }
            .ignoreElement()
            .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.SendingSsid.factory)

    // Wifi Password

    override fun setWifiConnectPassword(password: String): Completable =
        getPublicKey().flatMap { publicKey ->
            encryptCredentialsUseCase(password.toJSONValue("password"), publicKey)
                .onErrorResumeNext { throwable: Throwable ->
                    if (throwable is IllegalArgumentException) Single.error(
                        BleCommunicationException(
                            SebBleCommunicationError.Rsa(RsaError.DECODING_KEY)
                        )
                    )
                    else Single.error(
                        BleCommunicationException(
                            SebBleCommunicationError.Rsa(RsaError.ENCRYPTING)
                        )
                    )
                }
        }.flatMap { encryptedPasswordMessage ->
            writeCharacteristic(characteristics.wifiConnectPassword, encryptedPasswordMessage)
        }
        .doOnSuccess {
            // Reached only after the public key was read, {"password":...} was encrypted with it,
            // and the result was written to the password characteristic.
            BleLogger.d("setWifiConnectPassword OK")
        }.doOnError {
            // Encryption failures arrive already replaced: IllegalArgumentException becomes Rsa
            // DECODING_KEY and anything else becomes Rsa ENCRYPTING. Key-read errors already carry
            // FetchingRsaPublicKey, and every error then passes through the SendingPassword
            // mapping.
            BleLogger.e("setWifiConnectPassword KO ${it.stackTraceToString()}")
        }.ignoreElement()
        .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.SendingPassword.factory)

    /**
     * andThen subscribes to the password Completable only after the SSID write completes, so a
     * failed SSID write means no key read and no password write. The password chain is built when
     * this is called but does nothing until subscribed.
     */
    override fun connectToWifi(ssid: String, password: String): Completable =
        setWifiConnectSsid(ssid)
            .andThen(setWifiConnectPassword(password))
            .doOnComplete {
                BleLogger.d("connectToWifi OK")
            }.doOnError {
                // No mapping is added here; errors keep the SendingSsid or SendingPassword mapping
                // from the step that failed.
                BleLogger.e("connectToWifi KO: ${it.stackTraceToString()}")
            }

    /* *********************** Pairing : send the host name to the appliance  ***************************/

    override fun pair(hostName: String): Completable =
        writeCharacteristic(characteristics.pair, hostName.toJSONValue("host_name").toByteArray())
            .doOnSuccess { BleLogger.d("pair OK") }
            .doOnError { BleLogger.e("pair KO ${it.stackTraceToString()}") }
            .ignoreElement()
            .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.SendingPair.factory)

    /* *********************** Reset  ***************************/

    override fun reset(): Completable =
        writeCharacteristic(characteristics.reset, "OK".toJSONValue("reset").toByteArray())
                .doOnSuccess { BleLogger.d("reset OK") }
                .doOnError { BleLogger.e("reset KO ${it.stackTraceToString()}") }
                .ignoreElement()
                .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.SendingReset.factory)


    /* *********************** Signal : send a signal code to the appliance ***************************/

    override fun signal(code: Int): Completable =
        writeCharacteristic(characteristics.signal, code.toString().toJSONValue("signal").toByteArray())
            .doOnSuccess { BleLogger.d("signal OK") }
            .doOnError { BleLogger.e("signal KO ${it.stackTraceToString()}") }
            .ignoreElement()
            .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.SendingSignal.factory)

    /**
     * Same read, JSON decode and log chain as getInfo, applied to the diagnose characteristic.
     */
    override fun getDiagnose(): Single<DeviceDiagnose> =
        readCharacteristic(characteristics.diagnose)
            .map { it.parseJson(DeviceDiagnose::class.java) }
            .logOnSuccessOnError()
            .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.FetchingDiagnose.factory)

    /* *********************** Public key used to encrypt the wifi password  ***************************/

    override fun getPublicKey(): Single<BlePublicKey> =
        readCharacteristic(characteristics.publicKey)
            .map { it.parseJson(BlePublicKey::class.java) }
            .logOnSuccessOnError()
            .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.FetchingRsaPublicKey.factory)

    /**
     * Writes the bytes of {"abort_pairing":"OK"}, the same shape reset uses with key reset; every
     * command sends its value as a JSON string, so signal(3) writes {"signal":"3"}.
     */
    override fun abortPairing(): Completable =
        writeCharacteristic(characteristics.abortPairing, "OK".toJSONValue("abort_pairing").toByteArray())
            .doOnSuccess { BleLogger.d("abort pairing : signal OK") }
            .doOnError { BleLogger.e("abort pairing : signal KO ${it.stackTraceToString()}") }
            .ignoreElement()
            .onErrorThrowSebBleCommunicationException(SebBleCommunicationError.AbortPairing.factory)

    ////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////   PRIVATE HELPERS
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private inline fun <reified T> baseRead(uuid: UUID) : Single<T> =
        readCharacteristic(uuid)
            .map { it.parseJson(T::class.java) }
            .logOnSuccessOnError()

    /**
     * Reads this UUID once, decodes the bytes to the converter's JSON class and converts that to
     * the final class. The single read gives one item, so singleOrError returns it, and exceptions
     * from either converter step become stream errors. Unlike the other reads, nothing is logged
     * here.
     */
    private fun <A, B> UUID.baseReadToBleResult(converter: Converter<A, B>) =
        readCharacteristic(this)
            .toObservable()
            .map { converter.byteArrayToJsonClass(it) }
            .map { converter.jsonClassToFinalClass(it) }
            .map { BleResult.Success(it) as BleResult<B> }
            .singleOrError()

    // Backslashes and quotes are escaped so the value stays a valid JSON string
    private fun String.toJSONValue(key: String): String =
        "{\"$key\":\"${this.replace("\\", "\\\\").replace("\"", "\\\"")}\"}"

    /**
     * Logs the value's toString at debug level and any error at error level; items and errors pass
     * through unchanged.
     */
    private fun <T> Single<T>.logOnSuccessOnError() : Single<T> =
        doOnSuccess { BleLogger.d(it.toString()) }
            .doOnError{ BleLogger.e(it.toString()) }
}
