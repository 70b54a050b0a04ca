/*
 * Connects a blender add-on to the step-by-step recipe screen. Step changes and recipe start
 * switch the dashboard between preparation and cooking, and a cooking step arms a countdown from
 * its cooking duration. Timer callbacks from the base holder become sticky TimerEvent and
 * RecipeEvent posts on the default EventBus, so subscribers always find the latest remaining time
 * and recipe state. It also builds a step's formatted appliance summary, decides whether the
 * weighing button shows, and loads each recipe into the injected WeighingManager.
 */
package com.zensavo.cookeat.addons.blender.dashboard

import android.content.Context
import android.text.SpannableStringBuilder

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.blender.utils.BlenderParameters
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType
import com.zensavo.cookeat.modrecipes.api.eventbus.RecipeEvent
import com.zensavo.cookeat.modrecipes.api.eventbus.RecipeEvent.RecipeState.ACTIVE
import com.zensavo.cookeat.modrecipes.api.eventbus.RecipeEvent.RecipeState.COOKING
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

/**
 * Recipe holder for the blender domain; the dashboard it drives is looked up on demand through the
 * AddonManager rather than stored.
 */
open class BlenderRecipeHolder(addonId: Long,
                          addonManager: AddonManager,
                          recipe: RecipesRecipe?)
    : AbsRecipeHolder(GSTimerManager.getInstance(), addonId, addonManager, recipe), KoinComponent {

    companion object {
        const val DOMAIN = "PRO_BLE"
    }

    override fun getDomain() = DOMAIN

    override fun onStepIndexChanged(step: RecipesStep) {
        setOnAirForStep(step)
    }

    override fun onRecipeStarted() {
        super.onRecipeStarted()

        mRecipe?.let {
            // A negative index means no current step yet, so no dashboard or timer state is set.
            if (mStepIndex >= 0) {
                setOnAirForStep(it.steps?.get(stepIndex))
            }
        }
    }

    override fun onRecipeFinished() {
        super.onRecipeFinished()
        // Clears whatever cooking or preparation display the dashboard was showing.
        dashboardContainer?.reset()
    }

    protected val dashboardContainer: BlenderDashboardContainer?
        get() {
            // Looked up on every access; yields null when the addon is missing or its container is
            // not a BlenderDashboardContainer, so callers use safe calls.
            return mAddonManager.getAddonForId(addonId)?.dashboardContainer as? BlenderDashboardContainer
        }

    /**
     * Mode goes on the first line; duration, speed and temperature share a second line joined by "
     * | ". For example, mode "Smoothie", a nonzero duration, speed "5" and no temperature give
     * "Mode: Smoothie" then a line break, then the duration entry, " | ", and the speed entry.
     */
    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder? {
        if (mRecipe == null) {
            return null
        }

        val spannableStringBuilder = SpannableStringBuilder()
        val step = mRecipe!!.steps?.get(stepIndex)

        val blenderParameters = BlenderParameters.createParameters(
                step,
                addon?.applianceGroupId,
                true
        )

        val mode = blenderParameters.programName
        val duration = blenderParameters.durationInS
        val temperature = blenderParameters.temperature
        val speed = blenderParameters.speed

        // A zero duration leaves the duration entry out entirely.
        val durationSet = duration != 0L

        if (mode.isNotEmpty()) {
            spannableStringBuilder.append(
                    Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_mode, mode)
            )
        }

        // Becomes true once an item is already on the second line, so the next item is preceded by
        // " | ".
        var separatorNeeded = false

        if (durationSet) {
            if (spannableStringBuilder.isNotEmpty()) {
                spannableStringBuilder.append("\n")
            }

            spannableStringBuilder.append(
                    Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_duration, RecipesUtils.formatDuration(context, duration.toString()))
            )

            separatorNeeded = true
        }

        if (speed.isNotEmpty()) {
            if (separatorNeeded) {
                spannableStringBuilder.append(" | ")
            }

            // The line break is only needed when duration did not already open the second line and
            // a mode sits above it.
            if (spannableStringBuilder.isNotEmpty() && !durationSet) {
                spannableStringBuilder.append("\n")
            }

            spannableStringBuilder.append(
                    Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_speed, speed)
            )

            separatorNeeded = true
        }

        if (temperature.isNotEmpty()) {
            if (separatorNeeded) {
                spannableStringBuilder.append(" | ")
            }

            // Temperature opens the second line only when neither duration nor speed did.
            if (spannableStringBuilder.isNotEmpty() && !durationSet && speed.isEmpty()) {
                spannableStringBuilder.append("\n")
            }

            spannableStringBuilder.append(
                    Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_temperature, RecipeUtils.formatTemperature(context, temperature))
            )
        }
        return spannableStringBuilder
    }

    override fun shouldShowWeighingButton(stepIndex: Int): Single<Boolean> {
        if (mRecipe == null) return Single.just(false)

        val step = mRecipe!!.steps?.get(stepIndex)

        // The scale check only runs when the step has something to weigh.
        return if (!WeighingUtils.hasWeighableIngredient(step)) Single.just(false) else WeighingHelper.hasKitchenScale()
    }

    override fun setRecipe(recipe: RecipesRecipe?) {
        super.setRecipe(recipe)

        // Keeps the weighing manager on the same recipe as this holder.
        weighingManager.loadRecipe(recipe)
    }

    /**
     * Resolved lazily through Koin on first use.
     */
    protected val weighingManager: WeighingManager by inject()

    override fun onTimerStarted(milliSecondsUntilFinish: Long) {
        // Sticky, so subscribers registering later still see the cooking state.
        EventBus.getDefault().postSticky(RecipeEvent(COOKING))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    override fun onTimerFinished() {
        updateWithTimerStop()
    }

    override fun onTimerTicked(milliSecondsUntilFinish: Long) {
        // Each tick yields a plain TimerEvent here and a sticky one in updateWithTimerTick.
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
        // Remaining time is reported as 0 and the recipe returns to ACTIVE, whether the timer
        // finished or was stopped.
        EventBus.getDefault().postSticky(TimerEvent(0, addonId))
        EventBus.getDefault().postSticky(RecipeEvent(ACTIVE))

        refreshSteps()
    }

    override fun getInitialTimerDuration(step: RecipesStep): Long {
        // Cooking steps use the base duration; other steps use the appliance-specific cooking
        // duration, rounded to a whole number.
        return if (step.type?.knownType == RecipesStepType.KnownType.COOKING) {
            super.getInitialTimerDuration(step)
        } else {
            RecipesUtils.getCookingDuration(step, addon?.applianceGroupId).roundToLong()
        }
    }

    private fun updateWithTimerTick(milliSecondsUntilFinish: Long) {
        EventBus.getDefault().postSticky(TimerEvent(milliSecondsUntilFinish, addonId))
    }

    // Steps without a known type are treated as preparation steps
    private fun setOnAirForStep(step: RecipesStep?) {
        // A null step or unknown type falls through to PREPARATION, so step is non-null in the
        // COOKING branch.
        when (step?.type?.knownType ?: RecipesStepType.KnownType.PREPARATION) {
            RecipesStepType.KnownType.COOKING -> {
                dashboardContainer?.reset()

                EventBus.getDefault().postSticky(RecipeEvent(COOKING))

                // The duration is truncated to Int; zero or negative values create no countdown.
                RecipesUtils.getCookingDuration(step!!, addon?.applianceGroupId).toInt().apply {
                    if (this > 0) {
                        createCountDownTimer(this)
                    }
                }
            }

            RecipesStepType.KnownType.PREPARATION -> {
                EventBus.getDefault().postSticky(RecipeEvent(ACTIVE))

                dashboardContainer?.setStepPreparation()
            }

            else -> {
            }
        }
    }

    /**
     * Redoing a step is always allowed for this domain.
     */
    override fun isRedoStepAllowed(): Boolean {
        return true
    }
}
