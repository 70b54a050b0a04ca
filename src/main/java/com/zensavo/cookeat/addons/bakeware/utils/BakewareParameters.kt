/*
 * Builds the program name, program key and duration in seconds for a bakeware step from the first
 * operation that RecipesUtils returns for the given appliance group. The constructor defaults to
 * an empty name, an empty key and a zero duration, so a step without an operation still yields an
 * instance instead of an error.
 */
package com.zensavo.cookeat.addons.bakeware.utils

import com.zensavo.cookeat.addons.utils.getProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import io.realm.RealmList
import kotlin.jvm.JvmStatic

class BakewareParameters(
        val programName: String = "",
        val programId: String = "",
        val durationInS: Long = 0) {

    companion object {

        @JvmStatic fun createParameters(step: RecipesStep?, applianceGroupId: String?, isInformationCardEnabled: Boolean): BakewareParameters {
            val params = BakewareParameters()

            val operations = RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId)

            // Without a usable operation for this appliance group, the empty parameters are returned
            val operation: RecipesOperation
            val parameters: RealmList<RecipesParameter>
            try {

                // On an empty operation list this index throws, and the catch below turns that
                // into the default instance.
                operation = operations[0]
                parameters = operation.parameters
            } catch (e: Exception) {
                return params
            }

            val duration = RecipesUtils.findParameterValue(parameters, "DURATION")

            val programName = operation.getProgramName(isInformationCardEnabled)
            // Unlike a missing operation, a null program key is not caught: the !! throws out of
            // createParameters.
            val programId = operation.program.key!!
            // The parsed Int is widened to Long, so a DURATION of "90" becomes 90 seconds.
            val durationInS = RecipesUtils.parseIntOrZero(duration).toLong()

            return BakewareParameters(programName, programId, durationInS)
        }
    }

}
