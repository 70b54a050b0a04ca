/*
 * Builds air-fryer display values (program name, program id, icon URL, duration in seconds,
 * temperature text) from the first operation that a recipe step defines for an appliance group.
 * createParameters is the only entry point. When that first operation cannot be read, it returns
 * an instance with empty strings and zero duration. Otherwise it reads the DURATION and
 * TEMPERATURE parameter values and the operation's program fields.
 */
package com.zensavo.cookeat.addons.airfryertefal.utils

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils

class AirFryerTefalParameters(
    val programName: String = "",
    val programId: String = "",
    val programIconUrl: String = "",
    val durationInS: Long = 0,
    val temperature: String = ""
) {

    companion object {
        @JvmStatic
        fun createParameters(
            step: RecipesStep?,
            applianceGroupId: String?
        ): AirFryerTefalParameters {
            val airFryerTefalParameters = AirFryerTefalParameters()
            val operationsForApplianceGroup =
                RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId)
            val stepOperation: RecipesOperation
            val parameters: List<RecipesParameter>
            try {
                // Taking element 0 of an empty list throws, and the catch below turns that into
                // the default instance.
                stepOperation = operationsForApplianceGroup[0]
                parameters = stepOperation.parameters ?: emptyList<RecipesParameter>()
            } catch (ignore: Exception) {
                // No operation for this appliance group: keep the default parameters
                return airFryerTefalParameters
            }
            val duration = RecipesUtils.findParameterValue(parameters, "DURATION")
            val programName = stepOperation.program.name
            val programId = stepOperation.program.key
            val temperature = RecipesUtils.findParameterValue(parameters, "TEMPERATURE")
            // The icon URL is the original media of the first resource media entry. It is an empty
            // string when that list is null or empty, or when its first entry has no media.
            val iconUrl: String =
                if (stepOperation.program.resourceMedias != null &&
                    stepOperation.program.resourceMedias.isNotEmpty() &&
                    stepOperation.program.resourceMedias.first()!!.media != null
                ) {
                    stepOperation.program.resourceMedias.first()!!.media.original
                } else {
                    ""
                }

            // The duration text goes through RecipesUtils.parseIntOrZero and is widened to Long.
            // Program name, id and temperature are asserted non-null here, outside the try block,
            // so a null value throws instead of falling back to defaults.
            return AirFryerTefalParameters(
                programName!!,
                programId!!,
                iconUrl,
                RecipesUtils.parseIntOrZero(duration).toLong(),
                temperature!!
            )
        }
    }
}
