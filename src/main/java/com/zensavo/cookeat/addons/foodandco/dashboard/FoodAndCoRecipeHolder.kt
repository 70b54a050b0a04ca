/*
 * Drives the step-by-step cooking flow for one appliance addon. It turns step changes, recipe
 * start and finish, and timer callbacks from the base holder into sticky EventBus RecipeEvent and
 * TimerEvent posts, and into updates of the addon's dashboard container. COOKING steps reset the
 * dashboard, mark the recipe as cooking and create a countdown sized from the step's cooking
 * duration. PREPARATION steps mark it active and switch the dashboard to preparation. Timer ticks
 * post the remaining milliseconds, while a stop or finish posts zero, returns to ACTIVE and
 * refreshes the steps.
 */
package com.zensavo.cookeat.addons.foodandco.dashboard

import android.content.Context
import android.text.SpannableStringBuilder

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.foodandco.utils.FoodAndCoParameters
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType
import com.zensavo.cookeat.modrecipes.api.eventbus.RecipeEvent
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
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

class FoodAndCoRecipeHolder(addonId: Long, addonManager: AddonManager, recipe: RecipesRecipe?) : AbsRecipeHolder(GSTimerManager.getInstance(), addonId, addonManager, recipe), KoinComponent {

    private val weighingManager: WeighingManager by inject()

    override fun getDomain(): String = "PRO_IOC"

    override fun isRedoStepAllowed(): Boolean = true

    /**
     * Every step change re-derives the sticky recipe state and the dashboard mode from the new
     * step's type.
     */
    override fun onStepIndexChanged(step: RecipesStep) {
        setOnAirForStep(step)
    }

    override fun onRecipeStarted() {
        super.onRecipeStarted()
        // The negative-index guard keeps get() from being called before any step is selected,
        // since List.get throws on a negative index.
        if (mRecipe != null && mStepIndex >= 0) {
            setOnAirForStep(mRecipe?.steps?.get(stepIndex))
        }
    }

    override fun onRecipeFinished() {
        super.onRecipeFinished()
        // If the addon is gone or its container is of another type, the lookup is null and nothing
        // is reset.
        val dashboardContainer: FoodAndCoDashboardContainer? = dashboardContainer
        dashboardContainer?.reset()
    }

    /**
     * Builds up to two lines, the program label and the duration label, joined by a newline only
     * when both exist. It returns an empty builder when the step has neither, and null only when
     * there is no recipe.
     */
    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder? {
        if (mRecipe == null) {
            return null
        }
        val description = SpannableStringBuilder()

        val stepToApply: RecipesStep? = mRecipe?.steps?.get(stepIndex)
        // Passing true lets the operation hide its program name, which leaves programName empty
        // and skips that line.
        val parameters: FoodAndCoParameters = FoodAndCoParameters.createParameters(stepToApply, addon?.applianceGroupId, true)

        if (parameters.programName.isNotEmpty()) {
            description.append(Utils.createLabelAndBoldValue(context,
                R.string.common_recipedetail_sbs_appliance_mode,
                parameters.programName))
        }
        // A zero duration adds no line. For example, an empty program name with a duration of 90
        // gives only the duration line, with no leading newline.
        if (parameters.durationInS != 0L) {
            if (description.isNotEmpty()) {
                description.append("\n")
            }
            description.append(Utils.createLabelAndBoldValue(context,
                R.string.common_recipedetail_sbs_appliance_duration,
                RecipesUtils.formatDuration(context, parameters.durationInS.toString())))
        }
        return description
    }

    override fun shouldShowWeighingButton(stepIndex: Int): Single<Boolean> {
        return if (mRecipe == null) {
            Single.just(false)
        } else {
            val step: RecipesStep? = mRecipe?.steps?.get(stepIndex)
            // The scale is only queried when the step has a weighable ingredient; otherwise the
            // result is false at once.
            if (!WeighingUtils.hasWeighableIngredient(step)) {
                Single.just(false)
            } else WeighingHelper.hasKitchenScale()
        }
    }

    override fun setRecipe(recipe: RecipesRecipe?) {
        super.setRecipe(recipe)
        // The weighing manager receives the same recipe, even null, after the base class has
        // stored it.
        weighingManager.loadRecipe(recipe)
    }

    override fun onTimerStarted(milliSecondsUntilFinish: Long) {
        // The recipe is marked as cooking before the first remaining time is posted.
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    override fun onTimerFinished() {
        updateWithTimerStop()
    }

    override fun onTimerTicked(milliSecondsUntilFinish: Long) {
        // Each tick posts a plain event for current listeners and then a sticky copy through
        // updateWithTimerTick, so later subscribers still get the latest remaining time.
        EventBus.getDefault().post(TimerEvent(milliSecondsUntilFinish, addonId))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    override fun onTimerStopped() {
        updateWithTimerStop()
    }

    override fun startStepTimer() {
        // The current step is refreshed after the timer is started, so it is redrawn with the new
        // timer state.
        startTimer()
        refreshCurrentStep()
    }

    override fun stopStepTimer() {
        stopTimer()
        refreshCurrentStep()
    }

    private fun updateWithTimerStop() {
        // Posting a sticky zero replaces the last countdown value that new subscribers would
        // otherwise receive; the state then returns to ACTIVE.
        EventBus.getDefault().postSticky(TimerEvent(0, addonId))
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
        refreshSteps()
    }

    override fun getInitialTimerDuration(step: RecipesStep): Long {
        // COOKING steps use the base class duration. Any other step, or an untyped one, uses the
        // appliance group's cooking duration rounded to the nearest whole number, so 12.5 becomes
        // 13.
        return if (step.type != null && step.type.knownType == RecipesStepType.KnownType.COOKING) {
            super.getInitialTimerDuration(step)
        } else RecipesUtils.getCookingDuration(step, addon?.applianceGroupId).roundToLong()

    }

    private fun updateWithTimerTick(milliSecondsUntilFinish: Long) {
        EventBus.getDefault().postSticky(TimerEvent(milliSecondsUntilFinish, addonId))
    }

    /**
     * This is resolved from the addon manager on every access. It is null when no addon is
     * registered for addonId or when its container is a different type.
     */
    private val dashboardContainer: FoodAndCoDashboardContainer?
        get() {
            val addon: AbsAddon? = mAddonManager.getAddonForId(addonId)
            if (addon != null) {
                val dashboardContainer: AbsDashboardContainer? = addon.dashboardContainer
                if (dashboardContainer is FoodAndCoDashboardContainer) {
                    return dashboardContainer
                }
            }
            return null
        }

    private fun setOnAirForStep(step: RecipesStep?) {
        // A null step or step type is handled as PREPARATION.
        val knownType: RecipesStepType.KnownType = step?.type?.knownType ?: RecipesStepType.KnownType.PREPARATION

        when (knownType) {
            RecipesStepType.KnownType.COOKING -> {
                val dashboardContainer: FoodAndCoDashboardContainer? = dashboardContainer
                // The dashboard is cleared before the new cooking countdown is created.
                dashboardContainer?.reset()

                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))

                // The duration is truncated to Int. A zero or negative result, such as a step with
                // no cooking duration for this appliance group, creates no countdown.
                val cookingDuration: Int = RecipesUtils.getCookingDuration(step, addon?.applianceGroupId).toInt()
                if (cookingDuration > 0) {
                    createCountDownTimer(cookingDuration)
                }
            }
            RecipesStepType.KnownType.PREPARATION -> {
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))

                val foodAndCoDashboardContainer: FoodAndCoDashboardContainer? = dashboardContainer
                foodAndCoDashboardContainer?.setStepPreparation()
            }
            else -> {
            }
        }
    }

    companion object {
        const val DOMAIN : String = "PRO_IOC"
    }
}
