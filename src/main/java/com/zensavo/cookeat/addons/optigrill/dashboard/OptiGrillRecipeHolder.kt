package com.zensavo.cookeat.addons.optigrill.dashboard

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.CountDownRecipeHolder
import com.zensavo.cookeat.addons.utils.getProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager

/**
 * Step holder of the OptiGrill (PRO_OPG): program, duration and temperature of each step, and the
 * countdown of its cooking steps.
 */
class OptiGrillRecipeHolder(addonId: Long, addonManager: AddonManager, recipe: RecipesRecipe?) :
    CountDownRecipeHolder(addonId, addonManager, recipe) {

    override fun getDomain(): String = DOMAIN

    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val step = mRecipe?.steps?.getOrNull(stepIndex) ?: return builder
        val operation = RecipesUtils.getOperationsForApplianceGroup(step, addon?.applianceGroupId).firstOrNull() ?: return builder
        appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_mode, operation.getProgramName(true))
        val duration = RecipesUtils.findParameterValue(operation.parameters, "DURATION")
        if (RecipesUtils.parseIntOrZero(duration) > 0) {
            appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_duration, RecipesUtils.formatDuration(context, duration))
        }
        appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_temperature, RecipesUtils.findParameterValue(operation.parameters, "TEMPERATURE"))
        return builder
    }

    companion object {
        const val DOMAIN = "PRO_OPG"
    }
}
