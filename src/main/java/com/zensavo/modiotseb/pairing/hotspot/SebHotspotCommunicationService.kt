/*
 * Adapts the appliance wifi repository to the SebApplianceCommunicationService contract for
 * talking to the appliance over its hotspot. The connect, connected and pair requests share one
 * pipeline. A transport error is reported to the optional error handler, retried, and then wrapped
 * in CallFail. A ResultError reply is mapped to a request-specific error element, reported, and
 * turned into a failed stream. The SSID list and product information pass straight through, and
 * the class keeps no state beyond its two constructor dependencies.
 */
package com.zensavo.modiotseb.pairing.hotspot

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationApplianceInformation
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID
import com.zensavo.modcore.iot.pairing.appliancewificommunication.repository.ApplianceWifiCommunicationDataSource
import com.zensavo.modcore.iot.pairing.appliancewificommunication.repository.ApplianceWifiCommunicationDataSource.ApplianceWifiCommunicationResult
import com.zensavo.modcore.iot.pairing.global.ApplianceConnectionException.CallFail
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement.Appliance
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement.Appliance.ConnectRequestFailed
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement.Appliance.GetConnectedRequestFailed
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement.Appliance.PairRequestFailed
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modiotseb.pairing.SebApplianceCommunicationService
import com.zensavo.modiotseb.pairing.appliancewificommunication.SebApplianceWifiCommunicationRepository

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport

/**
 * Use [SebApplianceWifiCommunicationRepository] to communicate with appliance through the wifi.
 */
class SebHotspotCommunicationService(
        private val applianceWifiCommunication: SebApplianceWifiCommunicationRepository,
        private val pairingErrorHandler: PairingErrorHandler?)
    : SebApplianceCommunicationService {

    /**
     * Only defers to the default disconnect of SebApplianceCommunicationService; the repository is
     * not called here.
     */
    override fun disconnect() {
        super.disconnect()
    }

    /**
     * Returned as is: unlike the three requests below, there is no retry, no error collection and
     * no CallFail wrapping.
     */
    override fun getSsids(): Single<List<CommunicationSSID>> {
        return applianceWifiCommunication.getSsids()
    }

    /**
     * Also a plain pass-through, so repository errors reach the caller unchanged.
     */
    override fun getProductInformation(): Single<CommunicationApplianceInformation> {
        return applianceWifiCommunication.getApplianceInformation()
    }

    /**
     * Completes once the appliance accepts the home network credentials, and fails with CallFail
     * otherwise; the result payload is dropped by ignoreElement.
     */
    @CheckReturnValue
    @SchedulerSupport("io.reactivex:io")
    override fun connectToHomeWifiNetwork(ssidName: String, wifiPassword: String): Completable {
        // doOnError sits before retry(2), so it fires on every failed attempt: up to three
        // attempts and up to three HotspotNotReachable reports. Only after the last failure does
        // onErrorResumeNext replace the throwable with a CallFail that carries just a message.
        // Errors raised later in flatMap are downstream of retry, so a ResultError status is never
        // retried.
        return applianceWifiCommunication.connect(ssidName, wifiPassword)
                .doOnError { e -> pairingErrorHandler?.collectError(ConnectRequestFailed.HotspotNotReachable, e) }
                .retry(2)
                .onErrorResumeNext { Single.error<ApplianceWifiCommunicationResult<Unit>>(CallFail(customMessage = "/connect failed : ${it.message}")) }
                .flatMap { applianceWifiCommunicationResult ->
                    when (applianceWifiCommunicationResult) {
                        is ApplianceWifiCommunicationResult.ResultOk -> {
                            // ResultOk is passed on only to be discarded by ignoreElement; the
                            // Completable just completes.
                            Single.just(applianceWifiCommunicationResult)
                        }
                        is ApplianceWifiCommunicationResult.ResultError -> {
                            val statusCode = applianceWifiCommunicationResult.statusCode
                            // Maps the appliance's status to a connect-specific element, e.g.
                            // WIFI_OUT_OF_RANGE becomes ConnectRequestFailed.OutOfRange; any
                            // status not listed falls to GenericError.
                            val errorFlowElement: Appliance = when (statusCode) {
                                ApplianceWifiCommunicationDataSource.StatusCode.WIFI_WRONG_CREDENTIAL -> ConnectRequestFailed.WifiWrongCredentials
                                ApplianceWifiCommunicationDataSource.StatusCode.WIFI_NO_INTERNET_ACCESS -> ConnectRequestFailed.NoInternetAccess
                                ApplianceWifiCommunicationDataSource.StatusCode.WIFI_OUT_OF_RANGE -> ConnectRequestFailed.OutOfRange
                                ApplianceWifiCommunicationDataSource.StatusCode.WIFI_IOT_SERVER_UNREACHABLE -> ConnectRequestFailed.IotUnknownError
                                ApplianceWifiCommunicationDataSource.StatusCode.ERROR_CERTIFICATE -> ConnectRequestFailed.IotCertificateError
                                else -> ConnectRequestFailed.GenericError
                            }
                            // The same element is both stored in the exception and reported, so
                            // the handler and the subscriber see one consistent cause; the message
                            // embeds the status code's string form.
                            val error = CallFail(errorFlowElement, "/connect failed : $statusCode")
                            pairingErrorHandler?.collectError(errorFlowElement, error)
                            // Typed as ResultOk so both when branches yield a Single of the same
                            // type for flatMap.
                            Single.error<ApplianceWifiCommunicationResult.ResultOk<Unit>>(error)
                        }
                    }
                }
                .ignoreElement()
    }

    /**
     * Mirrors connectToHomeWifiNetwork step for step, but queries the appliance's connection state
     * and maps failures to GetConnectedRequestFailed elements.
     */
    @CheckReturnValue
    @SchedulerSupport("io.reactivex:io")
    override fun checkApplianceIsConnectedToHomeWifi(): Completable {
        // As with connect, each of up to three failed attempts reports HotspotNotReachable before
        // the final error is wrapped as "/connected failed : " plus the last throwable's message.
        return applianceWifiCommunication.connected()
                .doOnError { e -> pairingErrorHandler?.collectError(GetConnectedRequestFailed.HotspotNotReachable, e) }
                .retry(2)
                .onErrorResumeNext { connectedThrowable -> Single.error<ApplianceWifiCommunicationResult<Unit>>(CallFail(customMessage = "/connected failed : " + connectedThrowable.message)) }
                .flatMap { applianceWifiCommunicationResult ->
                    when (applianceWifiCommunicationResult) {
                        is ApplianceWifiCommunicationResult.ResultOk -> {
                            Single.just(applianceWifiCommunicationResult)
                        }
                        is ApplianceWifiCommunicationResult.ResultError -> {
                            val statusCode: ApplianceWifiCommunicationDataSource.StatusCode = applianceWifiCommunicationResult.statusCode
                            // For example, a status of ERROR_CERTIFICATE yields
                            // GetConnectedRequestFailed.IotCertificateError; unlisted statuses
                            // yield GenericError.
                            val errorFlowElement: Appliance = when (statusCode) {
                                ApplianceWifiCommunicationDataSource.StatusCode.WIFI_WRONG_CREDENTIAL -> GetConnectedRequestFailed.WifiWrongCredentials
                                ApplianceWifiCommunicationDataSource.StatusCode.WIFI_NO_INTERNET_ACCESS -> GetConnectedRequestFailed.NoInternetAccess
                                ApplianceWifiCommunicationDataSource.StatusCode.WIFI_OUT_OF_RANGE -> GetConnectedRequestFailed.OutOfRange
                                ApplianceWifiCommunicationDataSource.StatusCode.WIFI_IOT_SERVER_UNREACHABLE -> GetConnectedRequestFailed.IotUnknownError
                                ApplianceWifiCommunicationDataSource.StatusCode.ERROR_CERTIFICATE -> GetConnectedRequestFailed.IotCertificateError
                                else -> GetConnectedRequestFailed.GenericError
                            }
                            // The reported element and the thrown CallFail share the same element,
                            // so callers can branch on it rather than on the message text.
                            val error = CallFail(errorFlowElement, "/connected failed : $statusCode")
                            pairingErrorHandler?.collectError(errorFlowElement, error)
                            Single.error<ApplianceWifiCommunicationResult.ResultOk<Unit>>(error)
                        }
                    }
                }
                .ignoreElement()
    }

    /**
     * The only one of the three requests that emits a value: the data string of a successful pair
     * reply is passed to the caller.
     */
    @CheckReturnValue
    @SchedulerSupport("io.reactivex:io")
    override fun startIotPairing(hostName: String): Single<String> {
        // Same retry and wrapping rules as the other requests: up to three attempts, with a
        // PairRequestFailed.HotspotNotReachable report on each failure. Only the pairing host name
        // varies from call to call.
        return applianceWifiCommunication.pair(hostName)
                .doOnError { e -> pairingErrorHandler?.collectError(PairRequestFailed.HotspotNotReachable, e) }
                .retry(2)
                .onErrorResumeNext { pairThrowable -> Single.error<ApplianceWifiCommunicationResult<String>>(CallFail(customMessage = "/pair failed : " + pairThrowable.message)) }
                .flatMap { applianceWifiCommunicationResult ->
                    when (applianceWifiCommunicationResult) {
                        is ApplianceWifiCommunicationResult.ResultOk -> {
                            Single.just(applianceWifiCommunicationResult)
                        }
                        is ApplianceWifiCommunicationResult.ResultError -> {
                            val statusCode: ApplianceWifiCommunicationDataSource.StatusCode = applianceWifiCommunicationResult.statusCode
                            // Status mapping uses PairRequestFailed elements, e.g.
                            // WIFI_NO_INTERNET_ACCESS becomes PairRequestFailed.NoInternetAccess,
                            // with GenericError as the fallback.
                            val errorFlowElement: Appliance = when (statusCode) {
                                ApplianceWifiCommunicationDataSource.StatusCode.WIFI_WRONG_CREDENTIAL -> PairRequestFailed.WifiWrongCredentials
                                ApplianceWifiCommunicationDataSource.StatusCode.WIFI_NO_INTERNET_ACCESS -> PairRequestFailed.NoInternetAccess
                                ApplianceWifiCommunicationDataSource.StatusCode.WIFI_OUT_OF_RANGE -> PairRequestFailed.OutOfRange
                                ApplianceWifiCommunicationDataSource.StatusCode.WIFI_IOT_SERVER_UNREACHABLE -> PairRequestFailed.IotUnknownError
                                ApplianceWifiCommunicationDataSource.StatusCode.ERROR_CERTIFICATE -> PairRequestFailed.IotCertificateError
                                else -> PairRequestFailed.GenericError
                            }
                            val error = CallFail(errorFlowElement, "/pair failed : $statusCode")
                            pairingErrorHandler?.collectError(errorFlowElement, error)
                            // Because this branch never emits, the map that follows only ever sees
                            // ResultOk values and reads their data; failures bypass it as errors.
                            Single.error<ApplianceWifiCommunicationResult.ResultOk<String>>(error)
                        }
                    }
                }
                .map { applianceWifiCommunicationResult -> applianceWifiCommunicationResult.data }
    }
}
