/*
 * Connection states, stored in parcels by name, so renaming a constant breaks reading.
 */
package com.zensavo.modapplianceselection.api.data

enum class DeviceConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED,
    NOT_ASSOCIATED
}
