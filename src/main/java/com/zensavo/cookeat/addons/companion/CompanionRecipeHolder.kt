/*
 * Turns a Companion recipe step into the text lines shown for it, and tells whether the appliance
 * is running a manual program. Both sit on top of the parent's countdown logic. Only the first
 * operation of the step that matches the addon's appliance group is read. Its program key gives
 * the mode line, and its DURATION and SPEED parameters give the other two lines.
 */
package com.zensavo.cookeat.addons.companion

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.CountDownRecipeHolder
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager

/**
 * Step holder of the Companion (PRO_COM): program, speed and duration of each step, and the
 * countdown of its cooking steps.
 */
class CompanionRecipeHolder(addonId: Long, addonManager: AddonManager, recipe: RecipesRecipe?) :
    CountDownRecipeHolder(addonId, addonManager, recipe) {

    /**
     * True while the appliance cooks a program the user started on it in manual mode.
     */
    val isManualModeRecipeStarted: Boolean
        get() = (addon?.appliance as? CompanionAppliance)?.let { it.isReady && it.isInManualMode } == true

    override fun getDomain(): String = DOMAIN

    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val step = mRecipe?.steps?.getOrNull(stepIndex)
        // A missing recipe, an out-of-range index, or a step with no operation for this appliance
        // group all return an empty builder.
        val operation = RecipesUtils.getOperationsForApplianceGroup(step, addon?.applianceGroupId).firstOrNull()
            ?: return builder
        // A null program key is replaced by an empty string before the lookup; an UNKNOWN
        // selection just leaves out the mode line.
        val selection = CompanionAppliance.Selection.fromParsedStepIdDb(operation.program?.key ?: "")
        if (selection != CompanionAppliance.Selection.UNKNOWN) {
            appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_mode, CompanionMapper.getProgramName(context, selection))
        }
        // DURATION is read as a whole number, so "90" is formatted as a duration while "0" leaves
        // the line out.
        val duration = RecipesUtils.parseIntOrZero(RecipesUtils.findParameterValue(operation.parameters, "DURATION"))
        if (duration > 0) {
            appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_duration, RecipesUtils.formatDuration(context, duration))
        }
        // The raw SPEED value is mapped to the motor speed enum, and its readable name is shown
        // only when it maps to a known speed.
        val speed = CompanionAppliance.CompanionMotorSpeed.fromParsedStepValue(RecipesUtils.findParameterValue(operation.parameters, "SPEED"))
        if (speed != CompanionAppliance.CompanionMotorSpeed.UNKNOWN) {
            appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_speed, speed.readableName)
        }
        return builder
    }

    companion object {
        const val DOMAIN = "PRO_COM"
    }
}
