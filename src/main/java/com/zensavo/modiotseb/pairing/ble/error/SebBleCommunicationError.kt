package com.zensavo.modiotseb.pairing.ble.error

import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement

/**
 * Offset added to every internal code so public BLE codes sit in the 40000 range;
 * MissingCharacteristic (2) becomes 40002.
 */
private const val BASE_CODE = 40000

/**
 * Represents the error used to define the possible types of failures that can occur during a BLE communication.
 * Each one is a [GlobalFlowErrorElement.Ble] built from the underlying internal error.
 *
 * @property code Int error code, unique for each error
 * @property description String description of error
 * */
sealed class SebBleCommunicationError private constructor(
    code: Int,
    label: String,
    description: String
) : GlobalFlowErrorElement.Ble(code + BASE_CODE, label, description), SebCommunicationError {
    override val code: Int get() = errorCode
    override val description: String get() = errorDescription

    /**
     * Error raised when the requested characteristic is missing or unknown
     */
    object UnknownCommand :
        SebBleCommunicationError(
            SebBleCommunicationInternalError.MissingCharacteristic.code,
            "UnknownCommand",
            SebBleCommunicationInternalError.MissingCharacteristic.description
        )

    /**
     * Error raised when a request times out
     */
    data class Timeout(val reason: DeviceStatusTimeout) :
        SebBleCommunicationError(
            SebBleCommunicationInternalError.Timeout.code + reason.code,
            "Timeout",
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
            SebBleCommunicationInternalError.NoValue.code,
            "NoValue",
            SebBleCommunicationInternalError.NoValue.description
        )

    //region < InternalError >

    /** The device code fetching query was invalid. */
    data class FetchingDeviceCode internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 1100, "FetchingDeviceCode", "An error was thrown while trying to fetch the device code") {
        /**
         * The factory is typed as the WithInternalError base, so a caller can hold one of these
         * factories as a plain function value and wrap a SebBleCommunicationInternalError without
         * knowing the concrete class. The constructor is internal, so code outside this module can
         * only build the error through this factory. The reported code is 40000 + 1100 + the
         * internal error's code. An internal code of 7 gives 41107.
         */
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::FetchingDeviceCode
        }
    }

    /** The access points count fetching query was invalid. */
    data class FetchingAccessPointCount internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 400, "FetchingAccessPointCount", "An error was thrown while trying to ask the device to count how much access points he has found") {
        /**
         * The shift is 400, so an internal code of 3 is reported as 40403. Shifts step by 100, so
         * codes from different kinds stay apart only while the wrapped code is between 0 and 99.
         */
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::FetchingAccessPointCount
        }
    }

    /** The device info fetching query was invalid. */
    data class FetchingDeviceInfo internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 100, "FetchingDeviceInfo", "An error was thrown while trying to fetch the device informations") {
        /**
         * The shift is 100. The description becomes this class's text, then ":", then the internal
         * error's description, with no space added.
         */
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::FetchingDeviceInfo
        }
    }

    /** The device status fetching query was invalid. */
    data class FetchingDeviceStatus internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 200, "FetchingDeviceStatus", "An error was thrown while trying to fetch the device status") {
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::FetchingDeviceStatus
        }
    }

    /** The device diagnose fetching query was invalid. */
    data class FetchingDiagnose internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 1000, "FetchingDiagnose", "An error was thrown while trying to ask the device it's diagnose") {
        /**
         * The shift 1000 sits just below FetchingDeviceCode at 1100, so wrapped codes of 100 or
         * more would reach that range.
         */
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::FetchingDiagnose
        }
    }

    /** The Rsa public key fetching query was invalid. */
    data class FetchingRsaPublicKey internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 1300, "FetchingRsaPublicKey", "An error was thrown while trying to fetch the RSA Public Key from the device") {
        /**
         * The shift is 1300. An internal code of 12 gives 41312.
         */
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::FetchingRsaPublicKey
        }
    }

    /** The Wifi generic info fetching query was invalid. */
    data class FetchingWifi internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 500, "FetchingWifi", "An error was thrown while trying to read WiFi information from the device") {
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::FetchingWifi
        }
    }

    /** The Wifi scan info fetching query was invalid. */
    data class FetchingWifiStatus internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 300, "FetchingWifiStatus", "An error was thrown while trying to fetch the device wifi status") {
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::FetchingWifiStatus
        }
    }

    /** The abort pairing query was invalid. */
    data class AbortPairing internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 1900, "AbortPairing", "An error was thrown while abort pairing") {
        /**
         * The shift 1900 is the highest one used here, so the largest code in this sealed family
         * falls in 41900–41999 while wrapped codes stay under 100.
         */
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::AbortPairing
        }
    }

    /** The device connection query was invalid. */
    data class ConnectingToDevice internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 1600, "ConnectingToDevice", "An error was thrown while connecting to the device") {
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::ConnectingToDevice
        }
    }

    /** The device scan query was invalid. */
    data class ScanningDevices internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 0, "ScanningDevices", "An error was thrown while trying to scan Bluetooth devices") {
        /**
         * The shift is 0, so the reported code is 40000 plus the internal code alone. An internal
         * code of 0 is reported as exactly 40000.
         */
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::ScanningDevices
        }
    }

    /** The wifi password sending query was invalid. */
    data class SendingPassword internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 700, "SendingPassword", "An error was thrown while trying to send to the device a WiFi password") {
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::SendingPassword
        }
    }

    /** The wifi SSID sending query was invalid. */
    data class SendingSsid internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 600, "SendingSsid", "An error was thrown while trying to send to the device a WiFi SSID") {
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::SendingSsid
        }
    }

    /** The device pair sending query was invalid. */
    data class SendingPair internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 800, "SendingPair", "An error was thrown while trying to pair with the device") {
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::SendingPair
        }
    }

    /** The device reset sending query was invalid. */
    data class SendingReset internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 900, "SendingReset", "An error was thrown while trying to reset the device") {
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::SendingReset
        }
    }

    /** The Rsa signal sending query was invalid. */
    data class SendingSignal internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 1200, "SendingSignal", "An error was thrown while trying to fetch the RSA Public Key from the device") {
        /**
         * The shift is 1200. An internal code of 1 gives 41201. This is the same arithmetic as the
         * other kinds, and the label is what tells it apart from FetchingRsaPublicKey.
         */
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::SendingSignal
        }
    }

    /** The device status listening query was invalid. */
    data class ListeningForStatus internal constructor(
        val sebBleCommunicationInternalError: SebBleCommunicationInternalError
    ) : WithInternalError(sebBleCommunicationInternalError, 1400, "ListeningForStatus", "An error was thrown while trying enable the status listening") {
        /**
         * The shift 1400 lies between FetchingRsaPublicKey (1300) and DeviceError (1500).
         */
        companion object {
            val factory: (SebBleCommunicationInternalError) -> WithInternalError = ::ListeningForStatus
        }
    }

    //endregion

    //region < Device status error >

    /** Device sent a status error. */
    data class DeviceError internal constructor(
        val deviceStatusError: DeviceStatusError
    ) : WithDeviceStatusError(deviceStatusError, 1500, "DeviceError", "An error was thrown by the device") {
        /**
         * This factory takes a DeviceStatusError, not a SebBleCommunicationInternalError, so it
         * cannot be swapped with the internal-error factories. The reported code is 40000 + 1500 +
         * the device status code, and its description is appended after ":".
         */
        companion object {
            val factory: (DeviceStatusError) -> WithDeviceStatusError = ::DeviceError
        }
    }

    /** The Rsa public key was invalid, it can't be used to cipher the password. */
    data class Rsa internal constructor(
        val rsaError: RsaError
    ) : WithRsaError(rsaError, 1800, "Rsa", "An error was thrown while trying to encrypt password data") {
        /**
         * This factory takes an RsaError. The reported code is 40000 + 1800 + the RsaError code.
         * An RsaError code of 2 gives 41802.
         */
        companion object {
            val factory: (RsaError) -> WithRsaError = ::Rsa
        }
    }

    //endregion

    //region < abstract classes >

    /**
     * Represents the internal errors of the [SebBleCommunicationError].
     */
    sealed class WithInternalError(
        sebBleCommunicationInternalError: SebBleCommunicationInternalError,
        specificCodeShift: Int,
        label: String,
        description: String
    ) : SebBleCommunicationError(
        specificCodeShift + sebBleCommunicationInternalError.code,
        label,
        description + ":" + sebBleCommunicationInternalError.description
    )

    /**
     * Represents the device status errors of the [SebBleCommunicationError].
     */
    sealed class WithDeviceStatusError(
        deviceStatusError: DeviceStatusError,
        specificCodeShift: Int,
        label: String,
        description: String
    ) : SebBleCommunicationError(
        specificCodeShift + deviceStatusError.code,
        label,
        description + ":" + deviceStatusError.description
    )

    /**
     * Represents the Rsa errors of the [SebBleCommunicationError].
     */
    sealed class WithRsaError(
        rsaError: RsaError,
        specificCodeShift: Int,
        label: String,
        description: String
    ) : SebBleCommunicationError(
        specificCodeShift + rsaError.code,
        label,
        description + ":" + rsaError.description
    )

    //endregion
}
