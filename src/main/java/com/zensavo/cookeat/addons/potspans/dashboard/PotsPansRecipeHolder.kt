/*
 * Connects a step-by-step recipe to the pots-and-pans addon by turning step changes and timer
 * callbacks from the base holder into sticky recipe-state and timer events on the default
 * EventBus. It also switches the addon's dashboard container between preparation mode and reset.
 * Preparation steps mark the recipe ACTIVE, while cooking steps mark it COOKING and start a
 * countdown. Timer ticks post the remaining time; stopping or finishing posts zero, returns to
 * ACTIVE and refreshes the steps. The holder also builds the appliance info text and decides
 * whether the weighing button is shown.
 */
package com.zensavo.cookeat.addons.potspans.dashboard

import android.content.Context
import android.text.SpannableStringBuilder

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.blender.utils.BlenderParameters
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType
import com.zensavo.cookeat.modrecipes.api.eventbus.RecipeEvent
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.utils.RecipeUtils
import com.zensavo.cookeat.utils.Utils
import com.zensavo.cookeat.weighing.WeighingHelper
import com.zensavo.cookeat.weighing.manager.WeighingManager
import com.zensavo.cookeat.weighing.utils.WeighingUtils
import com.zensavo.modtimer.GSTimerManager

import io.reactivex.Single

import kotlin.math.roundToLong

import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PotsPansRecipeHolder(addonId: Long, addonManager: AddonManager, recipesRecipe: RecipesRecipe?) : AbsRecipeHolder(GSTimerManager.getInstance(), addonId, addonManager, recipesRecipe), KoinComponent {

    private val weighingManager: WeighingManager by inject()
    /**
     * Looked up again on every access, so it always follows the container the addon currently
     * holds; it is null when the addon is missing or its container has another type.
     */
    private val dashboardContainer: PotsPansDashboardContainer?
        get() {
            val abstractDashboard = mAddonManager.getAddonForId(addonId)?.dashboardContainer
            return if (abstractDashboard is PotsPansDashboardContainer) abstractDashboard else null
        }

    companion object {
        const val DOMAIN = "PRO_PAP"
    }

    override fun getDomain(): String {
        return DOMAIN
    }

    override fun onStepIndexChanged(step: RecipesStep) {
        setOnAirForStep(step)
    }

    override fun onRecipeStarted() {
        super.onRecipeStarted()
        // A negative step index means no step is current yet, so nothing is pushed to the
        // dashboard.
        if (mRecipe != null && mStepIndex >= 0) {
            setOnAirForStep(mRecipe?.steps?.get(stepIndex))
        }
    }

    override fun onRecipeFinished() {
        super.onRecipeFinished()
        dashboardContainer?.reset()
    }

    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder? {
        if (mRecipe == null) {
            return null
        }
        val builder = SpannableStringBuilder()
        val step = mRecipe?.steps?.get(stepIndex)
        val parameters = BlenderParameters.createParameters(step,
                addon?.applianceGroupId, true)
        val programName = parameters.programName
        val durationInS = parameters.durationInS
        val temperature = parameters.temperature

        if (programName.isNotEmpty()) {
            builder.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_mode, programName))
        }

        // A duration of zero counts as none, so no duration label is added.
        val hasDuration = durationInS != 0L
        if (hasDuration) {
            if (builder.isNotEmpty()) builder.append("\n")
            builder.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_duration, RecipesUtils.formatDuration(context, durationInS.toString())))
        }
        if (temperature.isNotEmpty()) {
            // Temperature shares the duration's line, separated by " | "; with no duration it
            // starts a new line only if the mode label came first. For example, mode, duration and
            // temperature give two lines: the mode, then the duration and temperature together.
            if (hasDuration) builder.append(" | ")
            if (builder.isNotEmpty() && !hasDuration) builder.append("\n")
            builder.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_temperature, RecipeUtils.formatTemperature(context, temperature)))
        }

        return builder
    }

    override fun shouldShowWeighingButton(stepIndex: Int): Single<Boolean> {
        if (mRecipe == null) {
            return Single.just(false)
        }
        val step = mRecipe?.steps?.get(stepIndex)
        // The scale check runs only for steps with a weighable ingredient; every other step, or a
        // missing recipe, answers false at once.
        return if (!WeighingUtils.hasWeighableIngredient(step)) {
            Single.just(false)
        } else WeighingHelper.hasKitchenScale()
    }

    override fun setRecipe(recipe: RecipesRecipe?) {
        super.setRecipe(recipe)
        // Loads the same recipe into the weighing manager so its ingredients match the steps this
        // holder shows.
        weighingManager.loadRecipe(recipe)
    }

    override fun onTimerStarted(milliSecondsUntilFinish: Long) {
        // Sticky, so subscribers that register later still receive the COOKING state.
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
        updateWithTimerTick(milliSecondsUntilFinish);
    }

    override fun onTimerFinished() {
        updateWithTimerStop()
    }

    override fun onTimerTicked(milliSecondsUntilFinish: Long) {
        // Each tick posts a plain TimerEvent here and then a sticky one with the same values in
        // updateWithTimerTick.
        EventBus.getDefault().post(TimerEvent(milliSecondsUntilFinish, addonId))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    override fun onTimerStopped() {
        updateWithTimerStop()
    }

    override fun startStepTimer() {
        startTimer()
        refreshCurrentStep()
    }

    override fun stopStepTimer() {
        stopTimer()
        refreshCurrentStep()
    }

    private fun updateWithTimerStop() {
        // The sticky zero replaces the last posted remaining time, so late subscribers see the
        // countdown as ended.
        EventBus.getDefault().postSticky(TimerEvent(0L, addonId))
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
        refreshSteps()
    }

    override fun getInitialTimerDuration(recipesStep: RecipesStep): Long {
        // Cooking steps keep the base duration. Other steps take the cooking duration for the
        // addon's appliance group, rounded to the nearest whole number, so 89.5 becomes 90.
        return when (recipesStep.type?.knownType) {
            RecipesStepType.KnownType.COOKING -> super.getInitialTimerDuration(recipesStep)
            else -> RecipesUtils.getCookingDuration(recipesStep, addon?.applianceGroupId).roundToLong()
        }
    }

    private fun updateWithTimerTick(milliSecondsUntilFinish: Long) {
        EventBus.getDefault().postSticky(TimerEvent(milliSecondsUntilFinish, addonId))
    }


    // Steps without a known type are treated as preparation steps
    private fun setOnAirForStep(step: RecipesStep?) {
        // A null step or a step of unknown type falls back to PREPARATION. Known types other than
        // preparation and cooking change nothing.
        when (step?.type?.knownType ?: RecipesStepType.KnownType.PREPARATION) {
            RecipesStepType.KnownType.PREPARATION -> {
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
                dashboardContainer?.setStepPreparation()
            }
            RecipesStepType.KnownType.COOKING -> {
                dashboardContainer?.reset()
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
                // The duration is truncated to Int, so 0.9 becomes 0 and no countdown is created
                // for it.
                RecipesUtils.getCookingDuration(step, addon?.applianceGroupId)
                        .toInt().let {
                            if (it > 0) {
                                createCountDownTimer(it)
                            }
                        }
            }
            else -> {
            }
        }
    }

    /**
     * Redoing a step is allowed for every step of this addon.
     */
    override fun isRedoStepAllowed() = true
}
