/*
 * Builds the snack-collection settings for a recipe step: program name and key, duration in
 * seconds, and temperature. These come from the first operation the step holds for an appliance
 * group. If that operation or its parameters can't be read, the all-default instance is returned.
 */
package com.zensavo.cookeat.addons.snackcollection

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import io.realm.RealmList
import kotlin.jvm.JvmStatic

class SnackCollectionParameters(val programName:String = "",
                                val programId:String = "",
                                val durationInS:Long = 0L,
                                val temperature:String = ""){
    companion object {
        @JvmStatic
        fun createParameters(currentStep: RecipesStep?, applianceGroupId: String?): SnackCollectionParameters {
            val snackCollectionParameters = SnackCollectionParameters()
            val operations: List<RecipesOperation>? = RecipesUtils.getOperationsForApplianceGroup(currentStep, applianceGroupId)
            val operation: RecipesOperation
            val parameters: RealmList<RecipesParameter>

            // No operation or parameters for this appliance group: fall back to defaults
            try {
                // The !! throws on a null list and index 0 throws on an empty one, and both cases
                // reach the catch.
                operation = operations!![0]
                parameters = operation.parameters
            } catch (e: Exception) {
                return snackCollectionParameters
            }

            val duration: String? = RecipesUtils.findParameterValue(parameters, "DURATION")
            // The temperature stays a string here. The dashboard parses it and hides its row when
            // the value isn't positive.
            val temperature:String? = RecipesUtils.findParameterValue(parameters,"TEMPERATURE")

            // A missing temperature becomes an empty string, so the field is never null.
            return SnackCollectionParameters(operation.program.name, operation.program.key, RecipesUtils.parseIntOrZero(duration).toLong(), temperature ?: "")
        }
    }
}
