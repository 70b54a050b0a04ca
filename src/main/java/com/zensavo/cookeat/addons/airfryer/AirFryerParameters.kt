/*
 * Reads the first operation of a step for the given appliance group and copies its DURATION and
 * TEMPERATURE values and its program into a plain holder. The values stay as strings, and callers
 * parse them.
 */
package com.zensavo.cookeat.addons.airfryer

import com.zensavo.cookeat.addons.utils.shouldHideProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils

/**
 * Duration: Time in seconds
 */
class AirFryerParameters(
    val duration: String,
    val temperature: String,
    val programName: String,
    val programId: String
) {
    companion object {
        fun createImusaParameters(step: RecipesStep?, applianceGroupId: String?, isInfoCardEnabled: Boolean): AirFryerParameters? {
            val operations = RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId)
            // An empty operation list or null parameters throws here, and any exception makes the
            // factory return null.
            val parameters = try {
                operations[0].parameters!!
            } catch (error: Exception) {
                return null
            }

            val duration = RecipesUtils.findParameterValue(parameters, "DURATION")
            val temperature = RecipesUtils.findParameterValue(parameters, "TEMPERATURE")
            val operation = operations[0]
            return AirFryerParameters(
                duration,
                temperature,
                if (isInfoCardEnabled && operation?.shouldHideProgramName() == true) {
                    ""
                } else {
                    operation?.program?.name ?: ""
                },
                operation?.program?.key.orEmpty()
            )
        }
    }
}
