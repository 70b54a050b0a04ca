/*
 * Defines the fixed set of low-level BLE failure causes, each with a small numeric code and a
 * readable description. SebBleCommunicationError's WithInternalError subclasses add their own
 * shift to this code and append this description after a colon. For example, FetchingWifi (shift
 * 500) wrapping Timeout (3) gives 503, and BASE_CODE then makes it 40503. Cases holding a
 * Throwable put its text in the description, and as data classes they compare equal only when
 * their throwables do.
 */
package com.zensavo.modiotseb.pairing.ble.error

/**
 * The private constructor keeps every subclass inside this class, so the codes listed here are the
 * only ones that can occur.
 */
sealed class SebBleCommunicationInternalError private constructor(
    val code: Int,
    val description: String
) {
    /**
     * Code 0 is also the result when WithInternalError adds nothing beyond its own shift.
     */
    data class Generic(val error: Throwable) : SebBleCommunicationInternalError(
        0,
        "Generic error: $error"
    )

    data class Decoding(val error: Throwable) : SebBleCommunicationInternalError(
        1,
        "Decoding error: $error"
    )

    /**
     * SebBleCommunicationError.UnknownCommand reuses this code and description directly, giving
     * 40002.
     */
    object MissingCharacteristic : SebBleCommunicationInternalError(
        2,
        "Characteristic is missing or unknown."
    )

    /**
     * SebBleCommunicationError.Timeout adds the reason's code to this 3 before BASE_CODE is
     * applied.
     */
    object Timeout :
        SebBleCommunicationInternalError(
            3,
            "Timeout, the device took too long to send a response."
        )

    /**
     * SebBleCommunicationError.NoValue reuses this code, giving 40005.
     */
    object NoValue : SebBleCommunicationInternalError(
        5,
        "Absence of value."
    )

    object ConnectionObservableIsNull : SebBleCommunicationInternalError(
        82,
        "Connection observable is null."
    )

    object MissingService : SebBleCommunicationInternalError(
        83,
        "A required service is missing."
    )

    object LocationServiceDisabled : SebBleCommunicationInternalError(
        84,
        "Location service is disabled."
    )

    object MissingPermissions : SebBleCommunicationInternalError(
        85,
        "There are missing permissions required for Bluetooth communication."
    )

    object BluetoothNotAvailable : SebBleCommunicationInternalError(
        86,
        "Bluetooth not available on this device."
    )

    object ScanAlreadyStarted : SebBleCommunicationInternalError(
        87,
        "A Bluetooth scan is already started."
    )

    data class ScanGenericError(val error: Throwable) : SebBleCommunicationInternalError(
        88,
        "An error occurred during the Bluetooth scan: $error"
    )

    object ScanThrottle : SebBleCommunicationInternalError(
        89,
        "User must wait before starting a new Bluetooth scan."
    )

    object ScanCannotStart : SebBleCommunicationInternalError(
        90,
        "Cannot start Bluetooth scan."
    )

    /**
     * Unlike Generic or Decoding, the description leaves out the throwable's text, which is kept
     * only in error.
     */
    data class GattGenericError(val error: Throwable) : SebBleCommunicationInternalError(
        91,
        "An internal GATT Bluetooth error occurred"
    )

    object GattTimeout : SebBleCommunicationInternalError(
        92,
        "An internal GATT Bluetooth timeout occurred."
    )

    object ExpectedDisconnection : SebBleCommunicationInternalError(
        93,
        "An expected disconnection occurred."
    )

    /**
     * Error caught when the connection between the smartphone and the appliance fails
     */
    data class UnexpectedDisconnection(val status: Int) : SebBleCommunicationInternalError(
        94, "An unexpected disconnection occurred."
    )

    object NotificationAlreadySet : SebBleCommunicationInternalError(
        95,
        "Notification already set"
    )

    data class DescriptorGenericError(val error: Throwable) : SebBleCommunicationInternalError(
        96,
        "Descriptor error: $error"
    )

    object MissingDescriptor : SebBleCommunicationInternalError(
        97,
        "A required descriptor is missing."
    )

    object AlreadyConnected : SebBleCommunicationInternalError(
        98,
        "A Bluetooth device is already connected."
    )

    object BluetoothDisabled : SebBleCommunicationInternalError(
        99,
        "Bluetooth is disabled."
    )
}
