/*
 * Gson-mapped key and display-name pair that IotStep carries as its step type.
 */
package com.zensavo.cookeat.modrecipes.api.beans.iot

import com.google.gson.annotations.SerializedName

data class IotStepType(
        @SerializedName("key")
        val key: String,
        @SerializedName("name")
        val name: String
)
