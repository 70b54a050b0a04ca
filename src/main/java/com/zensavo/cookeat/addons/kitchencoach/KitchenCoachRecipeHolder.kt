/*
 * Extends the countdown recipe holder for the Kitchen Coach. It adds the domain key, the text
 * block describing a step's appliance settings, and a dashboard reset on cooking steps. The
 * settings text is built from KitchenCoachParameters, which reads the step against the addon's
 * appliance group.
 */
package com.zensavo.cookeat.addons.kitchencoach

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.CountDownRecipeHolder
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager

/**
 * Step holder of the Kitchen Coach (PRO_KIT): the countdown of each cooking step, published on the
 * EventBus for KitchenCoachDashboardContainer.
 */
class KitchenCoachRecipeHolder(addonId: Long, addonManager: AddonManager, recipe: RecipesRecipe?) :
    CountDownRecipeHolder(addonId, addonManager, recipe) {

    override fun getDomain(): String = DOMAIN

    /**
     * Mode, duration and speed of the step's operations, one line each.
     */
    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val step = mRecipe?.steps?.getOrNull(stepIndex)
        val parameters = KitchenCoachParameters.createParameters(step, addon?.applianceGroupId, true)
        // Several parameter sets show as the Auto label, a single set shows its program name, and
        // no set at all gives an empty name.
        val programName = if (parameters.size > 1) context.getString(R.string.common_auto) else parameters.firstOrNull()?.programName.orEmpty()
        // Durations are text, so unparsable ones are skipped and the rest are summed: "60", "x"
        // and "120" give 180.
        val duration = parameters.mapNotNull { it.duration.toIntOrNull() }.sum()
        // Speed appears only for a single operation; with several operations the speed is empty.
        val speed = if (parameters.size == 1) parameters.first().speed else ""
        appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_mode, programName)
        // A zero total, including when no duration parses, leaves out the duration line. The mode
        // and speed lines are always passed to appendLine.
        if (duration > 0) {
            appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_duration, RecipesUtils.formatDuration(context, duration))
        }
        appendLine(builder, context, R.string.common_recipedetail_sbs_appliance_speed, speed)
        return builder
    }

    override fun setOnAirForStep(step: RecipesStep) {
        // The reset runs before the superclass handles the step, so the dashboard starts clean for
        // each cooking step; other step types keep it as it is.
        if (step.type?.knownType == RecipesStepType.KnownType.COOKING) addon?.dashboardContainer?.reset()
        super.setOnAirForStep(step)
    }

    companion object {
        const val DOMAIN = "PRO_KIT"
    }
}
