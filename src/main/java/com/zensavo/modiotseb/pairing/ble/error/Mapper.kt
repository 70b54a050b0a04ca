/*
 * Converts RxAndroidBle exceptions, the app's own SebBleException objects and error statuses
 * reported by the device into BleCommunicationException. Library and app exceptions first become a
 * SebBleCommunicationInternalError, which a caller-supplied factory wraps in a
 * SebBleCommunicationError.WithInternalError. Device statuses first become a DeviceStatusError,
 * which a factory turns into a WithDeviceStatusError or declines with null. The Observable, Single
 * and Completable extensions run the throwable path inside onErrorResumeNext, so only the terminal
 * error is replaced and emitted values pass through unchanged.
 */
package com.zensavo.modiotseb.pairing.ble.error

import com.zensavo.modcore.iot.pairing.global.error.BleCommunicationException
import com.zensavo.modiotseb.pairing.ble.models.DeviceStatus
import com.polidea.rxandroidble2.exceptions.BleAdapterDisabledException
import com.polidea.rxandroidble2.exceptions.BleAlreadyConnectedException
import com.polidea.rxandroidble2.exceptions.BleCannotSetCharacteristicNotificationException
import com.polidea.rxandroidble2.exceptions.BleCharacteristicNotFoundException
import com.polidea.rxandroidble2.exceptions.BleConflictingNotificationAlreadySetException
import com.polidea.rxandroidble2.exceptions.BleDescriptorNotFoundException
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException
import com.polidea.rxandroidble2.exceptions.BleException
import com.polidea.rxandroidble2.exceptions.BleGattCallbackTimeoutException
import com.polidea.rxandroidble2.exceptions.BleGattException
import com.polidea.rxandroidble2.exceptions.BleScanException
import com.polidea.rxandroidble2.exceptions.BleServiceNotFoundException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The first matching subtype wins. BleGattCallbackTimeoutException is tested inside the
 * BleGattException branch, so it yields GattTimeout instead of GattGenericError. Any subtype not
 * listed ends in Generic, which keeps the original exception.
 */
fun BleException.toSebBleCommunicationInternalError(): SebBleCommunicationInternalError = when (this) {
        is BleAdapterDisabledException ->
            SebBleCommunicationInternalError.BluetoothDisabled

        is BleAlreadyConnectedException ->
            SebBleCommunicationInternalError.AlreadyConnected

        is BleCannotSetCharacteristicNotificationException ->
            // Reasons 2 and 3 are descriptor failures
            when (this.reason) {
                // Reason 1 gives the same Generic result as an unrecognised reason such as 7.
                1 ->
                    SebBleCommunicationInternalError.Generic(this)

                2,
                3 ->
                    SebBleCommunicationInternalError.DescriptorGenericError(this)

                else ->
                    SebBleCommunicationInternalError.Generic(this)
            }

        is BleCharacteristicNotFoundException ->
            SebBleCommunicationInternalError.MissingCharacteristic

        is BleConflictingNotificationAlreadySetException ->
            SebBleCommunicationInternalError.NotificationAlreadySet

        is BleDescriptorNotFoundException ->
            SebBleCommunicationInternalError.MissingDescriptor

        is BleDisconnectedException ->
            if (this.state == 0) {
                // Only state 0 counts as an expected disconnect; any other state, for example 8,
                // is carried as UnexpectedDisconnection(8).
                SebBleCommunicationInternalError.ExpectedDisconnection
            } else {
                SebBleCommunicationInternalError.UnexpectedDisconnection(this.state)
            }

        is BleGattException ->
            when (this) {
                is BleGattCallbackTimeoutException ->
                    SebBleCommunicationInternalError.GattTimeout

                else ->
                    SebBleCommunicationInternalError.GattGenericError(this)
            }

        is BleScanException ->
            // Scan failure reason codes reported by BleScanException
            when (this.reason) {
                // Known reasons map to fixed errors that drop the exception. Reason 1 gives the
                // same BluetoothDisabled as BleAdapterDisabledException, and an unlisted reason
                // such as 6 keeps the exception in ScanGenericError.
                0 ->
                    SebBleCommunicationInternalError.ScanCannotStart

                1 ->
                    SebBleCommunicationInternalError.BluetoothDisabled

                2 ->
                    SebBleCommunicationInternalError.BluetoothNotAvailable

                3 ->
                    SebBleCommunicationInternalError.MissingPermissions

                4 ->
                    SebBleCommunicationInternalError.LocationServiceDisabled

                5 ->
                    SebBleCommunicationInternalError.ScanAlreadyStarted

                2147483646 ->
                    SebBleCommunicationInternalError.ScanThrottle

                else ->
                    SebBleCommunicationInternalError.ScanGenericError(this)
            }

        is BleServiceNotFoundException ->
            SebBleCommunicationInternalError.MissingService

        else ->
            SebBleCommunicationInternalError.Generic(this)
    }

/**
 * This when has no else and still compiles, so it must cover every SebBleException case; adding a
 * case there won't compile until it is mapped here. Only JsonParsingException passes itself on,
 * inside Decoding.
 */
fun SebBleException.toSebBleCommunicationInternalError(): SebBleCommunicationInternalError = when (this) {
        SebBleException.ConnectionObservableIsNull ->
            SebBleCommunicationInternalError.ConnectionObservableIsNull

        // Gives the same BluetoothNotAvailable as scan reason 2.
        SebBleException.NoBluetoothCapabilities ->
            SebBleCommunicationInternalError.BluetoothNotAvailable

        SebBleException.ConnectionTimeout ->
            SebBleCommunicationInternalError.Timeout

        SebBleException.JsonParsingException ->
            SebBleCommunicationInternalError.Decoding(this)
    }

fun Throwable.toBleCommunicationException(
    factory: (SebBleCommunicationInternalError) -> SebBleCommunicationError.WithInternalError
): BleCommunicationException {
    // An already mapped exception is returned as it is, without calling the factory. Mapping the
    // same stream twice therefore doesn't nest one BleCommunicationException inside another.
    if (this is BleCommunicationException)
        return this

    // A throwable that is neither a library nor an app exception, such as an
    // IllegalStateException, is kept inside Generic.
    val internalError: SebBleCommunicationInternalError = when (this) {
        is BleException -> this.toSebBleCommunicationInternalError()
        is SebBleException -> this.toSebBleCommunicationInternalError()
        else -> SebBleCommunicationInternalError.Generic(this)
    }
    return BleCommunicationException(factory(internalError))
}

/**
 * Each error-type status maps to the DeviceStatusError of the same name; any other DeviceStatus
 * gives null.
 */
fun DeviceStatus.toDeviceStatusError(): DeviceStatusError? = when (this) {
    DeviceStatus.STATUS_COM_ERR -> DeviceStatusError.STATUS_COM_ERR
    DeviceStatus.STATUS_ERR_NOT_SETUP -> DeviceStatusError.STATUS_ERR_NOT_SETUP
    DeviceStatus.STATUS_ERR_NOT_IOT -> DeviceStatusError.STATUS_ERR_NOT_IOT

    DeviceStatus.WIFI_ERR_OUT_OF_RANGE -> DeviceStatusError.WIFI_ERR_OUT_OF_RANGE
    DeviceStatus.WIFI_ERR_WRONG_CREDENTIAL -> DeviceStatusError.WIFI_ERR_WRONG_CREDENTIAL
    DeviceStatus.WIFI_ERR_NO_INTERNET_ACCESS -> DeviceStatusError.WIFI_ERR_NO_INTERNET_ACCESS
    DeviceStatus.WIFI_ERR_IOT_SERVER_UNREACHABLE -> DeviceStatusError.WIFI_ERR_IOT_SERVER_UNREACHABLE

    DeviceStatus.PAIRING_ERR_URL -> DeviceStatusError.PAIRING_ERR_URL
    DeviceStatus.PAIRING_ERR_CERTIFICATE -> DeviceStatusError.PAIRING_ERR_CERTIFICATE
    DeviceStatus.PAIRING_ERR_UNKNOWN -> DeviceStatusError.PAIRING_ERR_UNKNOWN
    DeviceStatus.PAIRING_ERR_GET_CONFIGURATIONS -> DeviceStatusError.PAIRING_ERR_GET_CONFIGURATIONS
    DeviceStatus.PAIRING_ERR_GET_CMMFS -> DeviceStatusError.PAIRING_ERR_GET_CMMFS
    DeviceStatus.PAIRING_ERR_PUBLISH_READY -> DeviceStatusError.PAIRING_ERR_PUBLISH_READY

    DeviceStatus.WIFI_ERR_JSON_INVALID_FORMAT -> DeviceStatusError.WIFI_ERR_JSON_INVALID_FORMAT

    DeviceStatus.SFDC_TOKEN_KO -> DeviceStatusError.SFDC_TOKEN_KO
    DeviceStatus.SFDC_ACCOUNT_KO -> DeviceStatusError.SFDC_ACCOUNT_KO

    else -> null
}

/**
 * Returns null both when the status isn't an error and when the factory declines the
 * DeviceStatusError. Either way the caller gets no exception and can carry on.
 */
inline fun DeviceStatus.toBleCommunicationException(
    factory: (DeviceStatusError) -> SebBleCommunicationError.WithDeviceStatusError?
): BleCommunicationException? {
    val deviceStatusError = this.toDeviceStatusError() ?: return null
    val communicationError = factory(deviceStatusError) ?: return null

    return BleCommunicationException(communicationError)
}

/**
 * Items emitted before a failure still reach the subscriber. The stream then ends with the mapped
 * exception and doesn't resume.
 */
fun <T : Any> Observable<T>.onErrorThrowSebBleCommunicationException(
    factory: (SebBleCommunicationInternalError) -> SebBleCommunicationError.WithInternalError
): Observable<T> = this.onErrorResumeNext { throwable: Throwable ->
    Observable.error<T>(throwable.toBleCommunicationException(factory))
}

/**
 * A success value passes unchanged; only the error signal is converted.
 */
fun <T : Any> Single<T>.onErrorThrowSebBleCommunicationException(
    factory: (SebBleCommunicationInternalError) -> SebBleCommunicationError.WithInternalError
): Single<T> = this.onErrorResumeNext { throwable: Throwable ->
    Single.error<T>(throwable.toBleCommunicationException(factory))
}

/**
 * A Completable emits no items, so subscribers see either completion or the mapped exception.
 */
fun Completable.onErrorThrowSebBleCommunicationException(
    factory: (SebBleCommunicationInternalError) -> SebBleCommunicationError.WithInternalError
): Completable = this.onErrorResumeNext { throwable ->
    Completable.error(throwable.toBleCommunicationException(factory))
}
