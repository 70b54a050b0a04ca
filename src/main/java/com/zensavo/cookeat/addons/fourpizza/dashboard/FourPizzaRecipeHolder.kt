/*
 * Drives a four-pizza recipe through step-by-step cooking and reports its state over the event
 * bus. On recipe start and on each step change, setOnAirForStep posts a sticky RecipeEvent. For
 * preparation steps it marks the dashboard as preparing; for cooking steps it resets the dashboard
 * and creates a countdown timer. The base class's timer callbacks become TimerEvents tagged with
 * the addon id, which the dashboard container receives. Stopping or finishing posts a zero time,
 * sets the state back to ACTIVE and refreshes the steps. It also builds the appliance information
 * text, decides whether to offer weighing, and loads each recipe it is given into the injected
 * weighing manager.
 */
package com.zensavo.cookeat.addons.fourpizza.dashboard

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

import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.roundToLong

class FourPizzaRecipeHolder(addonId: Long, addonManager: AddonManager, recipe: RecipesRecipe?) : AbsRecipeHolder(
    GSTimerManager.getInstance(), addonId, addonManager, recipe),
    KoinComponent {

    companion object {
        const val DOMAIN = "PRO_FAP"
    }

    /**
     * Injected lazily through Koin, so it is resolved on first use.
     */
    private val weighingManager: WeighingManager by inject()

    private val dashboardContainer: FourPizzaDashboardContainer?
        get() {
            // Looked up on every access, so it is null whenever the addon is missing or its
            // container is of another type; callers use ?. for that reason.
            return mAddonManager.getAddonForId(getAddonId())?.getDashboardContainer() as? FourPizzaDashboardContainer
        }

    override fun getDomain(): String {
        return DOMAIN
    }

    override fun onStepIndexChanged(step: RecipesStep) {
        setOnAirForStep(step)
    }

    override fun onRecipeStarted() {
        super.onRecipeStarted()
        val bindedRecipe = mRecipe
        // The step is resolved only when a recipe is bound and the step index is not negative.
        if (bindedRecipe != null && mStepIndex >= 0) {
            val step = bindedRecipe.getSteps()?.get(getStepIndex())
            setOnAirForStep(step)
        }
    }


    override fun onRecipeFinished() {
        super.onRecipeFinished()
        dashboardContainer?.reset()
    }

    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder? {
        // Returns null when no recipe is bound; otherwise returns a builder that stays empty if
        // there is no program, no duration and no temperature.
        val bindedRecipe = mRecipe ?: return null

        val builder = SpannableStringBuilder()
        val step = bindedRecipe.getSteps()?.get(stepIndex)
        val drawable = BlenderParameters.createParameters(step = step, applianceGroupId = addon?.getApplianceGroupId(), isInformationCardEnabled = true)

        val program = drawable.programName
        val duration = drawable.durationInS
        val temperature = drawable.temperature

        if (program.isNotEmpty()) {
            builder.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_mode, program))
        }

        // A duration of zero is treated as absent.
        val hasDuration = duration != 0L

        if (hasDuration) {
            if (builder.isNotEmpty()) {
                builder.append("\n")
            }
            // The duration is passed to formatDuration as its decimal string.
            builder.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_duration, RecipesUtils.formatDuration(context, duration.toString())))
        }

        // Temperature shares the duration line, otherwise it starts a new one
        if (temperature.isNotEmpty()) {
            // For example, a program, duration 0 and a temperature give a mode line, then a
            // newline, then the temperature; a nonzero duration would instead put "duration |
            // temperature" on the second line.
            if (hasDuration) {
                builder.append(" | ")
            }
            if (builder.isNotEmpty() && !hasDuration) {
                builder.append("\n")
            }
            builder.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_temperature, RecipeUtils.formatTemperature(context, temperature)))
        }

        return builder
    }

    override fun shouldShowWeighingButton(stepIndex: Int): Single<Boolean> {
        val bindedRecipe = mRecipe

        if (bindedRecipe == null) {
            return Single.just(false)
        }

        val step = bindedRecipe.getSteps()?.get(stepIndex)

        // Steps without a weighable ingredient never show the button; otherwise the answer depends
        // on the asynchronous kitchen-scale check.
        if (!WeighingUtils.hasWeighableIngredient(step)) {
            return Single.just(false)
        }

        return WeighingHelper.hasKitchenScale()
    }

    override fun setRecipe(recipe: RecipesRecipe?) {
        super.setRecipe(recipe)
        // The weighing manager is given the same recipe the base class received, including null.
        weighingManager.loadRecipe(recipe)
    }

    override fun onTimerStarted(milliSecondsUntilFinish: Long) {
        // The COOKING state is posted sticky before the first remaining time is published.
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    override fun onTimerFinished() {
        updateWithTimerStop()
    }

    override fun onTimerTicked(milliSecondsUntilFinish: Long) {
        // Each tick posts a plain TimerEvent and then, through updateWithTimerTick, a sticky one
        // with the same time.
        EventBus.getDefault().post(TimerEvent(milliSecondsUntilFinish, getAddonId()))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    override fun onTimerStopped() {
        updateWithTimerStop()
    }

    override fun startStepTimer() {
        startTimer()
        // The current step is refreshed after the timer starts so it reflects the running timer.
        refreshCurrentStep()
    }

    override fun stopStepTimer() {
        stopTimer()
        refreshCurrentStep()
    }

    private fun updateWithTimerStop() {
        // Zero milliseconds is posted sticky, so a dashboard that subscribes later also shows the
        // cleared time.
        EventBus.getDefault().postSticky(TimerEvent(0, getAddonId()))
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
        refreshSteps()
    }

    override fun getInitialTimerDuration(step: RecipesStep): Long {
        // Cooking steps use the base-class duration; other types use
        // RecipesUtils.getCookingDuration for the appliance group, rounded so that 12.4 becomes
        // 12.
        return if ((step.getType()?.knownType == RecipesStepType.KnownType.COOKING)
        ) super.getInitialTimerDuration(step)
        else RecipesUtils.getCookingDuration(step, addon?.getApplianceGroupId()).roundToLong()
    }

    override fun isRedoStepAllowed(): Boolean {
        return true
    }

    private fun updateWithTimerTick(milliSecondsUntilFinish: Long) {
        // The event is sticky, so a subscriber that registers late receives the last remaining
        // time.
        EventBus.getDefault().postSticky(TimerEvent(milliSecondsUntilFinish, getAddonId()))
    }

    // Steps without a known type are handled as preparation steps
    private fun setOnAirForStep(step: RecipesStep?) {
        when (step?.getType()?.knownType ?: RecipesStepType.KnownType.PREPARATION) {
            RecipesStepType.KnownType.PREPARATION -> {
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
                dashboardContainer?.setStepPreparation()
            }
            RecipesStepType.KnownType.COOKING -> {
                dashboardContainer?.reset()
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
                // toInt drops the fraction, so 59.9 becomes 59; a non-positive duration creates no
                // timer, but the state stays COOKING.
                val duration = RecipesUtils.getCookingDuration(step, addon?.getApplianceGroupId()).toInt()
                if (duration > 0) {
                    createCountDownTimer(duration)
                }
            }
            else -> {
            }
        }
    }

}
