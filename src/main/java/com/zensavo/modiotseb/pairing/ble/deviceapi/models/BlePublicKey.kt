/*
 * Gson-mapped model carrying a public key string read from "public_key".
 */
package com.zensavo.modiotseb.pairing.ble.deviceapi.models

import com.google.gson.annotations.SerializedName

data class BlePublicKey(@SerializedName("public_key")
                           val publicKey: String)
