/*
 * Enumerates device authentication states and parses raw status text into them.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans

enum class DeviceAuthenticationStatus {
    UNKNOWN,
    ACKNOWLEDGED,
    ACKNOWLEDGED_CHANGED,
    COMPLETED,
    FINALIZED;

    companion object {
        fun fromString(stringValue: String): DeviceAuthenticationStatus {
            // Exact, case-sensitive name match, so "completed" gives UNKNOWN rather than
            // COMPLETED.
            return values().find { it.name == stringValue } ?: UNKNOWN
        }
    }
}
