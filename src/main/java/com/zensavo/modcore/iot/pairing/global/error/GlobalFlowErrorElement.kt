/*
 * Defines a closed catalogue of pairing-flow failures, each a singleton object carrying a numeric
 * code, a dotted label and a human-readable description. Categories are nested sealed classes, and
 * every level's constructor prepends its own name to the label with concatErrorLabel before
 * passing it up. The root therefore stores the full path, e.g. "Appliance.WifiScan.Timeout". Codes
 * follow the nesting: the Hotspot branch uses the 10_xxx range and Appliance the 20_xxx range,
 * with each subgroup taking its own hundred. Because everything down to Iot and Ble is sealed, a
 * when over GlobalFlowErrorElement can be exhaustive, while those two stay open for subclasses
 * declared elsewhere.
 */
package com.zensavo.modcore.iot.pairing.global.error

/**
 * Holds the three values every element exposes. errorLabel is already fully prefixed here, since
 * only the leaf objects pass raw names and each intermediate level adds its prefix on the way up.
 */
sealed class GlobalFlowErrorElement constructor(
        val errorCode: Int, val errorLabel: String,
        val errorDescription: String) {

    /**
     * Adds "Hotspot." to whatever label arrives, which may already carry a deeper prefix: WifiScan
     * hands over "WifiScan.Timeout", so the stored label becomes "Hotspot.WifiScan.Timeout".
     */
    sealed class Hotspot(
            errorCode: Int, errorLabel: String,
            errorDescription: String) : GlobalFlowErrorElement(
            errorCode, errorLabel.concatErrorLabel("Hotspot"), errorDescription) {
        object DisconnectedFromHotspot : Hotspot(
                10_200, "DisconnectedFromHotspot",
                "The phone seems disconnected from appliance hotspot")

        /**
         * Fixes the label and description for all of its cases, so the three objects below share
         * the label "Hotspot.UnableToJoinHotspot" and the same text; only errorCode tells them
         * apart.
         */
        sealed class UnableToJoinHotspot(errorCode: Int)
            : Hotspot(errorCode, "UnableToJoinHotspot",
                "The system failed to join the appliance hotspot. Maybe the hotspot is disabled " +
                        "or not ready to accept a new connection (or the user denied connection for Android).") {

            /**
             * Codes are not in declaration order: FromHotspotConnection holds 10_101, FromWifiList
             * 10_102 and FromApplianceConnection 10_103.
             */
            object FromWifiList : UnableToJoinHotspot(10_102)
            object FromApplianceConnection : UnableToJoinHotspot(10_103)
            object FromHotspotConnection : UnableToJoinHotspot(10_101)
        }

        object InitProductConnectionFailed : Hotspot(
                10_500, "InitProductConnectionFailed",
                "Unable to initialize the product connection after the hotspot has been joined")

        object HotspotConnectionLost : Hotspot(
                10_600, "HotspotConnectionLost",
                "Hotspot connection was lost before appliance's connection to home wifi")

        /**
         * Scan failures while looking for the appliance hotspot, coded 10_701 to 10_703. Its
         * objects share names with Appliance.WifiScan, so the two must be told apart by qualified
         * type or by code; their labels differ only in the leading category.
         */
        sealed class WifiScan(
                errorCode: Int, errorLabel: String,
                errorDescription: String) : Hotspot(
                errorCode, errorLabel.concatErrorLabel("WifiScan"), errorDescription) {

            object StartScanFailed : WifiScan(
                    10_701, "StartScanFailed",
                    "The system failed to start a Wifi scan. Maybe the WiFi is disabled, " +
                            "the user denied permission for Android, or the maximum scan " +
                            "limit per duration has been reached.")

            object Timeout : WifiScan(
                    10_702, "Timeout",
                    "The Wifi scan ended because of a timeout without any result.")

            /**
             * Unlike Timeout, the scan did produce results; the hotspot simply was not among them.
             */
            object HotspotWifiNotFound : WifiScan(
                    10_703, "HotspotWifiNotFound",
                    "The Wifi scan ended successfully but the appliance hotspot was not found" +
                            " during the Wifi scan.")
        }
    }

    /**
     * Errors reported while talking to the appliance, all coded in the 20_xxx range, with labels
     * starting "Appliance.".
     */
    sealed class Appliance(
            errorCode: Int, errorLabel: String,
            errorDescription: String) : GlobalFlowErrorElement(
            errorCode, errorLabel.concatErrorLabel("Appliance"), errorDescription) {

        object GetWifiListRequestFailed : Appliance(
                20_100, "GetWifiListRequestFailed",
                "The request to get the list of scanned wifi network failed (timeout probably)")

        /**
         * ConnectRequestFailed, GetConnectedRequestFailed and PairRequestFailed repeat the same
         * seven cases. The hundreds digit (2, 3 or 4) picks the group, and the last two digits
         * pick the cause: 01 to 06 for specific causes and 10 for GenericError. For example,
         * NoInternetAccess here is 20_202, labelled
         * "Appliance.ConnectRequestFailed.NoInternetAccess".
         */
        sealed class ConnectRequestFailed(
                errorCode: Int,
                errorLabel: String,
                errorDescription: String
        ) : Appliance(errorCode, errorLabel.concatErrorLabel("ConnectRequestFailed"), errorDescription) {

            object HotspotNotReachable : ConnectRequestFailed(
                    20_201, "HotspotNotReachable",
                    "The hotspot is not reachable, so it can't deliver an answer.")

            object NoInternetAccess : ConnectRequestFailed(
                    20_202, "NoInternetAccess",
                    "The product failed to access internet.")

            object OutOfRange : ConnectRequestFailed(
                    20_203, "OutOfRange",
                    "The wifi network seems too far from product.")

            object WifiWrongCredentials : ConnectRequestFailed(
                    20_204, "WifiWrongCredentials",
                    "The password seems invalid for selected SSID.")

            object IotCertificateError : ConnectRequestFailed(
                    20_205, "IotCertificateError",
                    "The certificate used to register the product on iot is invalid.")

            object IotUnknownError : ConnectRequestFailed(
                    20_206, "IotUnknownError",
                    "The product failed to perform iot registration")

            object GenericError : ConnectRequestFailed(
                    20_210, "GenericError",
                    "Generic error returned by product.\t")

        }

        /**
         * Same causes as ConnectRequestFailed, offset to 20_3xx. The objects are distinct
         * singletons, so ConnectRequestFailed.OutOfRange and GetConnectedRequestFailed.OutOfRange
         * are never equal even though their descriptions match.
         */
        sealed class GetConnectedRequestFailed(
                errorCode: Int,
                errorLabel: String,
                errorDescription: String
        ) : Appliance(errorCode, errorLabel.concatErrorLabel("GetConnectedRequestFailed"), errorDescription) {

            object HotspotNotReachable : GetConnectedRequestFailed(
                    20_301, "HotspotNotReachable",
                    "The hotspot is not reachable, so it can't deliver an answer.")

            object NoInternetAccess : GetConnectedRequestFailed(
                    20_302, "NoInternetAccess",
                    "The product failed to access internet.")

            object OutOfRange : GetConnectedRequestFailed(
                    20_303, "OutOfRange",
                    "The wifi network seems too far from product.")

            object WifiWrongCredentials : GetConnectedRequestFailed(
                    20_304, "WifiWrongCredentials",
                    "The password seems invalid for selected SSID.")

            object IotCertificateError : GetConnectedRequestFailed(
                    20_305, "IotCertificateError",
                    "The certificate used to register the product on iot is invalid.")


            object IotUnknownError : GetConnectedRequestFailed(
                    20_306, "IotUnknownError",
                    "The product failed to perform iot registration.")

            object GenericError : GetConnectedRequestFailed(
                    20_310, "GenericError",
                    "Generic error returned by product.")

        }

        /**
         * Third copy of the cause set, under 20_4xx; e.g. PairRequestFailed.GenericError is
         * 20_410, labelled "Appliance.PairRequestFailed.GenericError".
         */
        sealed class PairRequestFailed(
                errorCode: Int,
                errorLabel: String,
                errorDescription: String
        ) : Appliance(errorCode, errorLabel.concatErrorLabel("PairRequestFailed"), errorDescription) {

            object HotspotNotReachable : PairRequestFailed(
                    20_401, "HotspotNotReachable",
                    "The hotspot is not reachable, so it can't deliver an answer.")

            object NoInternetAccess : PairRequestFailed(
                    20_402, "NoInternetAccess",
                    "The product failed to access internet.")

            object OutOfRange : PairRequestFailed(
                    20_403, "OutOfRange",
                    "The wifi network seems too far from product.")

            object WifiWrongCredentials : PairRequestFailed(
                    20_404, "WifiWrongCredentials",
                    "The password seems invalid for selected SSID.")

            object IotCertificateError : PairRequestFailed(
                    20_405, "IotCertificateError",
                    "The certificate used to register the product on iot is invalid.")

            object IotUnknownError : PairRequestFailed(
                    20_406, "IotUnknownError",
                    "The product failed to perform iot registration.")

            object GenericError : PairRequestFailed(
                    20_410, "GenericError",
                    "Generic error returned by product.")

        }

        /**
         * Sits directly under Appliance, so its label carries only one prefix:
         * "Appliance.WaitForInternetConnection".
         */
        object WaitForInternetConnection : Appliance(
                20_500, "WaitForInternetConnection",
                "Failed to reach internet after being disconnected from appliance hotspot.")

        /**
         * Mirrors Hotspot.WifiScan with codes 20_601 to 20_603, but its last case reports the home
         * network missing rather than the appliance hotspot.
         */
        sealed class WifiScan(
                errorCode: Int, errorLabel: String,
                errorDescription: String) : Appliance(
                errorCode, errorLabel.concatErrorLabel("WifiScan"), errorDescription) {

            object StartScanFailed : WifiScan(
                    20_601, "StartScanFailed",
                    "The system failed to start a Wifi scan. Maybe the WiFi is disabled, " +
                            "the user denied permission for Android, or the maximum scan " +
                            "limit per duration has been reached.")

            object Timeout : WifiScan(
                    20_602, "Timeout",
                    "The Wifi scan ended because of a timeout without any result.")

            object HomeWifiNotFound : WifiScan(
                    20_603, "HomeWifiNotFound",
                    "The Wifi scan ended successfully but the home wifi was not found during the Wifi scan.")
        }
    }

    /**
     * Unlike the sealed groups, Iot is abstract, so cases can be added as subclasses outside this
     * file. A when over the root can match them only through this type, and each subclass label
     * gets the "Iot." prefix the same way.
     */
    abstract class Iot(errorCode: Int, errorLabel: String,
                       errorDescription: String) : GlobalFlowErrorElement(
            errorCode, errorLabel.concatErrorLabel("Iot"), errorDescription)

    /**
     * Same open shape as Iot, with the "Ble." prefix; no cases are defined for it here.
     */
    abstract class Ble(
            errorCode: Int, errorLabel: String,
            errorDescription: String
    ) : GlobalFlowErrorElement(
            errorCode, errorLabel.concatErrorLabel("Ble"), errorDescription
    )

}
