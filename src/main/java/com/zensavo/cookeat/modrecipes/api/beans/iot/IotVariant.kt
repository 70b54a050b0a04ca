/*
 * Gson-mapped IoT variant that holds only its functional id string.
 */
package com.zensavo.cookeat.modrecipes.api.beans.iot

import com.google.gson.annotations.SerializedName

data class IotVariant(
        @SerializedName("functionalId")
        val functionalId: String
)
