/*
 * Builds display strings for a recipe step from the first operation that RecipesUtils returns for
 * the step and appliance group: duration, program name and key, temperature and icon URL. If the
 * operation or its parameters cannot be read, or the duration, program key or temperature is null,
 * the result is an instance with every field empty. Callers therefore always get a non-null
 * object.
 */
package com.zensavo.cookeat.addons.cakefactory.utils

import com.zensavo.cookeat.addons.utils.getProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import io.realm.RealmList

class CakeFactoryParameters constructor(
    val duration: String = "",
    val programName: String = "",
    val programId: String = "",
    val temperature: String = "",
    val programIconUrl: String = ""
) {
    /**
     * True only for this one fixed program key; a default instance, whose programId is empty,
     * returns false.
     */
    fun isManualMode(): Boolean = programId == "PROGRAM_200061"

    companion object {
        @JvmStatic
        fun createCakeFactoryParameters(step: RecipesStep?, applianceGroupId: String?, isInformationCardEnabled: Boolean): CakeFactoryParameters {
            val operations = RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId)
            val operation: RecipesOperation
            val params: RealmList<RecipesParameter>
            // Missing operation or parameters falls back to empty parameters
            try {
                // Only the first operation is used; any exception thrown while indexing it or
                // reading its parameters is caught below.
                operation = operations[0]
                params = operation.parameters
            } catch (e: Exception) {
                return CakeFactoryParameters()
            }

            val duration = RecipesUtils.findParameterValue(params, "DURATION")
            // The program name and icon URL are not checked for null below; only duration, key and
            // temperature can reject the result.
            val programName = operation.getProgramName(isInformationCardEnabled)
            val programId = operation.program.key
            val temperature = RecipesUtils.findParameterValue(params, "TEMPERATURE")
            val resourceMedias = operation.program.resourceMedias
            // The URL is the original of the first media entry. A null or empty list, or a first
            // entry without media, gives an empty URL instead.
            val programIconUrl: String = if (resourceMedias != null && resourceMedias.isNotEmpty() && resourceMedias.first()!!.media != null) {
                resourceMedias.first()!!.media.original
            } else {
                ""
            }

            // A null duration, program key or temperature falls back to empty parameters.
            if (duration == null || programId == null || temperature == null) {
                return CakeFactoryParameters()
            }
            return CakeFactoryParameters(duration, programName, programId, temperature, programIconUrl)
        }
    }
}
