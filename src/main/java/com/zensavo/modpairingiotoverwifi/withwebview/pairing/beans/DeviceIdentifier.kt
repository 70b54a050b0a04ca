/*
 * Gson-mapped pair naming a device by a functional id within a named source system.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans

import com.google.gson.annotations.SerializedName

data class DeviceIdentifier(
        @SerializedName("functionalId") val functionalId : String,
        @SerializedName("sourceSystem") val sourceSystem : String
)
