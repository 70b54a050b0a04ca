/*
 * Adapts hotspot API responses to the shared pairing models and result types. Each method wraps
 * one remote call and maps the raw status field through StatusCode into ResultOk or ResultError.
 * connect only reports that the WiFi module started connecting, so connected polls for the final
 * outcome, and pair then returns the device code. Only SSID request failures are reported to the
 * optional PairingErrorHandler. Other failures reach the subscriber as stream errors.
 */
package com.zensavo.modiotseb.pairing.appliancewificommunication

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationApplianceInformation
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID
import com.zensavo.modcore.iot.pairing.appliancewificommunication.repository.ApplianceWifiCommunicationDataSource
import com.zensavo.modcore.iot.pairing.appliancewificommunication.repository.ApplianceWifiCommunicationDataSource.ApplianceWifiCommunicationResult
import com.zensavo.modcore.iot.pairing.appliancewificommunication.repository.ApplianceWifiCommunicationDataSource.ApplianceWifiCommunicationResult.ResultError
import com.zensavo.modcore.iot.pairing.appliancewificommunication.repository.ApplianceWifiCommunicationDataSource.ApplianceWifiCommunicationResult.ResultOk
import com.zensavo.modcore.iot.pairing.appliancewificommunication.repository.ApplianceWifiCommunicationDataSource.StatusCode
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modiotseb.pairing.appliancewificommunication.beans.CommunicationConnect
import com.zensavo.modiotseb.pairing.appliancewificommunication.beans.CommunicationConnectBody
import com.zensavo.modiotseb.pairing.appliancewificommunication.beans.CommunicationConnected
import com.zensavo.modiotseb.pairing.appliancewificommunication.beans.CommunicationPair
import com.zensavo.modiotseb.pairing.appliancewificommunication.beans.CommunicationPairBody
import com.zensavo.modiotseb.pairing.appliancewificommunication.beans.SebCommunicationSSID
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * [ApplianceWifiCommunicationDataSource] implementation.
 * It uses an implementation of [SebApplianceWifiCommunicationRemoteDataSource] housing the Appliance Hotspot REST API as Retrofit interface
 * to deliver SSIDs, connect the device and subscribe pairing with the Appliance.
 * Errors of the SSIDs request are collected by the use of [PairingErrorHandler].
 *
 * @see ApplianceWifiCommunicationDataSource
 * @see SebApplianceWifiCommunicationRemoteDataSource
 * @see PairingErrorHandler
 */
class SebApplianceWifiCommunicationRepository(
    private val sebRemoteDataSource: SebApplianceWifiCommunicationRemoteDataSource,
    private val pairingErrorHandler: PairingErrorHandler?,
) : ApplianceWifiCommunicationDataSource {

    /**
     * This method adds no subscribeOn, so which thread runs the request depends on the subscriber
     * and the call adapter.
     */
    override fun getApplianceInformation(): Single<CommunicationApplianceInformation> {
        return sebRemoteDataSource.getApplianceInformation()
            .map {
                // Only the MAC address and firmware version from the nested info object are kept.
                CommunicationApplianceInformation(
                    macAddress = it.info.macAddress,
                    wifiFirmwareVersion = it.info.firmwareVersion
                )
            }
    }


    override fun getSsids(): Single<List<CommunicationSSID>> {
        return sebRemoteDataSource.getSsids()
            .doOnError {
                // Placed before map, so only failures of the request itself are collected, not
                // mapping errors. With a null handler nothing is collected, and the error still
                // propagates.
                pairingErrorHandler?.collectError(GlobalFlowErrorElement.Appliance.GetWifiListRequestFailed, it)
            }
            .map {
                it.ssids.toSharedModel()
            }
            .subscribeOn(Schedulers.io())
    }

    fun connect(
        ssid: String,
        password: String,
    ): Single<ApplianceWifiCommunicationResult<Unit>> {
        return sebRemoteDataSource.connect(CommunicationConnectBody(ssid, password))
            .map {
                // Only WIFI_CONNECTION_STARTING counts as success. Any other status becomes
                // ResultError, even one that StatusCode does not flag as an error.
                if (it.wifiConnectionStarted()) {
                    // Here, the appliances wifi module started connecting to WiFi
                    // with the defined ssid and psk (Password)
                    ResultOk(Unit)
                } else {
                    ResultError(StatusCode.getStatusCodeFromValue(it.status))
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * interval(0, 5) fires at once, then every 5 s, so polls go out at 0, 5, 10 … 40 s. Because
     * timeout sits after skipWhile, it sees no item until a final status passes, so it acts as a
     * 45 s overall deadline. On expiry the Single fails with TimeoutException instead of returning
     * ResultError. A failed request also ends the stream with its error, with no retry.
     */
    fun connected(): Single<ApplianceWifiCommunicationResult<Unit>> {
        /*We poll the appliance connected/ endpoint to get its status.
        we wait for the final status, that can be either "CONNECTED_OK" or "WIFI_NTP_PING_OK" for success
        or an status that has "isError" set to true.

        We skip the other status
         */
        return Observable.interval(0, 5, TimeUnit.SECONDS)
            .flatMapSingle {
                sebRemoteDataSource.connected()
            }
            .skipWhile {
                // Intermediate statuses that are neither successful nor flagged isError are
                // dropped, and polling continues.
                !it.wifiConnectionSuccess() && !StatusCode.getStatusCodeFromValue(
                    it.status
                ).isError
            }
            .timeout(45, TimeUnit.SECONDS)
            .firstOrError()
            .map {
                // An item that got past skipWhile is either a success or an error status, so the
                // check is repeated to pick the result.
                if (it.wifiConnectionSuccess()) {
                    ResultOk(Unit)
                } else {
                    ResultError(StatusCode.getStatusCodeFromValue(it.status))
                }
            }
    }

    /**
     * The host name is sent in the pair body, and on success the appliance's deviceCode becomes
     * the result value.
     */
    fun pair(hostName: String): Single<ApplianceWifiCommunicationResult<String>> {
        return sebRemoteDataSource.pair(CommunicationPairBody(hostName))
            .map {
                // Either PAIR_OK or READY_MESSAGE_PUBLISHED counts as a successful pairing. Any
                // other status is mapped to ResultError.
                if (it.isPairOk()) {
                    // Here, the pairing with the appliance succeeded.
                    ResultOk(it.deviceCode)
                } else {
                    ResultError(StatusCode.getStatusCodeFromValue(it.status))
                }
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Copies each SSID field by field and keeps the list order; an empty list maps to an empty
     * list.
     */
    private fun List<SebCommunicationSSID>.toSharedModel(): List<CommunicationSSID> {
        return map {
            CommunicationSSID(
                ssid = it.ssid,
                channel = it.channel,
                rssi = it.rssi,
                securityMode = it.securityMode
            )
        }
    }

    private fun CommunicationConnect.wifiConnectionStarted(): Boolean {
        return status == StatusCode.WIFI_CONNECTION_STARTING.statusCode
    }

    private fun CommunicationConnected.wifiConnectionSuccess(): Boolean {
        // Both CONNECTED_OK and WIFI_NTP_PING_OK are treated as final success statuses by the
        // polling loop.
        return status == StatusCode.CONNECTED_OK.statusCode || status == StatusCode.WIFI_NTP_PING_OK.statusCode
    }

    private fun CommunicationPair.isPairOk(): Boolean {
        return status == StatusCode.PAIR_OK.statusCode ||
            status == StatusCode.READY_MESSAGE_PUBLISHED.statusCode
    }


}
