/*
 * Models pairing analytics events as a sealed hierarchy in which each event carries a type string
 * and a flat map of string parameters. Error events are built per call from a PairingErrorType and
 * an optional message. Button touches are singleton objects that share the type
 * BUTTON_TOUCHED_INSIDE and differ only by their action parameter. Nested sealed classes group the
 * buttons by screen or role, so callers can match either a whole group or one button.
 */
package com.zensavo.modpairingiotcore.event.dictionary

import com.zensavo.modpairingiotcore.event.EventType
import com.zensavo.modpairingiotcore.event.PairingErrorType

sealed class PairingIotCustomEvent(
    val type: String,
    val params: Map<String, String>,
) {

    /**
     * Example: Error(PUBLISH_TOPIC) yields params {error_type=publish_topic}, and passing message
     * "x" adds error_message=x.
     */
    class Error(
        type: PairingErrorType,
        message: String? = null,
    ) : PairingIotCustomEvent(
        type = "PAIRING_ERROR",
        params = mutableMapOf<String, String>(
            "error_type" to type.value,
        ).apply {
            /**
             * A null message leaves the error_message key out of the map entirely.
             */
            if (message != null) put("error_message", message)
        }
    )

    sealed class ButtonTouchedInside(action: String) : PairingIotCustomEvent(
        type = "BUTTON_TOUCHED_INSIDE",
        params = mapOf("action" to action)
    ) {
        object CheckBluetoothPermissionsGranted : ButtonTouchedInside(action = "pairing_ble_permissions_granted")
        object CheckBluetoothPermissionsRefused : ButtonTouchedInside(action = "pairing_ble_permissions_rejected")

        sealed class CheckBluetoothRefusal(action: String) : ButtonTouchedInside(action) {
            object GoToSettings : CheckBluetoothRefusal("go_to_bluetooth_settings")
            object Help : CheckBluetoothRefusal("activate_bluetooth_permissions_manually")
        }

        object CheckLocationForeverRefused : ButtonTouchedInside(action = "no_longer_asked_location")
        sealed class CheckLocationRefusal(action: String) : ButtonTouchedInside(action) {
            object GoToSettings : CheckLocationRefusal("go_to_location_settings")
            object Help : CheckLocationRefusal("activate_sharing_location_manually")
        }

        object PlaceProduct : ButtonTouchedInside(action = "where_put_product")
        object SelectOtherWifi : ButtonTouchedInside(action = "select_other_wifi")
        object SupportChatTouched : ButtonTouchedInside(action = "chat_pairing_error")

        sealed class ActionButton(action: String) : ButtonTouchedInside(action) {
            object Congratulations : ActionButton("lets_begin")
            /**
             * All six retry objects send the same action "retry", so the parameters cannot tell
             * them apart and only the Kotlin type can.
             */
            sealed class Error(action: String) : ActionButton(action) {
                object BleConnectionRetry : Error("retry")
                object HotspotConnectionRetry : Error("retry")
                object ApplianceConnectionInternetRetry : Error("retry")
                object ApplianceConnectionWifiRetry : Error("retry")
                object ApplianceConnectionIotRetry : Error("retry")
                object ApplianceConnectionThreeTimesRetry : Error("retry")
            }

            object SelectWifi : ActionButton("connect_to_wifi")
            object Unknown : ActionButton("unknown")
        }

        sealed class HelpLink(action: String) : ButtonTouchedInside(action) {
            object HotspotActivation : HelpLink("need_help")
            object CheckLocation : HelpLink("why_share_location")
            object SelectWifiList : HelpLink("dont_find_wifi")
            object CheckWifi : HelpLink("check_wifi")
            /**
             * Three of these share "cant_connect_my_product"; only ApplianceConnectionThreeTimes
             * sends a different action.
             */
            sealed class Error(action: String) : HelpLink(action) {
                object HotspotConnection : Error("cant_connect_my_product")
                object ApplianceConnectionInternet : Error("cant_connect_my_product")
                object ApplianceConnectionWifi : Error("cant_connect_my_product")
                object ApplianceConnectionThreeTimes : Error("after_sales_service")
            }

            object Unknown : HelpLink("unknown")
        }

        sealed class WifiBleActionButton(action: String) : ButtonTouchedInside(action) {
            /**
             * StartPairing is declared as a subtype of ActionButton, so a match on ActionButton
             * also catches it.
             */
            object StartPairing : ActionButton("wifi_ble_pairing_start")
        }
    }

    /**
     * Its action repeats the one sent by SupportChatTouched, so only the type separates showing
     * the chat from touching it.
     */
    object SupportChatDisplayed : PairingIotCustomEvent(
        type = EventType.DISPLAY_ELEMENT.key,
        params = mapOf("action" to "chat_pairing_error")
    )

    /**
     * Acts as a fallback event with type "unknown" and an empty parameter map.
     */
    object Unknown : PairingIotCustomEvent(
        type = "unknown",
        params = mapOf()
    )
}
