/*
 * Names the pairing screens whose page loads are logged, each as a singleton object carrying the
 * elementType string recorded for that screen. Sealed branches group screens by pairing flow
 * (webview, over Wi-Fi, Wi-Fi BLE) and, inside a flow, by refusal or error kind, so a `when` over
 * any branch can be exhaustive. Every object inherits the same sectionLabel from the root. Some
 * elementType strings repeat across objects, so a string alone cannot be mapped back to one
 * object.
 */
package com.zensavo.modpairingiotcore.event.dictionary

/**
 * Type: PageLoad. Category: Iot Pairing.
 */
sealed class PairingIotPageLoad(val elementType : String){
    /**
     * Declared as a plain, non-open property, so no subclass can override it and every object
     * reports "PAIRING".
     */
    val sectionLabel = "PAIRING"

    object Unknown : PairingIotPageLoad("unknown")

    object Prerequisite : PairingIotPageLoad("pairing_checklist")

    /**
     * The constructor parameter is not a val: it only forwards the string to the root, where
     * elementType is stored.
     */
    sealed class WithWebviews(elementType: String): PairingIotPageLoad(elementType) {
        object FindPairingCode : WithWebviews("Pairing_Search_Association_Code")

        object AskPairingCode : WithWebviews("Pairing_Salesforce_Code")

        object Success : WithWebviews("Pairing_Success")

        sealed class Error(elementType: String): WithWebviews(elementType){
            object Generic : Error("Pairing_General_Pairing_Fail")
        }
    }

    sealed class OverWifi(elementType: String) : PairingIotPageLoad(elementType) {
        object BluetoothPermissionsRequest : OverWifi("Pairing_Ask_Bluetooth_Permissions")

        object CheckBluetooth : OverWifi("Pairing_Check_Bluetooth")

        object ActivateBluetoothRequest : OverWifi("Pairing_Activate_Bluetooth")

        object CheckWifi : OverWifi("Pairing_Check_Wifi")

        object CheckLocation : OverWifi("Pairing_Check_Location")

        object PlaceProduct : OverWifi("Pairing_Install")

        object LocationRequest : OverWifi("Pairing_Activate_Location")

        object HotspotActivation : OverWifi("Pairing_Press_Wifi_Button")

        object SwitchOn : OverWifi("Pairing_Switch_On")

        object HotspotConnectionWarning : OverWifi("Pairing_Accept_Join_Access_Point")

        object HotspotConnection : OverWifi("Pairing_Access_Point_Connecting")

        object SelectWifiList : OverWifi("Pairing_Select_Wifi")

        object ChooseName : OverWifi("Pairing_Appliance_Name")

        object ApplianceConnection : OverWifi("Pairing_Wifi_Connecting")

        /**
         * Shares "Pairing_Success" with WithWebviews.Success, so both flows log the same success
         * value.
         */
        object Congratulations : OverWifi("Pairing_Success")

        object VideoHowTo : OverWifi("Pairing_Video_How_To")

        object SelectWifi : OverWifi("Pairing_Password_Ssid")

        /**
         * Grouped separately from Error so refusals of a permission can be handled apart from
         * connection failures.
         */
        sealed class PermissionRefusal(elementType: String) : OverWifi(elementType) {
            object Bluetooth : PermissionRefusal("Pairing_Bluetooth_Refused")

            object Location : PermissionRefusal("Pairing_Location_Refused")
        }

        sealed class Error(elementType: String): OverWifi(elementType){
            object BleConnection : Error("Wifi_Ble_Pairing_Ble_Error_Screen")

            object HotspotConnection : Error("Pairing_Error_Access_Point")

            sealed class ApplianceConnection(elementType: String): Error(elementType){
                sealed class Wifi(elementType: String): ApplianceConnection(elementType){
                    // Nested under Wifi but derived directly from ApplianceConnection
                    object WrongPassword : ApplianceConnection("Pairing_Wrong_Password_Ssid")
                    object ConnectionFailed : ApplianceConnection("Pairing_Wifi_Connection_Fail")
                }
                object Internet : ApplianceConnection("Pairing_Internet_Connection_Fail")
                object Iot : ApplianceConnection("Pairing_Cloud_Connection_Fail")
                /**
                 * Reuses "Pairing_General_Pairing_Fail", the same value as
                 * WithWebviews.Error.Generic.
                 */
                object ThreeTimes : ApplianceConnection("Pairing_General_Pairing_Fail")
            }
        }
    }

    sealed class OverWifiBLE(elementType: String) : PairingIotPageLoad(elementType){
        /**
         * Distinct from the top-level Prerequisite object, so references must qualify it as
         * OverWifiBLE.Prerequisite.
         */
        object Prerequisite : OverWifiBLE("Wifi_Ble_Pairing_Introduction_Screen")
    }
}
