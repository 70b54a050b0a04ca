/*
 * Builds the text shown for an Actifry recipe step, over the countdown handling of its parent
 * holder. Each line comes from the parameters ActifryParameters extracts from the step for the
 * addon's appliance group, and is added with the parent's appendLine.
 */
package com.zensavo.cookeat.addons.actifry.dashboard

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.CountDownRecipeHolder
import com.zensavo.cookeat.addons.actifry.utils.ActifryParameters
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager

/**
 * Step holder of the Actifry (PRO_ACT): program, duration and temperature of each step, and the
 * countdown of its cooking steps.
 */
class ActifryRecipeHolder(addonId: Long, addonManager: AddonManager, recipe: RecipesRecipe?) :
    CountDownRecipeHolder(addonId, addonManager, recipe) {

    override fun getDomain(): String = DOMAIN

    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        // A missing recipe, a missing step list or an out-of-range index returns an empty builder
        // instead of throwing.
        val step = mRecipe?.steps?.getOrNull(stepIndex) ?: return builder
        val parameters = ActifryParameters.createActifryParameters(step, addon?.applianceGroupId, true)
        appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_mode, parameters.programName)
        // The duration line appears only when the parsed duration is above zero, so a step whose
        // duration is "0" shows just mode and temperature.
        if (RecipesUtils.parseIntOrZero(parameters.duration) > 0) {
            appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_duration, RecipesUtils.formatDuration(context, parameters.duration))
        }
        // Unlike the duration, mode and temperature are appended with no check here; how an empty
        // value shows depends on appendLine.
        appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_temperature, parameters.temperature)
        return builder
    }

    companion object {
        const val DOMAIN = "PRO_ACT"
    }
}
