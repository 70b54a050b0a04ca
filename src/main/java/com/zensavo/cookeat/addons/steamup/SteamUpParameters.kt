/*
 * Extracts the duration, program name, program ID and icon URL from the first operation that a
 * recipe step has for a given appliance group. Every field is a string that stays empty when
 * absent, and the shown callers test each one with isNotBlank before using it.
 */
package com.zensavo.cookeat.addons.steamup

import com.zensavo.cookeat.addons.utils.getProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesParameter
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils

import io.realm.RealmList

class SteamUpParameters(
    val duration: String = "",
    val programName: String = "",
    val programId: String = "",
    val programIconUrl: String = ""
) {

    companion object {

        fun createSteamUpParameters(
            step: RecipesStep?,
            applianceGroupId: String?,
            isInformationCardEnabled: Boolean
        ): SteamUpParameters {
            val steamUpParameters = RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId)
            val recipesOperation: RecipesOperation
            val parameters: RealmList<RecipesParameter>
            // Any failure here, such as a step with no operation for that group, yields an
            // all-empty result instead of an exception.
            try {
                recipesOperation = steamUpParameters[0]
                parameters = recipesOperation.parameters
            } catch (exception: Exception) {
                return SteamUpParameters()
            }

            val duration = RecipesUtils.findParameterValue(parameters, "DURATION")

            // The flag is passed straight to getProgramName; the recipe holder calls with true and
            // the dashboard with false.
            val programName = recipesOperation.getProgramName(isInformationCardEnabled)
            val programId = recipesOperation.program.key

            val programIconUrl =
                if (!recipesOperation.program.resourceMedias.isNullOrEmpty() && recipesOperation.program.resourceMedias.first()!!.media != null) {
                    recipesOperation.program.resourceMedias.first()!!.media.original
                } else {
                    ""
                }

            return SteamUpParameters(
                duration,
                programName,
                programId!!,
                programIconUrl
            )
        }
    }
}
