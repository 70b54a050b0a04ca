/*
 * Recipe step holder for addons whose cooking steps are timed. When the recipe starts or the step
 * changes, setOnAirForStep marks the recipe COOKING or ACTIVE and, for a cooking step with a
 * positive duration, starts a countdown. The timer callbacks then post sticky RecipeEvent and
 * TimerEvent messages on the default EventBus, so a dashboard that subscribes later still receives
 * the latest ones. When the timer finishes or is stopped, the countdown drops to zero, the recipe
 * returns to ACTIVE and the steps are refreshed; the recipe is also handed to the weighing
 * manager.
 */
package com.zensavo.cookeat.addons

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType
import com.zensavo.cookeat.modrecipes.api.eventbus.RecipeEvent
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.utils.Utils
import com.zensavo.cookeat.weighing.WeighingHelper
import com.zensavo.cookeat.weighing.manager.WeighingManager
import com.zensavo.cookeat.weighing.utils.WeighingUtils
import com.zensavo.modtimer.GSTimerManager
import io.reactivex.Single
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Step holder of the addons whose cooking steps run a countdown (Actifry, Companion, Kitchen Coach,
 * OptiGrill): the recipe state and the countdown are posted on the EventBus for the dashboard.
 */
abstract class CountDownRecipeHolder(addonId: Long, addonManager: AddonManager, recipe: RecipesRecipe?) :
    AbsRecipeHolder(GSTimerManager.getInstance(), addonId, addonManager, recipe), KoinComponent {

    /**
     * Resolved by Koin on first access rather than when the holder is constructed.
     */
    private val weighingManager: WeighingManager by inject()

    /**
     * Appends a "label: value" line of the step's appliance information; a blank value adds none.
     */
    protected fun appendLine(builder: SpannableStringBuilder, context: Context, labelResId: Int, value: String?) {
        if (value.isNullOrBlank()) return
        // The newline goes before each added line, never after, so two calls give "A: x\nB: y"
        // with no trailing break.
        if (builder.isNotEmpty()) builder.append("\n")
        builder.append(Utils.createLabelAndBoldValue(context, labelResId, value))
    }

    override fun setRecipe(recipe: RecipesRecipe?) {
        super.setRecipe(recipe)
        // the recipe's ingredients, for the kitchen scale
        weighingManager.loadRecipe(recipe)
    }

    override fun shouldShowWeighingButton(stepIndex: Int): Single<Boolean> {
        // as the other holders: a step with a weighable ingredient, for a user who owns a kitchen scale
        val step = mRecipe?.steps?.get(stepIndex)
        // stepIndex must lie inside the steps list, or get throws; a null recipe or step list
        // gives a null step, which is passed on to hasWeighableIngredient.
        return if (!WeighingUtils.hasWeighableIngredient(step)) Single.just(false) else WeighingHelper.hasKitchenScale()
    }

    override fun onRecipeStarted() {
        super.onRecipeStarted()
        // Runs after the superclass start, and only when a current step exists, so the first step
        // gets its on-air state without waiting for a step change.
        currentStep?.let { setOnAirForStep(it) }
    }

    override fun onStepIndexChanged(step: RecipesStep) {
        // Every step change re-runs the on-air logic, so moving from a cooking step to a
        // preparation step posts ACTIVE again.
        setOnAirForStep(step)
    }

    override fun onRecipeFinished() {
        super.onRecipeFinished()
        // Clears the dashboard when the recipe ends; a missing addon or container is skipped.
        addon?.dashboardContainer?.reset()
    }

    override fun onTimerStarted(milliSecondsUntilFinish: Long) {
        // COOKING is posted before the first TimerEvent, so subscribers see the cooking state
        // before the remaining time.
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
        // Zero milliseconds marks the countdown as over, and the sticky post replaces the previous
        // TimerEvent for later subscribers.
        EventBus.getDefault().postSticky(TimerEvent(0L, addonId))
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
        // Finished and stopped timers take this same path, so both end in the same state.
        refreshSteps()
    }

    /**
     * Open so that subclasses can change what each step type shows on air.
     */
    protected open fun setOnAirForStep(step: RecipesStep) {
        // With no addon attached, nothing is posted and no timer starts.
        val addon = addon ?: return
        when (step.type?.knownType) {
            RecipesStepType.KnownType.COOKING -> {
                addon.dashboardContainer?.reset()
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
                // The duration is converted to Int; a duration of 0 or less still resets the
                // dashboard and posts COOKING, but starts no countdown.
                val duration = RecipesUtils.getCookingDuration(step, addon.applianceGroupId).toInt()
                if (duration > 0) {
                    createCountDownTimer(duration)
                }
            }
            RecipesStepType.KnownType.PREPARATION -> {
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
                // A running timer is not stopped here; only the recipe state and the dashboard's
                // preparation view change.
                addon.dashboardContainer?.setStepPreparation()
            }
            else -> Unit
        }
    }
}
