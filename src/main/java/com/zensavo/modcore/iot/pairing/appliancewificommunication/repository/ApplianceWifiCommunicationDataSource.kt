package com.zensavo.modcore.iot.pairing.appliancewificommunication.repository

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationApplianceInformation
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID
import io.reactivex.Single

interface ApplianceWifiCommunicationDataSource {
    /**
     * Either the payload or the appliance status code that made the call fail.
     */
    sealed class ApplianceWifiCommunicationResult<out T> {
        class ResultOk<out T>(val data: T) : ApplianceWifiCommunicationResult<T>()
        class ResultError<out T>(val statusCode: StatusCode) : ApplianceWifiCommunicationResult<T>()
    }

    fun getApplianceInformation(): Single<CommunicationApplianceInformation>
    fun getSsids(): Single<List<CommunicationSSID>>

    /**
     * Enum of possible status code that the appliance send to the mobile
     */
    enum class StatusCode(val statusCode: Int, val isError: Boolean) {
        // Codes must stay unique, because lookup returns the first enum entry whose value matches.
        CONNECTED_OK(1100, false),
        CONNECT_IN_PROGRESS(1110, false),
        WIFI_OUT_OF_RANGE(1120, true),
        WIFI_NTP_PING_OK(1130, false),
        WIFI_WRONG_CREDENTIAL(1140, true),
        APP_PAIR_OK(1150, false),
        WIFI_NO_INTERNET_ACCESS(1160, true),
        WIFI_IOT_SERVER_UNREACHABLE(1180, true),
        PAIR_OK(1200, false),
        ERROR_CERTIFICATE(1220, true),
        ERROR_UNKNOWN(1240, true),
        UNABLE_TO_SEND_PUBLISH_READY_MESSAGE(1270, true),
        WIFI_CONNECTION_STARTING(1300, false),
        READY_MESSAGE_PUBLISHED(1320, false),

        INTERNAL_UNKNOWN(-1, false);


        companion object {

            /**
             * Helper to get the StatusCode enum corresponding to a status code.
             *
             * @param statusCode The status code to find.
             *
             * @return The right StatusCode enum corresponding to the status code or
             * [StatusCode.INTERNAL_UNKNOWN] if there is no match.
             */
            fun getStatusCodeFromValue(statusCode: Int): StatusCode {
                // Linear scan over all entries: 1140 gives WIFI_WRONG_CREDENTIAL, while an
                // unlisted value such as 9999 gives INTERNAL_UNKNOWN, whose isError is false.
                StatusCode.values()
                    .firstOrNull { it.statusCode == statusCode }
                    ?.let { return it }

                // fallback when no status code matches
                return StatusCode.INTERNAL_UNKNOWN
            }
        }
    }



}
