/*
 * Drives a step-by-step recipe on a connected cooking appliance by reacting to the base holder's
 * recipe, step and timer callbacks. It forwards recipe start, step changes and stops through the
 * addon's connection holder, and sets up a per-step timer chosen by the step's cooking program.
 * Timer progress and the recipe state (COOKING or ACTIVE) are published as sticky EventBus events
 * carrying addonId, so views that subscribe later still see the latest value. The recipe, step
 * index and timer live in AbsRecipeHolder and are shared by every callback here; each step change
 * runs setOnAirAndTimerForStep, which destroys the previous timer before building the next one. It
 * also builds a step's program, duration and temperature text and decides whether a weighing
 * button is offered.
 */
package com.zensavo.cookeat.addons.cookeo

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.cookeo.CookingPrograms.Program
import com.zensavo.cookeat.addons.cookeo.dashboard.CookeoDashboardContainer
import com.zensavo.cookeat.addons.utils.shouldHideProgramName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOperation
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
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
import kotlin.math.min
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Uses the shared GSTimerManager instance for its timers and Koin for the weighing manager; the
 * recipe may be null, so every method reads it through null-safe calls.
 */
open class CookeoRecipeHolder(addonId: Long, addonManager: AddonManager, recipe: RecipesRecipe?) :
    AbsRecipeHolder(GSTimerManager.getInstance(), addonId, addonManager, recipe), KoinComponent {

    /**
     * Resolved lazily on first use; setRecipe hands it every recipe set on this holder, including
     * null.
     */
    private val weighingManager: WeighingManager by inject()

    override fun getDomain(): String = DOMAIN

    init {
        // Registers the base class's timer interface with the timer manager as soon as the holder
        // is constructed, before any recipe or step callback can run.
        mTimerManager.register(mTimerInterface)
    }

    /**
     * Both getters are re-evaluated on every access and yield null when there is no addon or its
     * holder or container is of another type, so every call made through them is skipped rather
     * than failing.
     */
    private val connectionHolder get() = addon?.connectionHolder as? CookeoConnectionHolder
    private val dashboardContainer get() = addon?.dashboardContainer as? CookeoDashboardContainer

    /**
     * Always reports the move as coming from the step just before the current one, e.g. reaching
     * step 3 sends changeStep(recipe, 2, 3). Step 0 sends nothing here because onRecipeStarted
     * already sends the whole recipe.
     */
    override fun onStepIndexChanged(step: RecipesStep) {
        if (mStepIndex > 0) {
            mRecipe?.let { recipe ->
                connectionHolder?.changeStep(
                    recipe,
                    mStepIndex - 1,
                    mStepIndex,
                )
            }
        }
        // Runs whether or not a step change was sent, so a timer and state are rebuilt even
        // without a connection.
        setOnAirAndTimerForStep(step)
    }

    override fun onRecipeStarted() {
        super.onRecipeStarted()
        // Base handling runs first; without a recipe nothing is sent and no timer is prepared.
        val recipe = mRecipe ?: return
        connectionHolder?.sendAndStartRecipe(recipe)
        val steps = recipe.steps
        // Guards an index of -1 or one past the end, for example with an empty step list, before
        // reading the step.
        if (mStepIndex < 0 || mStepIndex >= steps.size) {
            return
        }
        setOnAirAndTimerForStep(steps[mStepIndex])
    }

    override fun onRecipeFinished() {
        super.onRecipeFinished()
        // Sends the stop after the base class has finished its own handling; the call passes the
        // recipe even when it is null.
        connectionHolder?.stopRecipe(mRecipe)
    }

    override fun getApplicationInformation(
        context: Context,
        stepIndex: Int,
    ): SpannableStringBuilder {
        // Only operations for the addon's enabled appliance group are considered; an out-of-range
        // stepIndex yields a null step through getOrNull.
        val enabledApplianceGroupID = addon?.applianceGroupId
        val step = mRecipe?.steps?.getOrNull(stepIndex)
        val operations =
            RecipesUtils.getOperationsForApplianceGroup(step, enabledApplianceGroupID)

        val applicationInformation = SpannableStringBuilder()
        // The program line must be appended first: appendDurationAndTemperature adds a line break
        // only when the builder already holds text.
        appendProgram(applicationInformation, context, step)
        appendDurationAndTemperature(applicationInformation, context, operations)

        return applicationInformation
    }

    //region weighing

    override fun shouldShowWeighingButton(stepIndex: Int): Single<Boolean> {
        // With no recipe or an out-of-range index the step passed on is null. A step without a
        // weighable ingredient resolves to false at once; otherwise the answer depends on whether
        // a kitchen scale is available.
        return mRecipe?.steps.let {
            if (WeighingUtils.hasWeighableIngredient(it?.getOrNull(stepIndex))) {
                WeighingHelper.hasKitchenScale()
            } else {
                Single.just(false)
            }
        }
    }

    //endregion

    //region machine

    override fun onTimerStarted(milliSecondsUntilFinish: Long) {
        // Marks the recipe as cooking before publishing the first remaining time.
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    override fun onTimerFinished() {
        updateWithTimerEnd()
    }

    override fun onTimerTicked(milliSecondsUntilFinish: Long) {
        // Live subscribers get this tick from this post and again from the sticky post in
        // updateWithTimerTick, which also stores it for later subscribers.
        EventBus.getDefault().post(TimerEvent(milliSecondsUntilFinish, addonId))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    override fun onTimerStopped() {
        updateWithTimerStop()
    }

    override fun finishRecipe() {
        // With no connection holder the result is false, so the recipe is finished only when the
        // stop request is reported as sent.
        val sentChangeStep = connectionHolder?.stopRecipe(mRecipe) ?: false
        if (!sentChangeStep) {
            return
        }
        super.finishRecipe()
    }

    override fun setRecipe(recipe: RecipesRecipe?) {
        // Base class stores the recipe first, then the weighing manager is loaded with the same
        // value.
        super.setRecipe(recipe)
        weighingManager.loadRecipe(recipe)
    }

    override fun startStepTimer() {
        // Refreshing after the timer call lets the current step's display pick up the new timer
        // state; stopStepTimer follows the same order.
        startTimer()
        refreshCurrentStep()
    }

    override fun stopStepTimer() {
        stopTimer()
        refreshCurrentStep()
    }

    override fun getInitialTimerDuration(step: RecipesStep): Long {
        // Rounds the program's cooking duration to the nearest whole unit, e.g. 89.6 becomes 90; a
        // result of 0 means no countdown is created in setOnAirAndTimerForStep.
        return CookeoUtils.getCookingDuration(step).roundToInt().toLong()
    }

    private fun updateWithTimerTick(milliSecondsUntilFinish: Long) {
        // Sticky so that a view subscribing mid-countdown immediately receives the latest
        // remaining time for this addon.
        EventBus.getDefault()
            .postSticky(TimerEvent(milliSecondsUntilFinish, addonId))
    }

    private fun updateWithTimerEnd() {
        // Sticky zero replaces the last stored tick, as in updateWithTimerStop, so late
        // subscribers see a finished timer.
        EventBus.getDefault().postSticky(TimerEvent(0, addonId))
        // Recipe goes back to ACTIVE once the countdown ends.
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
        // With a ready connection the holder advances itself, clamped to the last step: with 5
        // steps, index 2 moves to 3 while index 4 stays 4. Without a connection only the step
        // views are refreshed and the index is left unchanged.
        if (connectionHolder?.isConnectionReady == true) {
            mRecipe?.steps?.let {
                setStepIndex(min(mStepIndex + 1, it.size - 1))
            }
            dashboardContainer?.refreshView()
        } else {
            refreshSteps()
        }
    }

    private fun updateWithTimerStop() {
        // Same zero tick and ACTIVE state as a finished timer, but a stop never advances to the
        // next step.
        EventBus.getDefault().postSticky(TimerEvent(0, addonId))
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
        refreshSteps()
    }

    /**
     * Redoing a step is never offered for this appliance.
     */
    override fun isRedoStepAllowed(): Boolean = false

    //endregion

    //region Helper

    private fun setOnAirAndTimerForStep(step: RecipesStep) {
        // Clears the previous step's timer first, so returning early below still leaves no timer
        // running from the step before.
        destroyTimer()
        val stepType = step.type
        // A step without a type name gets no timer and is shown as ACTIVE.
        if (stepType?.name == null) {
            EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
            return
        }
        // A step whose program is not recognized returns without posting any state, so the last
        // sticky RecipeEvent stays in place.
        val program = CookeoUtils.getProgramFromStep(step) ?: return
        val initialTimerDuration = getInitialTimerDuration(step)

        // Programs fall into three groups; any program listed in none of them gets no timer and
        // posts no state.
        when (program) {
            Program.COOKING_LOW_PRESSURE,
            Program.COOKING_LOW_PRESSURE_IOT,
            Program.COOKING_LOW_PRESSURE_MINI,
            Program.COOKING_LOW_PRESSURE_MINI_V3,
            Program.COOKING_HIGH_PRESSURE,
            Program.COOKING_HIGH_PRESSURE_IOT,
            Program.COOKING_HIGH_PRESSURE_MINI,
            Program.COOKING_ULTRA_HIGH_PRESSURE,
            Program.COOKING_HIGH_PRESSURE_MINI_V3,
            Program.COOKING_ULTRA_HIGH_PRESSURE_MINI_V3,
            Program.COOKING_HIGH_PRESSURE_9IN1,
            Program.COOKING_LOW_PRESSURE_9IN1,
            Program.COOKING_HIGH_PRESSURE_17IN1,
            Program.COOKING_LOW_PRESSURE_17IN1,
            Program.COOKING_LOW_PRESSURE_10IN1,
            Program.COOKING_HIGH_PRESSURE_10IN1,
            Program.COOKING_HIGH_PRESSURE_19IN1,
            Program.COOKING_LOW_PRESSURE_19IN1,
            Program.COOKING_HIGH_PRESSURE_16IN1,
            Program.COOKING_LOW_PRESSURE_16IN1,
            Program.VERY_HIGH_STEAM,
            Program.STEAM_LOW,
            Program.STEAM_LOW_MINI,
            Program.STEAM_HIGH_MINI,
            Program.SLOW_COOKING,
            Program.LOW_SLOW_COOKING_MINI_V3,
            Program.MEDIUM_SLOW_COOKING_MINI_V3,
            Program.SLOW_COOKING_MINI,
            Program.STEAM_LOW_9IN1,
            Program.STEAM_HIGH_9IN1,
            Program.LOW_SLOW_COOKING_9IN1,
            Program.HIGH_SLOW_COOKING_9IN1,
            Program.ECO_VACUUM_COOKING_9IN1,
            Program.SUBMERGED_VACUUM_COOKING_9IN1,
            Program.YOGHURT_9IN1,
            Program.STEAM_LOW_17IN1,
            Program.STEAM_HIGH_17IN1,
            Program.LOW_SLOW_COOKING_17IN1,
            Program.HIGH_SLOW_COOKING_17IN1,
            Program.ECO_VACUUM_COOKING_17IN1,
            Program.SUBMERGED_VACUUM_COOKING_17IN1,
            Program.YOGHURT_17IN1,
            Program.OVEN_17IN1,
            Program.MANUAL_AIR_FRYER_17IN1,
            Program.BREAD_COOKING_17IN1,
            Program.DOUGH_RISING_17IN1,
            Program.DEHYDRATE_17IN1,
            Program.ROAST_17IN1,
            Program.GRILL_17IN1,
            Program.FRY_COOKING_17IN1,
            Program.STEAM_CRISP_17IN1,
            Program.STEAM_LOW_10IN1,
            Program.STEAM_HIGH_10IN1,
            Program.LOW_SLOW_COOKING_10IN1,
            Program.HIGH_SLOW_COOKING_10IN1,
            Program.ECO_VACUUM_COOKING_10IN1,
            Program.SUBMERGED_VACUUM_COOKING_10IN1,
            Program.YOGHURT_10IN1,
            Program.DOUGH_RISING_10IN1,
            Program.STEAM_LOW_16IN1,
            Program.STEAM_HIGH_16IN1,
            Program.LOW_SLOW_COOKING_16IN1,
            Program.HIGH_SLOW_COOKING_16IN1,
            Program.ECO_VACUUM_COOKING_16IN1,
            Program.SUBMERGED_VACUUM_COOKING_16IN1,
            Program.YOGHURT_16IN1,
            Program.BREAD_COOKING_16IN1,
            Program.DOUGH_RISING_16IN1,
            Program.STEAM_OVEN_16IN1,
            Program.ROAST_16IN1,
            Program.GRILL_16IN1,
            Program.MANUAL_AIR_FRYER_16IN1,
            Program.STEAM_CRISP_16IN1,
            Program.STEAM_LOW_19IN1,
            Program.STEAM_HIGH_19IN1,
            Program.LOW_SLOW_COOKING_19IN1,
            Program.HIGH_SLOW_COOKING_19IN1,
            Program.ECO_VACUUM_COOKING_19IN1,
            Program.SUBMERGED_VACUUM_COOKING_19IN1,
            Program.YOGHURT_19IN1,
            Program.MANUAL_AIR_FRYER_19IN1,
            Program.BREAD_COOKING_19IN1,
            Program.DOUGH_RISING_19IN1,
            Program.DEHYDRATE_19IN1,
            Program.ROAST_19IN1,
            Program.GRILL_19IN1,
            Program.STEAM_CRISP_19IN1,
            Program.ACTIFRY_19IN1,
            Program.RISOTTO_19IN1,
            Program.JAM_19IN1,
            Program.STEAM_OVEN_19IN1,
            Program.STEAM_LOW_SMART,
            Program.STEAM_HIGH_SMART,
            Program.LOW_SLOW_COOKING_SMART,
            Program.HIGH_SLOW_COOKING_SMART,
            Program.ECO_VACUUM_COOKING_SMART,
            Program.SUBMERGED_VACUUM_COOKING_SMART,
            Program.YOGHURT_SMART,
            Program.MANUAL_AIR_FRYER_SMART,
            Program.BREAD_COOKING_SMART,
            Program.DOUGH_RISING_SMART,
            Program.DEHYDRATE_SMART,
            Program.ROAST_SMART,
            Program.GRILL_SMART,
            Program.STEAM_CRISP_SMART,
            Program.STEAM_OVEN_SMART,
            Program.STEAM_LOW_SMART_ACTIFRY,
            Program.STEAM_HIGH_SMART_ACTIFRY,
            Program.LOW_SLOW_COOKING_SMART_ACTIFRY,
            Program.HIGH_SLOW_COOKING_SMART_ACTIFRY,
            Program.ECO_VACUUM_COOKING_SMART_ACTIFRY,
            Program.SUBMERGED_VACUUM_COOKING_SMART_ACTIFRY,
            Program.YOGHURT_SMART_ACTIFRY,
            Program.MANUAL_AIR_FRYER_SMART_ACTIFRY,
            Program.BREAD_COOKING_SMART_ACTIFRY,
            Program.DOUGH_RISING_SMART_ACTIFRY,
            Program.DEHYDRATE_SMART_ACTIFRY,
            Program.ROAST_SMART_ACTIFRY,
            Program.GRILL_SMART_ACTIFRY,
            Program.STEAM_CRISP_SMART_ACTIFRY,
            Program.STEAM_OVEN_SMART_ACTIFRY,
            Program.ACTIFRY_SMART,
            Program.RISOTTO_SMART_ACTIFRY,
            Program.JAM_SMART_ACTIFRY,
            -> {
                // Fixed-time programs: shown as cooking, with a countdown only when the duration
                // is positive and no timer at all otherwise.
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
                if (initialTimerDuration > 0) {
                    createCountDownTimer(initialTimerDuration)
                }
            }

            Program.SIMMERING,
            Program.SIMMERING_MINI,
            Program.SIMMERING_LOW,
            Program.SIMMERING_MEDIUM,
            Program.SIMMERING_HIGH_MINI,
            Program.SIMMERING_LOW_MINI,
            Program.SIMMERING_MEDIUM_MINI,
            Program.SIMMERING_HIGH,
            Program.SIMMERING_9IN1,
            Program.SIMMERING_17IN1,
            Program.SIMMERING_HIGH_9IN1,
            Program.SIMMERING_HIGH_17IN1,
            Program.SIMMERING_10IN1,
            Program.SIMMERING_HIGH_10IN1,
            Program.SIMMERING_19IN1,
            Program.SIMMERING_HIGH_19IN1,
            Program.SIMMERING_16IN1,
            Program.SIMMERING_SMART,
            Program.SIMMERING_SMART_ACTIFRY,
            Program.BROWNING,
            Program.BROWNING_MINI,
            Program.BROWNING_HIGH,
            Program.BROWNING_MEDIUM,
            Program.BROWNING_LOW,
            Program.BROWNING_LOW_MINI,
            Program.BROWNING_LOW_SMART,
            Program.BROWNING_LOW_SMART_ACTIFRY,
            Program.BROWNING_MEDIUM_MINI,
            Program.BROWNING_HIGH_MINI,
            Program.BROWNING_MEDIUM_9IN1,
            Program.BROWNING_MEDIUM_17IN1,
            Program.BROWNING_MEDIUM_SMART,
            Program.BROWNING_MEDIUM_SMART_ACTIFRY,
            Program.BROWNING_HIGH_17IN1,
            Program.BROWNING_HIGH_9IN1,
            Program.BROWNING_MEDIUM_10IN1,
            Program.BROWNING_HIGH_10IN1,
            Program.BROWNING_HIGH_16IN1,
            Program.BROWNING_HIGH_SMART,
            Program.BROWNING_HIGH_SMART_ACTIFRY,
            Program.BROWNING_MEDIUM_16IN1,
            Program.BROWNING_LOW_16IN1,
            Program.BROWNING_HIGH_19IN1,
            Program.BROWNING_MEDIUM_19IN1,
            Program.REHEAT,
            -> {
                // Programs that may run open-ended: a positive duration gives a countdown,
                // otherwise a chronometer counting up from 0.
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
                if (initialTimerDuration > 0) {
                    createCountDownTimer(initialTimerDuration)
                } else {
                    createChronometerTimer(0)
                }
            }

            Program.KEEP_WARM,
            Program.KEEP_WARM_IOT,
            Program.KEEP_WARM_MINI,
            Program.KEEP_WARM_MINI_V3,
            Program.KEEP_WARM_9IN1,
            Program.KEEP_WARM_17IN1,
            Program.KEEP_WARM_10IN1,
            Program.KEEP_WARM_16IN1,
            Program.KEEP_WARM_19IN1,
            Program.KEEP_WARM_SMART,
            Program.KEEP_WARM_SMART_ACTIFRY,
            -> {
                // Keep-warm is the only branch that starts its timer here, and only with a ready
                // connection; without one the recipe stays ACTIVE and no timer is created.
                if (connectionHolder?.isConnectionReady == true) {
                    EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
                    createChronometerTimer(0)
                    startTimer()
                } else {
                    EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
                }
            }

            else -> {}
        }
    }

    private fun appendProgram(
        builder: SpannableStringBuilder,
        context: Context,
        step: RecipesStep?,
    ): SpannableStringBuilder {
        // The name is resolved against the context's resources; a step with no recognized program
        // yields null and no line is added.
        val programName = CookeoUtils.getProgramNameFromStep(step)?.toString(context.resources)

        // The label is skipped as well when the step asks to hide its program name.
        if (programName != null && !step.shouldHideProgramName()) {
            builder.append(
                Utils.createLabelAndBoldValue(
                    context,
                    R.string.common_recipedetail_sbs_appliance_mode,
                    programName,
                ),
            )
        }

        return builder
    }

    /**
     * Reads only the first operation of the filtered list, so parameters on later operations are
     * never shown.
     */
    private fun appendDurationAndTemperature(
        builder: SpannableStringBuilder,
        context: Context,
        operations: List<RecipesOperation>,
    ): SpannableStringBuilder {
        // Nothing is appended, not even a line break, when the step has no operations for this
        // appliance group.
        if (operations.isEmpty()) {
            return builder
        }

        var canAppendSeparator = false
        // A null parameter collection is treated as empty, so both lookups below find nothing.
        val parameters = operations.first().parameters?.toList() ?: emptyList()
        val temperatureStr = RecipesUtils.findParameterValue(parameters, "TEMPERATURE")
        val durationStr = RecipesUtils.findParameterValue(parameters, "DURATION")

        // A line break separates these values from the program line, but only when at least one
        // value exists and the builder already has text.
        if (temperatureStr.isNotEmpty() || durationStr.isNotEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append("\n")
            }
        }

        // Duration comes before temperature; an empty lookup result counts as absent.
        if (durationStr.isNotEmpty()) {
            builder.append(
                Utils.createLabelAndBoldValue(
                    context,
                    R.string.common_recipedetail_sbs_appliance_duration,
                    RecipesUtils.formatDuration(context, durationStr),
                ),
            )
            canAppendSeparator = true
        }
        if (temperatureStr.isNotEmpty()) {
            // The separator goes in only when a duration was written, e.g. program line, line
            // break, duration, " | ", temperature; a lone temperature has none.
            if (canAppendSeparator) {
                builder.append(" | ")
            }
            builder.append(
                Utils.createLabelAndBoldValue(
                    context,
                    R.string.common_recipedetail_sbs_appliance_temperature,
                    RecipeUtils.formatTemperature(context, temperatureStr),
                ),
            )
        }

        return builder
    }

    //endregion

    companion object {
        /**
         * Value returned by getDomain for this holder.
         */
        const val DOMAIN = "PRO_COO"
    }
}
