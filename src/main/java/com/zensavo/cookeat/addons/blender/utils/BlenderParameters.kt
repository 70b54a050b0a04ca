/*
 * Builds the values a blender dashboard shows (program name, key, icon URL, duration, temperature,
 * speed) from the first operation that the recipe step has for an appliance group.
 * createParameters is the only entry point. It returns an all-default instance when no first
 * operation can be read. Otherwise it fills each field from that operation's program and its named
 * parameters.
 */
package com.zensavo.cookeat.addons.blender.utils

import com.zensavo.cookeat.addons.utils.getProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import io.realm.RealmList

/**
 * Every field defaults to an empty string or zero, and this is what callers get when the step has
 * no usable operation.
 */
class BlenderParameters(val programName: String = "",
                        val programId: String = "",
                        val programIconUrl: String = "",
                        val durationInS: Long = 0,
                        val temperature: String = "",
                        val speed: String = "") {

    companion object {
        @JvmStatic
        fun createParameters(step: RecipesStep?, applianceGroupId: String?,
                             isInformationCardEnabled: Boolean): BlenderParameters {
            val parameters = BlenderParameters()
            // Fetch operations from recipe data
            val operations = RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId)
            val recipesOperation: RecipesOperation
            val operationParameters: RealmList<RecipesParameter>
            // An empty operations list makes operations[0] throw. Any exception from reading the
            // first operation or its parameters is swallowed and the defaults are returned.
            try {
                recipesOperation = operations[0]
                operationParameters = recipesOperation.parameters
            } catch (e: Exception) {
                // No usable operation: keep the default parameters
                return parameters
            }
            val duration = RecipesUtils.findParameterValue(operationParameters, "DURATION")
            val programName = recipesOperation.getProgramName(isInformationCardEnabled)
            val programId = recipesOperation.program.key
            val temperature = RecipesUtils.findParameterValue(operationParameters, "TEMPERATURE")
            val speed = RecipesUtils.findParameterValue(operationParameters, "SPEED")
            val resourceMedias = recipesOperation.program.resourceMedias
            // Only the original URL of the first media is used. A null or empty list, or a null
            // first media, leaves the icon URL empty.
            val programIconUrl: String = when {
                                     resourceMedias != null && !resourceMedias.isEmpty() &&
                                       resourceMedias.first()!!.media != null ->
                                       resourceMedias.first()!!.media.original
                                     else -> ""
                                 }
            // The program key, temperature and speed must be non-null here, because these !! sit
            // outside the try. The duration string goes through parseIntOrZero and is widened to
            // Long.
            return BlenderParameters(programName, programId!!, programIconUrl,
                                     RecipesUtils.parseIntOrZero(duration).toLong(), temperature!!, speed!!)
        }
    }
}
