/*
 * Gson-mapped product creation reply whose only field, message, may be null.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans

import com.google.gson.annotations.SerializedName

data class ProductCreationResponse(
        @SerializedName("message") val message: String?
)
