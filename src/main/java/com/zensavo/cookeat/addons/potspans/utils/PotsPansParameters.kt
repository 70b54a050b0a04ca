/*
 * Reads the program name, program key and duration of the first operation a recipe step gives an
 * appliance group, and wraps them in an immutable value object. When that operation can't be read,
 * an all-default instance is returned instead.
 */
package com.zensavo.cookeat.addons.potspans.utils

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import io.realm.RealmList
import kotlin.jvm.JvmStatic

class PotsPansParameters(val programName:String = "", val programId:String = "", val durationInS:Long = 0L){

    companion object {
        @JvmStatic
        fun createParameters(currentStep: RecipesStep?, applianceGroupId: String?): PotsPansParameters {
            val potsPansParameters = PotsPansParameters()
            val operations: List<RecipesOperation>? = RecipesUtils.getOperationsForApplianceGroup(currentStep, applianceGroupId)
            val operation: RecipesOperation
            val parameters: RealmList<RecipesParameter>

            // No operation or parameters for this appliance group: fall back to defaults
            try {
                // A null list throws on the !! and an empty one throws on index 0, so both cases
                // end in the catch below.
                operation = operations!![0]
                parameters = operation.parameters
            } catch (e: Exception) {
                return potsPansParameters
            }

            val duration: String? = RecipesUtils.findParameterValue(parameters, "DURATION")

            // The helper parses the duration as an Int, which is then widened to Long; for example
            // "90" gives 90 seconds.
            return PotsPansParameters(operation.program.name, operation.program.key, RecipesUtils.parseIntOrZero(duration).toLong())
        }
    }
}
