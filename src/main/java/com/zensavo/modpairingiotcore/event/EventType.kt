/*
 * Holds event type keys; DISPLAY_ELEMENT's key is the type string of SupportChatDisplayed.
 */
package com.zensavo.modpairingiotcore.event

enum class EventType(val key: String) {
    DISPLAY_ELEMENT("DISPLAY_ELEMENT")
}
