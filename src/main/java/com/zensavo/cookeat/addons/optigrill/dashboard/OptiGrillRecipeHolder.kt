package com.zensavo.cookeat.addons.optigrill.dashboard

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.utils.getProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType
import com.zensavo.cookeat.modrecipes.api.eventbus.RecipeEvent
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.utils.Utils
import com.zensavo.modtimer.GSTimerManager
import org.greenrobot.eventbus.EventBus

/**
 * Step holder of the OptiGrill (PRO_OPG): program, duration and temperature of each step, and the
 * countdown of its cooking steps.
 */
class OptiGrillRecipeHolder(addonId: Long, addonManager: AddonManager, recipe: RecipesRecipe?) :
    AbsRecipeHolder(GSTimerManager.getInstance(), addonId, addonManager, recipe) {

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

    private fun appendLine(builder: SpannableStringBuilder, context: Context, labelResId: Int, value: String?) {
        if (value.isNullOrBlank()) return
        if (builder.isNotEmpty()) builder.append("\n")
        builder.append(Utils.createLabelAndBoldValue(context, labelResId, value))
    }

    override fun onRecipeStarted() {
        super.onRecipeStarted()
        currentStep?.let { setOnAirForStep(it) }
    }

    override fun onStepIndexChanged(step: RecipesStep) {
        setOnAirForStep(step)
    }

    override fun onRecipeFinished() {
        super.onRecipeFinished()
        addon?.dashboardContainer?.reset()
    }

    override fun onTimerStarted(milliSecondsUntilFinish: Long) {
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
        EventBus.getDefault().postSticky(TimerEvent(milliSecondsUntilFinish, addonId))
    }

    override fun onTimerTicked(milliSecondsUntilFinish: Long) {
        EventBus.getDefault().postSticky(TimerEvent(milliSecondsUntilFinish, addonId))
    }

    override fun onTimerFinished() {
        onTimerOver()
    }

    override fun onTimerStopped() {
        onTimerOver()
    }

    private fun onTimerOver() {
        EventBus.getDefault().postSticky(TimerEvent(0L, addonId))
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
        refreshSteps()
    }

    private fun setOnAirForStep(step: RecipesStep) {
        val addon = addon ?: return
        when (step.type?.knownType) {
            RecipesStepType.KnownType.COOKING -> {
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
                val duration = RecipesUtils.getCookingDuration(step, addon.applianceGroupId).toInt()
                if (duration > 0) {
                    createCountDownTimer(duration)
                }
            }
            RecipesStepType.KnownType.PREPARATION -> {
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
                addon.dashboardContainer?.setStepPreparation()
            }
            else -> Unit
        }
    }

    companion object {
        const val DOMAIN = "PRO_OPG"
    }
}
