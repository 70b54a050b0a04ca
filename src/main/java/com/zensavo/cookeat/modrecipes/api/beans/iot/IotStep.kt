/*
 * Gson-mapped JSON model of one IoT recipe step, holding its functional id, position index and
 * nested step type.
 */
package com.zensavo.cookeat.modrecipes.api.beans.iot

import com.google.gson.annotations.SerializedName

data class IotStep(
        @SerializedName("functionalId")
        val functionalId: String,
        @SerializedName("stepIndex")
        val stepIndex: Int,
        @SerializedName("type")
        val type: IotStepType
)
