/*
 * Drives the step-by-step cooking flow for one addon: when the current step changes or the recipe
 * starts, it switches the addon's dashboard and the posted recipe state between preparation and
 * cooking, and starts a countdown for cooking steps with a positive duration. Timer callbacks from
 * the shared timer manager become sticky EventBus events that carry the remaining time and the
 * addon id, so subscribers that register later still get the latest value. A stop or a finish
 * posts zero and returns the state to ACTIVE. It also formats a step's appliance settings as text,
 * decides whether a weighing button is offered, and passes each new recipe to the injected
 * weighing manager.
 */
package com.zensavo.cookeat.addons.clickandcook.dashboard

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.clickandcook.ClickCookParameters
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

class ClickCookRecipeHolder(addonId: Long,
                            addonManager: AddonManager,
                            recipe: RecipesRecipe?)
    : AbsRecipeHolder(GSTimerManager.getInstance(),
                      addonId,
                      addonManager,
                      recipe), KoinComponent {

    companion object {
        const val DOMAIN = "PRO_CAC"
    }

    /**
     * Koin resolves this lazily on first access, and setRecipe is its only user here.
     */
    private val weighingManager: WeighingManager by inject()

    /**
     * This is looked up again on every access, so it follows whatever container the manager holds
     * for this addon now. It is null when the addon is unknown or its container is not a
     * ClickCookDashboardContainer, and every caller uses a safe call, so the dashboard update is
     * skipped in that case.
     */
    private val dashboardContainer: ClickCookDashboardContainer? get() = (mAddonManager.getAddonForId(addonId)?.dashboardContainer as? ClickCookDashboardContainer)

    override fun getDomain() = DOMAIN

    protected override fun onStepIndexChanged(recipesStep: RecipesStep?) {
        setOnAirForStep(recipesStep)
    }

    override fun onRecipeStarted() {
        super.onRecipeStarted()

        // Applies the step settings to the step already selected when the recipe starts; a
        // negative index means no step is selected, and it is skipped.
        if (mRecipe != null && mStepIndex >= 0) {
            val currentStep = mRecipe!!.steps?.get(stepIndex)
            setOnAirForStep(currentStep)
        }
    }

    override fun onRecipeFinished() {
        super.onRecipeFinished()
        // Clears the dashboard widget so that a finished recipe leaves no cooking display behind.
        dashboardContainer?.reset()
    }

    override fun getApplicationInformation(context: Context,
                                           stepIndex: Int): SpannableStringBuilder? {
        // Returns null only when no recipe is loaded; with a recipe, the builder is returned even
        // when no setting applies, so it may be empty.
        if (mRecipe == null) {
            return null
        }

        val builder = SpannableStringBuilder()
        val currentStep = mRecipe?.steps?.get(stepIndex)

        // A duration of zero, an empty temperature and a null or blank speed each mean that part
        // is left out of the text.
        val applianceParameters = ClickCookParameters.createParameters(currentStep,
                addon?.applianceGroupId)

        val speed = applianceParameters.speed
        val duration = applianceParameters.duration
        val temperature = applianceParameters.temperature

        // This flag is set once any part has been appended, so every later part is preceded by " |
        // ". For example, duration 600, temperature "180" and speed "3" give duration |
        // temperature | speed, while speed alone gets no separator.
        var temperatureSetted = false

        if (duration != 0L) {
            if (builder.isNotEmpty()) {
                builder.append("\n")
            }
            builder.append(
                    Utils.createLabelAndBoldValue(context,
                            R.string.common_recipedetail_sbs_appliance_duration,
                            RecipesUtils.formatDuration(context, duration.toString())))
            temperatureSetted = true
        }

        if (temperature.isNotEmpty()) {
            if (temperatureSetted) {
                builder.append(" | ")
            }
            if (builder.isNotEmpty()) {
                // 2nd part of the info in a 2 line area => new line
                if (duration == 0L) {
                    builder.append("\n")
                }
            }
            builder.append(
                    Utils.createLabelAndBoldValue(context,
                            R.string.common_recipedetail_sbs_appliance_temperature,
                            RecipeUtils.formatTemperature(context, temperature)))
            temperatureSetted = true
        }

        if (!speed.isNullOrBlank()) {
            if (temperatureSetted) {
                builder.append(" | ")
            }
            builder.append(context.getString(R.string.kitchencoach_recipedetail_sbs_appliance_speed, speed))
        }

        return builder
    }

    /**
     * Emits false at once when there is no recipe or the step has no weighable ingredient, so the
     * kitchen-scale check runs only when weighing could apply.
     */
    override fun shouldShowWeighingButton(stepIndex: Int): Single<Boolean> {
        if (mRecipe == null) {
            return Single.just(false)
        }
        val currentStep = mRecipe?.steps?.get(stepIndex)
        if (!WeighingUtils.hasWeighableIngredient(currentStep)) {
            return Single.just(false)
        }
        return WeighingHelper.hasKitchenScale()
    }

    override fun setRecipe(recipe: RecipesRecipe?) {
        super.setRecipe(recipe)
        // Keeps the weighing manager on the same recipe as this holder, after the base class has
        // stored it.
        weighingManager.loadRecipe(recipe)
    }

    override fun onTimerStarted(timeToFinish: Long) {
        // Switches the posted recipe state to COOKING before the first remaining-time event goes
        // out.
        EventBus.getDefault()
                .postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
        updateWithTimerTick(timeToFinish)
    }

    override fun onTimerFinished() {
        updateWithTimerStop()
    }

    override fun onTimerStopped() {
        updateWithTimerStop()
    }

    override fun startStepTimer() {
        super.startTimer()
        super.refreshCurrentStep()
    }

    override fun stopStepTimer() {
        super.stopTimer()
        super.refreshCurrentStep()
    }

    override fun onTimerTicked(timeToFinish: Long) {
        // The plain post reaches current subscribers; updateWithTimerTick then posts the same
        // value as sticky so that subscribers registering later also receive it.
        EventBus.getDefault().post(TimerEvent(timeToFinish, addonId))
        updateWithTimerTick(timeToFinish)
    }

    private fun updateWithTimerTick(timeToFinish: Long) {
        EventBus.getDefault().postSticky(TimerEvent(timeToFinish, addonId))
    }

    /**
     * Shared by finish and stop: it posts a remaining time of zero, sets the recipe state back to
     * ACTIVE and refreshes the steps, so both endings leave the same state.
     */
    private fun updateWithTimerStop() {
        EventBus.getDefault().postSticky(TimerEvent(0, addonId))
        EventBus.getDefault()
                .postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
        refreshSteps()
    }

    /**
     * Updates the dashboard, recipe state and cooking timer for the given step.
     */
    private fun setOnAirForStep(step: RecipesStep?) {
        // A null step, or a step whose type is not known, is handled as PREPARATION; any other
        // known type leaves the dashboard, the state and the timer untouched.
        when (step?.type?.knownType ?: RecipesStepType.KnownType.PREPARATION) {
            RecipesStepType.KnownType.COOKING -> {
                // For every cooking step, we reset the AirOn widget
                dashboardContainer?.reset()
                EventBus.getDefault()
                        .postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
                // The Long duration is narrowed with toInt before the check. A value of 90 creates
                // a 90-second countdown, while zero or less creates none and leaves the dashboard
                // reset with no timer.
                val durationInSeconds =
                        RecipesUtils.getCookingDuration(step, addon?.applianceGroupId).toInt()
                if (durationInSeconds > 0) {
                    createCountDownTimer(durationInSeconds)
                }
            }

            RecipesStepType.KnownType.PREPARATION -> {
                EventBus.getDefault()
                        .postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
                dashboardContainer?.setStepPreparation()
            }

            else -> {
            }
        }
    }
}
