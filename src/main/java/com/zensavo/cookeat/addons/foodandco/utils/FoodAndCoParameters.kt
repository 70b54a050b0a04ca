/*
 * Extracts the program name, key, icon URL and duration that a recipe step sets for one appliance
 * group, reading only the first operation that matches that group. A step with no matching
 * operation yields the default instance, with empty strings and zero duration. The recipe holder
 * uses the name and duration to build its step descriptions.
 */
package com.zensavo.cookeat.addons.foodandco.utils

import com.zensavo.cookeat.addons.utils.shouldHideProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils

/**
 * The defaults are empty strings and zero, so callers test isNotEmpty() and != 0 rather than
 * checking for null.
 */
class FoodAndCoParameters(val programName: String = "",
                          val programId: String = "",
                          val programIconUrl: String = "",
                          val durationInS: Long = 0) {

    companion object {
        @JvmStatic
        fun createParameters(step: RecipesStep?, applianceGroupId: String?, isInformationCardEnabled: Boolean): FoodAndCoParameters {
            val allOperations: MutableList<RecipesOperation> = RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId)
            val foodAndCoParameters: FoodAndCoParameters
            // Any further operations for the same appliance group are ignored.
            val operation: RecipesOperation? = allOperations.firstOrNull()

            if (operation != null) {
                // A missing parameter list is treated the same as a missing DURATION value.
                val durationStr: String? = if (operation.parameters != null) {
                    RecipesUtils.findParameterValue(operation.parameters, "DURATION")
                } else {
                    null
                }

                // An absent duration becomes "0", and the parsed Int is widened to Long; for
                // example, "45" gives 45.
                val duration: Long = RecipesUtils.parseIntOrZero(durationStr ?: "0").toLong()
                // Uses the original of the first resource media, or an empty string when the list
                // is null, empty, or its first entry has no media.
                val programIconUrl: String = if (
                    operation.program.resourceMedias?.isNotEmpty() == true &&
                    operation.program.resourceMedias?.first()?.media != null
                ) {
                    operation.program.resourceMedias.first().media.original
                } else {
                    ""
                }
                // The name is hidden only when the caller enables the information card and the
                // operation asks for it to be hidden. A null program name also becomes empty.
                val shouldHideName: Boolean? = isInformationCardEnabled && operation.shouldHideProgramName()
                val programName = if (shouldHideName == true) "" else (operation.program.name ?: "")

                foodAndCoParameters = FoodAndCoParameters(
                        programName = programName,
                        programId = operation.program.key,
                        programIconUrl = programIconUrl,
                        durationInS = duration)
            } else {
                foodAndCoParameters = FoodAndCoParameters()
            }
            return foodAndCoParameters
        }
    }
}
