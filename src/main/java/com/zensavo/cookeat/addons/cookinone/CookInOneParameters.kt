/*
 * Holds the cooking settings taken from the first operation of a recipe step for a given appliance
 * group: duration, temperature, program name, key and icon URL, and thermostat. The companion
 * factory reads named parameters from that operation. It falls back to an all-default instance
 * when no operation or parameter list can be taken.
 */
package com.zensavo.cookeat.addons.cookinone

import com.zensavo.cookeat.addons.utils.getProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import io.realm.RealmList

class CookInOneParameters(
        val duration: Long = 0L,
        val temperature: String = "",
        val programName: String = "",
        val programId: String = "",
        val programIconUrl: String = "",
        val thermostat: String = ""
) {

    /**
     * Manual mode is recognised only by an exact match of the program key, so any other key,
     * including the empty default, is not manual.
     */
    fun isManualMode() = programId == "PROGRAM_200400"

    companion object {
        fun createCookInOneParameters(
                step: RecipesStep?,
                applianceGroupId: String?,
                isInformationCardEnabled: Boolean): CookInOneParameters {
            val operations = RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId)
            lateinit var operation: RecipesOperation
            lateinit var parameters: RealmList<RecipesParameter>
            // Any exception while taking the first operation or its parameters, such as an empty
            // operation list, returns defaults: zero duration and empty strings.
            try {
                operation = operations[0]
                parameters = operation.parameters
            } catch (e: Exception) {
                return CookInOneParameters()
            }
            val durationString = RecipesUtils.findParameterValue(parameters, "DURATION")
            val temperatureString = RecipesUtils.findParameterValue(parameters, "TEMPERATURE")
            val thermostatString = RecipesUtils.findParameterValue(parameters, "THERMOSTAT")

            val programName = operation.getProgramName(isInformationCardEnabled)
            val programId = operation.program.key
            val programIconUrl = getProgramIconUrl(operation)
            // Duration goes through parseIntOrZero and is widened to Long, while the other
            // parameter values are passed on as found.
            return CookInOneParameters(
                    RecipesUtils.parseIntOrZero(durationString).toLong(),
                    temperatureString,
                    programName,
                    programId,
                    programIconUrl,
                    thermostatString
            )
        }

        private fun getProgramIconUrl(operation: RecipesOperation): String {
            return if (isProgramIconUrlAvailable(operation)) {
                operation.program.resourceMedias?.firstOrNull()?.media?.original ?: ""
            } else {
                ""
            }
        }

        /**
         * True only when the media list exists, is non-empty and its first entry has media.
         */
        private fun isProgramIconUrlAvailable(operation: RecipesOperation): Boolean {

            return operation.program.resourceMedias?.let {
                it.isNotEmpty() && it.first()?.media != null
            } ?: false
        }
    }
}
