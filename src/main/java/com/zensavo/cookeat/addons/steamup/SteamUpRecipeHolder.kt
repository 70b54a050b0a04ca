/*
 * Drives a steam-up recipe step by step, reacting to step changes and running the step countdown.
 * It relays that state to the dashboard and to other listeners. Step changes go through
 * setOnAirForStep, which for cooking steps resets the SteamUpDashboardContainer, marks the recipe
 * as cooking and starts a countdown. Timer callbacks from the base class become TimerEvent and
 * RecipeEvent posts on EventBus, mostly sticky, so late subscribers still receive the latest
 * state. The container is looked up through AddonManager on each use, so the add-on for addonId
 * must exist and must own a SteamUpDashboardContainer.
 */
package com.zensavo.cookeat.addons.steamup

import android.content.Context
import android.text.SpannableStringBuilder

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType
import com.zensavo.cookeat.modrecipes.api.eventbus.RecipeEvent
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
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

import timber.log.Timber

class SteamUpRecipeHolder(addonId: Long, addonManager: AddonManager, recipesRecipe: RecipesRecipe?) : AbsRecipeHolder(GSTimerManager.getInstance(), addonId, addonManager, recipesRecipe), KoinComponent {

    /**
     * Resolved lazily through Koin, and it receives the recipe each time setRecipe runs.
     */
    private val weighingManager: WeighingManager by inject()

    override fun getDomain(): String = DOMAIN

    override fun onRecipeStarted() {
        super.onRecipeStarted()
        // Only a non-negative step index selects a step to put on air; a negative one is skipped.
        if (mStepIndex >= 0 && mRecipe != null) {
            val steps = mRecipe?.steps
            val step = if (null == mRecipe || null == steps) null else mRecipe?.steps?.get(mStepIndex)
            setOnAirForStep(step!!)
        }
    }

    override fun onRecipeFinished() {
        super.onRecipeFinished()
        getDashboardContainer().reset()
    }

    override fun onStepIndexChanged(step: RecipesStep) {
        setOnAirForStep(step)
    }

    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        // A null recipe or step list leaves step null, SteamUpParameters then returns empty
        // values, and the builder comes back empty.
        val step: RecipesStep? = if (null == mRecipe || null == mRecipe?.steps) {
            null
        } else {
            mRecipe?.steps?.get(stepIndex)
        }
        val steamUpParameters = SteamUpParameters.createSteamUpParameters(
            step,
            getAddon()?.applianceGroupId,
            true
        )
        if (steamUpParameters.programName.isNotBlank()) {
            spannableStringBuilder.append(
                Utils.createLabelAndBoldValue(
                    context,
                    R.string.common_recipedetail_sbs_appliance_mode,
                    steamUpParameters.programName
                )
            )
        }
        if (steamUpParameters.duration.isNotBlank()) {
            // The newline is added only when the mode line was written, so a duration on its own
            // has no leading blank line.
            if (spannableStringBuilder.isNotEmpty()) {
                spannableStringBuilder.append("\n")
            }
            spannableStringBuilder.append(
                Utils.createLabelAndBoldValue(
                    context,
                    R.string.common_recipedetail_sbs_appliance_duration,
                    RecipesUtils.formatDuration(context, steamUpParameters.duration)
                )
            )
        }
        return spannableStringBuilder
    }

    override fun shouldShowWeighingButton(stepIndex: Int): Single<Boolean> {
        val step = if (null == mRecipe || null == mRecipe?.steps) {
            null
        } else {
            mRecipe?.steps?.get(stepIndex)
        }

        // Without a weighable ingredient the answer is false at once; otherwise the result comes
        // from WeighingHelper.hasKitchenScale.
        return if (!WeighingUtils.hasWeighableIngredient(step)) {
            Single.just(false)
        } else WeighingHelper.hasKitchenScale()
    }

    override fun setRecipe(recipe: RecipesRecipe?) {
        super.setRecipe(recipe)
        // Runs after the base class has stored the recipe.
        weighingManager.loadRecipe(recipe)
    }

    override fun onTimerStarted(milliSecondsUntilFinish: Long) {
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    override fun onTimerFinished() {
        updateWithTimerStop()
    }

    override fun onTimerTicked(milliSecondsUntilFinish: Long) {
        // Each tick posts a plain TimerEvent and then, through updateWithTimerTick, a sticky one
        // that carries the same remaining time.
        EventBus.getDefault().post(TimerEvent(milliSecondsUntilFinish, addonId))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    private fun setOnAirForStep(step: RecipesStep) {
        val stepType = step.type
        val addon = getAddon()

        if (null == addon || null == stepType) {
            return
        }

        // Only COOKING and PREPARATION change state; UNKNOWN logs a warning and any other type
        // does nothing.
        when (stepType.knownType) {
            RecipesStepType.KnownType.COOKING -> {
                getDashboardContainer().reset()
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
                // The duration is truncated to Int, so a value of 0.7 gives 0 and no timer is
                // created, while getInitialTimerDuration rounds the same value to 1.
                val duration: Int =
                    RecipesUtils.getCookingDuration(step, addon.applianceGroupId).toInt()
                if (duration > 0) {
                    createCountDownTimer(duration)
                }
            }
            RecipesStepType.KnownType.PREPARATION -> {
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
                getDashboardContainer().setStepPreparation()
            }
            RecipesStepType.KnownType.UNKNOWN -> {
                Timber.w("Received recipe step with unexpected step type: %s", stepType.knownType)
            }
            else -> Unit
        }
    }

    private fun getDashboardContainer() =
            mAddonManager.getAddonForId(addonId)!!.dashboardContainer as SteamUpDashboardContainer

    private fun updateWithTimerTick(milliSecondsUntilFinish: Long) {
        EventBus.getDefault().postSticky(TimerEvent(milliSecondsUntilFinish, addonId))
    }

    private fun updateWithTimerStop() {
        // Zero remaining time sets the countdown display to zero; then the state falls back to
        // ACTIVE and the steps are refreshed.
        EventBus.getDefault().postSticky(TimerEvent(0, addonId))
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
        refreshSteps()
    }

    override fun onTimerStopped() {
        updateWithTimerStop()
    }

    override fun startStepTimer() {
        startTimer()
        // The current step is refreshed after the timer changes so its view matches the new timer
        // state.
        refreshCurrentStep()
    }

    override fun stopStepTimer() {
        stopTimer()
        refreshCurrentStep()
    }

    override fun getInitialTimerDuration(step: RecipesStep): Long {
        val addon = getAddon()
        val stepType = step.type

        // Only cooking steps take their duration from the appliance-group parameters, rounded to
        // the nearest whole value; every other case uses the base class rule.
        return if (null != addon && null != stepType && stepType.knownType == RecipesStepType.KnownType.COOKING) {
            RecipesUtils.getCookingDuration(step, addon.applianceGroupId).roundToLong()
        } else super.getInitialTimerDuration(step)
    }

    companion object {

        /**
         * Returned by getDomain to tell this holder's domain apart.
         */
        const val DOMAIN = "PRO_STE"
    }
}
