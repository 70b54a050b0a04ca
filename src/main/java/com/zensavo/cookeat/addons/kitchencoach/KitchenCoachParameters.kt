/*
 * Flattens the operations of a recipe step for one appliance group into plain string records of
 * duration, speed, temperature, program name and program id. There is one record per operation,
 * kept in the order returned by RecipesUtils. The dashboard container counts these records to
 * choose auto or manual labels and parses duration as integer seconds.
 */
package com.zensavo.cookeat.addons.kitchencoach

import com.zensavo.cookeat.addons.utils.getProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils

/**
 * Every value is kept as text; any numeric parsing is left to callers.
 */
class KitchenCoachParameters(val duration: String, val speed: String, val temperature: String, val programName: String , val programId: String) {

    companion object {

        /**
         * The result has exactly one entry per operation that getOperationsForApplianceGroup
         * returns for the step.
         */
        fun createParameters(step: RecipesStep?, applianceGroupId: String?, isInformationCardEnabled: Boolean): List<KitchenCoachParameters> {
            return RecipesUtils.getOperationsForApplianceGroup(step, applianceGroupId)
                    .map { operation -> createParameter(operation, isInformationCardEnabled) }
        }

        private fun createParameter(recipesOperation: RecipesOperation, isInformationCardEnabled: Boolean): KitchenCoachParameters {
            // Null operation parameters are treated as an empty list before the value lookups.
            val recipesParameters = recipesOperation.parameters?.toList() ?: emptyList()
            val duration = RecipesUtils.findParameterValue(recipesParameters, "DURATION")
            val speed = RecipesUtils.findParameterValue(recipesParameters, "SPEED")
            val temperature = RecipesUtils.findParameterValue(recipesParameters, "TEMPERATURE")
            val programName = recipesOperation.getProgramName(isInformationCardEnabled)
            // An operation without a program gets an empty id.
            val programId = recipesOperation.program?.key ?: ""
            return KitchenCoachParameters(duration, speed, temperature, programName, programId)
        }

    }

}
