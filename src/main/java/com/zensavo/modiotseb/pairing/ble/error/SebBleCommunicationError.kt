package com.zensavo.modiotseb.pairing.ble.error

/**
 * Offset added to every internal code so public BLE codes sit in the 40000 range;
 * MissingCharacteristic (2) becomes 40002.
 */
private const val BASE_CODE = 40000

/**
 * Represents the error used to define the possible types of failures that can occur during a BLE communication.
 *
 * @property code Int error code, unique for each error
 * @property description String description of error
 * */
sealed class SebBleCommunicationError(
    override val code: Int,
    override val description: String
) : SebCommunicationError {
    /**
     * Error raised when the requested characteristic is missing or unknown
     */
    object UnknownCommand :
        SebBleCommunicationError(
            BASE_CODE + SebBleCommunicationInternalError.MissingCharacteristic.code,
            SebBleCommunicationInternalError.MissingCharacteristic.description
        )

    /**
     * Error raised when a request times out
     */
    data class Timeout(val reason: DeviceStatusTimeout) :
        SebBleCommunicationError(
            BASE_CODE + SebBleCommunicationInternalError.Timeout.code + reason.code,
            "${SebBleCommunicationInternalError.Timeout.description} - ${reason.description}"
        ) {
        /**
         * The constructor is exposed as a function value, for callers that expect a mapper from
         * reason to error. The code is 40000 + 3 + reason.code.
         */
        companion object {
            val factory: (DeviceStatusTimeout) -> Timeout = ::Timeout
        }
    }

    /**
     * Error raised when no value could be decoded from the device
     */
    object NoValue :
        SebBleCommunicationError(
            BASE_CODE + SebBleCommunicationInternalError.NoValue.code,
            SebBleCommunicationInternalError.NoValue.description
        )

    /**
     * Error raised when the SSID could not be sent to the device
     */
    data class SendingSsid(val reason: SebBleCommunicationInternalError) :
        SebBleCommunicationError(
            BASE_CODE + reason.code,
            reason.description
        ) {
        /**
         * Same pattern as Timeout. The code is 40000 + reason.code, so MissingService (83) yields
         * 40083.
         */
        companion object {
            val factory: (SebBleCommunicationInternalError) -> SendingSsid = ::SendingSsid
        }
    }
}
