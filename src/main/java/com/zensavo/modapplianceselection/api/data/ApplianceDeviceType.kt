/*
 * Device kinds, stored in parcels by constant name, so renaming a constant breaks reading.
 */
package com.zensavo.modapplianceselection.api.data

enum class ApplianceDeviceType {
    IOT,
    BLE
}
