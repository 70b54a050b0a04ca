/*
 * Reads duration, temperature and speed for a recipe step from the first operation RecipesUtils
 * returns for the appliance group. A missing operation gives all defaults. After that, each value
 * falls back on its own (duration through parseIntOrZero, the others to empty strings), so one
 * missing value does not blank the rest.
 */
package com.zensavo.cookeat.addons.clickandcook

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import io.realm.RealmList

class ClickCookParameters (
        val duration: Long = 0,
        val temperature: String = "",
        val speed: String = ""
) {

    companion object {
        @JvmStatic
        fun createParameters(step: RecipesStep?, applianceGroupId: String?): ClickCookParameters {
            val operations = RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId)
            val params: RealmList<RecipesParameter>
            // Missing operation or parameters falls back to empty parameters
            try {
                // Indexing the first operation and reading its parameters share one try, so either
                // failure ends in the default instance.
                val operation: RecipesOperation = operations[0]
                params = operation.parameters
            } catch (e: Exception) {
                return ClickCookParameters()
            }
            val duration = RecipesUtils.findParameterValue(params, "DURATION")
            val temperature = RecipesUtils.findParameterValue(params, "TEMPERATURE")
            val speed = RecipesUtils.findParameterValue(params, "SPEED")
            // The possibly null duration string goes straight to parseIntOrZero, and the returned
            // Int is widened to Long.
            val durationLong = RecipesUtils.parseIntOrZero(duration).toLong()
            // A null temperature or speed falls back to an empty value.
            return ClickCookParameters (durationLong, temperature ?: "", speed ?: "")
        }
    }
}
