/*
 * Drives an air-fryer recipe in step-by-step mode. It builds a styled summary of each step's
 * program, duration and temperature, and decides whether to show the weighing button. It reacts to
 * step changes and timer callbacks by posting RecipeEvent and TimerEvent messages on the default
 * EventBus. Step changes and recipe start both go through setOnAirForStep, which marks preparation
 * steps active and starts a countdown for cooking steps that have a positive duration. Ticks post
 * the remaining time, while stopping or finishing posts zero, returns the state to ACTIVE and
 * refreshes the steps.
 */
package com.zensavo.cookeat.addons.airfryer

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
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer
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

import timber.log.Timber

open class AirFryerRecipeHolder(addonId: Long, addonManager: AddonManager, recipe: RecipesRecipe?) :
        AbsRecipeHolder(GSTimerManager.getInstance(), addonId, addonManager, recipe), KoinComponent {

    /**
     * Resolved lazily through Koin, so the manager is fetched on first use rather than at
     * construction.
     */
    private val weighingManager: WeighingManager by inject()

    override fun getDomain(): String {
        return DOMAIN
    }

    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
        // getOrNull turns an out-of-range index into a null step instead of throwing.
        val step = mRecipe?.steps?.getOrNull(stepIndex)
        val addon = addon
        val parameters = AirFryerParameters.createImusaParameters(step, addon?.getApplianceGroupId(), true)
        // The program line is built first so the duration and temperature line can tell whether it
        // needs a leading newline.
        val appendProgram = appendProgram(SpannableStringBuilder(), context, parameters)
        return appendDurationAndTemperature(appendProgram, context, parameters)
    }

    override fun shouldShowWeighingButton(stepIndex: Int): Single<Boolean> {
        // Unlike getApplicationInformation, this uses get, so an index outside the step list
        // throws.
        val step = mRecipe?.steps?.get(stepIndex)
        // A step with nothing weighable answers false at once without querying for a kitchen
        // scale.
        return if (!WeighingUtils.hasWeighableIngredient(step)) {
            Single.just(false)
        } else {
            WeighingHelper.hasKitchenScale()
        }
    }

    override fun setRecipe(recipe: RecipesRecipe?) {
        super.setRecipe(recipe)
        // when setting the recipe, we inform the weighing manager to load it
        weighingManager.loadRecipe(recipe)
    }

    override fun onStepIndexChanged(step: RecipesStep) {
        setOnAirForStep(step)
    }

    override fun onTimerStarted(milliSecondsUntilFinish: Long) {
        // Posted sticky so subscribers that register later still receive the current cooking
        // state.
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    override fun onTimerFinished() {
        updateWithTimerStop()
    }

    override fun onTimerTicked(milliSecondsUntilFinish: Long) {
        // Each tick is posted once as a normal event and then again as a sticky event through
        // updateWithTimerTick.
        EventBus.getDefault().post(TimerEvent(milliSecondsUntilFinish, addonId))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    private fun setOnAirForStep(step: RecipesStep) {
        val stepType = step.type
        val addon = addon
        // Steps without a type, or a holder whose addon cannot be found, leave the dashboard and
        // events untouched.
        if (addon != null && stepType != null) {
            val knownType = stepType.knownType

            when (knownType) {
                RecipesStepType.KnownType.PREPARATION -> {
                    EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
                    dashboardContainer?.setStepPreparation()
                }

                RecipesStepType.KnownType.COOKING -> {
                    dashboardContainer?.reset()
                    EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
                    // toInt truncates, so a cooking duration of 90.7 starts a 90 countdown, and a
                    // duration below 1 starts none.
                    val recipeDuration = RecipesUtils.getCookingDuration(step, addon.getApplianceGroupId()).toInt()

                    if (recipeDuration > 0) {
                        createCountDownTimer(recipeDuration)
                    }
                }
                // Only UNKNOWN is logged; any other known type falls through to the empty branch
                // silently.
                RecipesStepType.KnownType.UNKNOWN -> Timber.w("Received recipe step with unexpected step type: %s", knownType)
                else -> {}
            }
        }
    }

    /**
     * Looked up through the addon manager on every access, so it is null whenever the addon or its
     * container is missing.
     */
    val dashboardContainer: AbsDashboardContainer?
        get() {
            return mAddonManager.getAddonForId(addonId)?.dashboardContainer
        }

    private fun updateWithTimerTick(milliSecondsUntilFinish: Long) {
        EventBus.getDefault().postSticky(TimerEvent(milliSecondsUntilFinish, addonId))
    }

    private fun updateWithTimerStop() {
        // A zero sticky TimerEvent replaces the last remaining time, so late subscribers do not
        // see a stale countdown.
        EventBus.getDefault().postSticky(TimerEvent(0, addonId))
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
        refreshSteps()
    }

    override fun onRecipeFinished() {
        super.onRecipeFinished()
        dashboardContainer?.reset()
    }

    override fun onTimerStopped() {
        updateWithTimerStop()
    }

    override fun startStepTimer() {
        // The current step is refreshed after the timer changes state.
        startTimer()
        refreshCurrentStep()
    }

    override fun stopStepTimer() {
        stopTimer()
        refreshCurrentStep()
    }

    override fun getInitialTimerDuration(step: RecipesStep): Long {
        val addon = addon
        val stepType = step.type
        return if (addon != null && stepType != null && stepType.knownType == RecipesStepType.KnownType.COOKING) {
            // Rounds to the nearest value, so 90.7 gives 91 here while setOnAirForStep would start
            // a 90 countdown.
            RecipesUtils.getCookingDuration(step, addon.getApplianceGroupId()).roundToLong()
        } else {
            super.getInitialTimerDuration(step)
        }
    }

    override fun onRecipeStarted() {
        super.onRecipeStarted()

        // On start, the state for the current step is applied at once rather than waiting for a
        // step change.
        val step = mRecipe?.steps?.getOrNull(mStepIndex)
        if (step != null) {
            setOnAirForStep(step)
        }
    }

    private fun appendProgram(builder: SpannableStringBuilder, context: Context, parameters: AirFryerParameters?): SpannableStringBuilder {
        var builder = builder
        if (parameters == null) return builder
        val program = parameters.programName
        // A blank program name adds nothing, leaving the builder empty for the next section.
        if (!program.isBlank()) {
            builder = builder.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_mode, program))
        }
        return builder
    }

    private fun appendDurationAndTemperature(builder: SpannableStringBuilder, context: Context, parameters: AirFryerParameters?): SpannableStringBuilder {
        var builder = builder
        if (parameters == null) return builder
        val time = parameters.duration
        val temperature = parameters.temperature

        // The newline test uses isEmpty, so a whitespace-only duration still adds the newline even
        // though the isBlank check below skips its text.
        if (!time.isEmpty() || !temperature.isEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append("\n")
            }
        }

        // Set only once a duration is written, so " | " appears only between a duration and a
        // temperature, never before a lone temperature.
        var appendSeparator = false

        if (!time.isBlank()) {
            builder = builder.append(Utils.createLabelAndBoldValue(context,
                R.string.common_recipedetail_sbs_appliance_duration,
                RecipesUtils.formatDuration(context, time)))
            appendSeparator = true
        }

        if (!temperature.isEmpty()) {
            if (appendSeparator) {
                builder.append(" | ")
            }

            val formattedTemp = RecipeUtils.formatTemperature(context, temperature)
            builder = builder.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_temperature, formattedTemp))
        }

        return builder;
    }

    companion object {
        /**
         * getDomain returns this constant to identify the holder.
         */
        const val DOMAIN = "PRO_AFR"
    }
}
