/*
 * Drives one appliance addon through a step-by-step recipe by turning step changes, recipe start
 * and finish, and timer callbacks into sticky RecipeEvent and TimerEvent posts on the default
 * EventBus and updates to the addon's dashboard container. A cooking step resets the dashboard,
 * posts COOKING and creates a countdown timer from the step's cooking duration. A preparation step
 * posts ACTIVE and switches the dashboard to preparation. Timer ticks publish the remaining
 * milliseconds, while a stop or finish publishes zero, returns to ACTIVE and refreshes the steps.
 * setRecipe also hands the recipe to the weighing manager, which the weighing button check depends
 * on.
 */
package com.zensavo.cookeat.addons.snackcollection

import android.content.Context
import android.text.SpannableStringBuilder

import com.zensavo.cookeat.R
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

class SnackCollectionRecipeHolder(
    addonId: Long,
    addonManager: AddonManager,
    recipe: RecipesRecipe?
) : AbsRecipeHolder(GSTimerManager.getInstance(), addonId, addonManager, recipe), KoinComponent {

    /**
     * Koin resolves this lazily on first access, so a WeighingManager definition must be
     * registered before setRecipe first runs.
     */
    private val weighingManager: WeighingManager by inject()

    /**
     * Looked up again on every read. It is null when the addon id is unknown or its container has
     * another type, and every caller uses it null-safely, so dashboard updates then do nothing.
     */
    private val dashboardContainer: SnackCollectionDashboardContainer?
        get() {
            return (mAddonManager.getAddonForId(getAddonId())
                ?.getDashboardContainer() as? SnackCollectionDashboardContainer)
        }

    override fun getDomain(): String {
        return DOMAIN
    }

    override fun onStepIndexChanged(step: RecipesStep) {
        setOnAirForStep(step)
    }

    override fun onRecipeStarted() {
        super.onRecipeStarted()

        // A negative index means no step is current yet. If steps is null, a null step reaches
        // setOnAirForStep and is handled as preparation.
        if (mRecipe != null && mStepIndex >= 0) {
            val step = mRecipe!!.steps?.get(stepIndex)
            setOnAirForStep(step)
        }
    }

    override fun onRecipeFinished() {
        super.onRecipeFinished()
        dashboardContainer?.reset()
    }

    /**
     * Shows the mode on its own line, then a new line with the duration, joined by " | " to the
     * temperature when both are present; returns null without a recipe.
     */
    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder? {
        mRecipe ?: return null

        val content = SpannableStringBuilder()
        val step = mRecipe!!.steps?.get(stepIndex)
        val parameters = SnackCollectionParameters.createParameters(step, getAddon()?.applianceGroupId)

        val modeName = parameters.programName
        val duration = parameters.durationInS
        val temperature = parameters.temperature
        // " | " only separates the temperature from a preceding duration
        var isAlreadyFilled = false
        if (modeName.isNotEmpty()) {
            content.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_mode, modeName))
        }
        // A zero duration counts as unset and adds nothing.
        if (duration != 0L) {
            if (content.isNotEmpty())
                content.append("\n")
            content.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_duration, RecipesUtils.formatDuration(context, duration.toString())))
            isAlreadyFilled = true
        }
        if (temperature.isNotEmpty()) {
            if (isAlreadyFilled)
                content.append(" | ")
            content.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_temperature, RecipeUtils.formatTemperature(context, temperature)))
        }

        return content
    }

    override fun shouldShowWeighingButton(stepIndex: Int): Single<Boolean> {
        mRecipe ?: return Single.just(false)

        val step = mRecipe!!.steps?.get(stepIndex)
        // The scale is only queried when the step has a weighable ingredient; otherwise false is
        // emitted at once.
        return if (!WeighingUtils.hasWeighableIngredient(step)) Single.just(false) else WeighingHelper.hasKitchenScale()
    }

    override fun setRecipe(recipe: RecipesRecipe?) {
        super.setRecipe(recipe)
        weighingManager.loadRecipe(recipe)
    }

    override fun onTimerStarted(milliSecondsUntilFinish: Long) {
        // COOKING is posted sticky so screens that subscribe later still see the current state.
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    override fun onTimerFinished() {
        updateWithTimerStop()
    }

    override fun onTimerTicked(milliSecondsUntilFinish: Long) {
        // Current subscribers get this non-sticky event, and updateWithTimerTick then replaces the
        // sticky copy with the same value for later subscribers.
        EventBus.getDefault().post(TimerEvent(milliSecondsUntilFinish, getAddonId()))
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

    override fun isRedoStepAllowed(): Boolean {
        return true
    }

    private fun updateWithTimerStop() {
        // A remaining time of 0 ms marks the timer as idle for sticky readers before the state
        // goes back to ACTIVE.
        EventBus.getDefault().postSticky(TimerEvent(0L, getAddonId()))
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
        refreshSteps()
    }

    override fun getInitialTimerDuration(step: RecipesStep): Long {
        // Cooking steps keep the base duration. Other steps take the cooking duration for the
        // appliance group, rounded to the nearest whole number, so 1500.5 becomes 1501.
        return if (step.type != null && step.type.knownType == RecipesStepType.KnownType.COOKING)
            super.getInitialTimerDuration(step)
        else
            RecipesUtils.getCookingDuration(step, getAddon()?.applianceGroupId).roundToLong()
    }

    private fun updateWithTimerTick(milliSecondsUntilFinish: Long) {
        EventBus.getDefault().postSticky(TimerEvent(milliSecondsUntilFinish, getAddonId()))
    }

    private fun setOnAirForStep(step: RecipesStep?) {
        // A missing step or type counts as preparation, and any other known type leaves the events
        // and dashboard untouched.
        when (step?.type?.knownType ?: RecipesStepType.KnownType.PREPARATION) {
            RecipesStepType.KnownType.COOKING -> {
                dashboardContainer?.reset()
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
                // Unlike getInitialTimerDuration, this truncates with toInt, and it creates a
                // timer only for a positive result.
                val milliSeconds = RecipesUtils.getCookingDuration(step, getAddon()?.applianceGroupId).toInt()
                if (milliSeconds > 0) createCountDownTimer(milliSeconds)
            }
            RecipesStepType.KnownType.PREPARATION -> {
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
                dashboardContainer?.setStepPreparation()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Value returned by getDomain.
         */
        const val DOMAIN = "PRO_CMG"
    }
}
