/*
 * Builds the program name, program key and duration for one recipe step from the first operation
 * that RecipesUtils returns for an appliance group. If that operation or its parameters cannot be
 * read, it returns an instance with all defaults.
 */
package com.zensavo.cookeat.addons.fourpizza.utils

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils

import io.realm.RealmList

import kotlin.jvm.JvmStatic

class FourPizzaParameters(
    val programName: String = "",
    val programId: String = "",
    val durationInS: Long = 0
) {
    companion object {
        @JvmStatic
        fun createParameters(
            recipeStep: RecipesStep?,
            applianceGroupId: String?
        ): FourPizzaParameters {

            val operationsForApplianceGroup =
                RecipesUtils.getOperationsForApplianceGroup(recipeStep, applianceGroupId)
            val recipesOperation: RecipesOperation
            val recipeOperationParams: RealmList<RecipesParameter>
            try {
                // Reading index 0 of an empty result throws, so the catch below turns "no matching
                // operation" into the default instance.
                recipesOperation = operationsForApplianceGroup.get(0)
                recipeOperationParams = recipesOperation.parameters
            } catch (exception: Exception) {
                // No operation for this appliance group: fall back to the defaults
                return FourPizzaParameters()
            }

            val durationValue = RecipesUtils.findParameterValue(recipeOperationParams, "DURATION")
            // The program name and key must be non-null, because these lines sit outside the try
            // and a null would escape as an exception instead of giving defaults.
            val programName = recipesOperation.program.name!!
            val programKey = recipesOperation.program.key!!
            val duration = RecipesUtils.parseIntOrZero(durationValue)

            return FourPizzaParameters(
                programName,
                programKey,
                duration.toLong()
            )
        }
    }
}
