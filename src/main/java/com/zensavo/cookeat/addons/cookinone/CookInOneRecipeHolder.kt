/*
 * Drives a step-by-step recipe for one addon: it formats a step's appliance settings as text,
 * decides whether a weighing button applies, and runs a countdown for cooking steps. When the
 * recipe starts or the step index changes, the current step's type selects the action. Cooking
 * steps reset the dashboard, post a sticky COOKING event and start a timer when the duration is
 * positive, while preparation steps post a sticky ACTIVE event. Timer callbacks turn remaining
 * time into TimerEvents on the EventBus. Finishing or stopping posts zero time, returns the state
 * to ACTIVE and refreshes the steps.
 */
package com.zensavo.cookeat.addons.cookinone

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.cookinone.dashboard.CookInOneDashboardContainer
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
import timber.log.Timber
import kotlin.math.roundToLong

class CookInOneRecipeHolder(addonId: Long,
                            addonManager: AddonManager,
                            recipe: RecipesRecipe?) : AbsRecipeHolder(GSTimerManager.getInstance(), addonId, addonManager, recipe), KoinComponent {


    private val weighingManager: WeighingManager by inject()

    companion object { const val DOMAIN = "PRO_CIO" }

    override fun onStepIndexChanged(step: RecipesStep) {
        setOnAirForStep(step)
    }

    override fun getDomain(): String = DOMAIN


    /**
     * Sections are appended in the order duration, temperature, mode, thermostat. With a duration
     * of 600 and temperature "180", duration sets both flags, so each later item follows " | " on
     * the same line. With zero duration both flags stay false, so each item after the first starts
     * on a new line with no separator.
     */
    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
        val applicationInformation = SpannableStringBuilder()

        // A null recipe yields a null step, which is passed on to the factory as is.
        val currentStep = mRecipe?.steps?.get(stepIndex)
        val cookInOneParameter = CookInOneParameters.createCookInOneParameters(currentStep, addon?.applianceGroupId, isInformationCardEnabled = true)
        val duration = cookInOneParameter.duration
        val temperature = cookInOneParameter.temperature
        val thermostat = cookInOneParameter.thermostat

        // Destructured as (duration present, appliance data present). Only this call can set the
        // second flag, which the later sections read but never change.
        val (isThereDuration, isThereApplianceData) = setDuration(duration, applicationInformation, context, false)
        setTemperature(temperature, isThereApplianceData, applicationInformation, isThereDuration, context)
        setRecipeProgram(cookInOneParameter.programName, isThereApplianceData, applicationInformation, isThereDuration, context)
        setRecipeThermostat(thermostat, isThereApplianceData, applicationInformation, isThereDuration, context)

        return applicationInformation
    }

    private fun setRecipeThermostat(thermostat: String?, isThereApplianceData: Boolean, applicationInformation: SpannableStringBuilder, isThereDuration: Boolean, context: Context) {
        if (thermostat != null && thermostat.isNotEmpty()) {
            if (isThereApplianceData) applicationInformation.append(" | ")
            if (applicationInformation.isNotEmpty() && !isThereDuration) applicationInformation.append("\n")
            applicationInformation.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_thermostat, thermostat))
        }
    }

    private fun setDuration(duration: Long, applicationInformation: SpannableStringBuilder, context: Context, isThereApplianceData: Boolean): Pair<Boolean, Boolean> {
        var updatedIsThereApplianceData = isThereApplianceData
        val isThereDuration = duration != 0L
        if (isThereDuration) {
            if (applicationInformation.isNotEmpty()) applicationInformation.append("\n")
            applicationInformation.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_duration, RecipesUtils.formatDuration(context, duration.toString())))
            updatedIsThereApplianceData = true
        }
        return Pair(isThereDuration, updatedIsThereApplianceData)
    }


    private fun setTemperature(temperature: String?, isThereApplianceData: Boolean, applicationInformation: SpannableStringBuilder, isThereDuration: Boolean, context: Context) {
        if (temperature != null && temperature.isNotEmpty()) {
            if (isThereApplianceData) applicationInformation.append(" | ")
            if (applicationInformation.isNotEmpty() && !isThereDuration) applicationInformation.append("\n")
            applicationInformation.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_temperature, RecipeUtils.formatTemperature(context,temperature)))
        }
    }

    private fun setRecipeProgram(recipeProgramName: String?, isThereApplianceData: Boolean, applicationInformation: SpannableStringBuilder, isThereDuration: Boolean, context: Context) {
        // Uses isBlank, so a whitespace-only program name is skipped, while the temperature and
        // thermostat checks use isNotEmpty and keep such values.
        if (recipeProgramName == null || recipeProgramName.isBlank()) return
        if (isThereApplianceData) applicationInformation.append(" | ")
        if (applicationInformation.isNotEmpty() && !isThereDuration) applicationInformation.append("\n")
        applicationInformation.append(Utils.createLabelAndBoldValue(context, R.string.common_recipedetail_sbs_appliance_mode, recipeProgramName))
    }

    override fun shouldShowWeighingButton(indexStep: Int): Single<Boolean> {
        val step = mRecipe?.steps?.get(indexStep)

        // The scale check runs only for steps with a weighable ingredient; otherwise false is
        // emitted at once without asking for a scale.
        return if (WeighingUtils.hasWeighableIngredient(step)) {
            WeighingHelper.hasKitchenScale()
        } else {
            Single.just(false)
        }
    }

    override fun setRecipe(recipesRecipe: RecipesRecipe?) {
        // The base holder takes the recipe first, then the weighing manager loads the same recipe.
        super.setRecipe(recipesRecipe)

        weighingManager.loadRecipe(recipesRecipe)
    }

    /* --------------------------------------------------- */
    // region Timer callbacks
    /* --------------------------------------------------- */

    override fun onTimerStarted(milliSecondsUntilFinish: Long) {
        // COOKING is posted before the first tick, so subscribers see the state change ahead of
        // the remaining time.
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    override fun onTimerFinished() {
        updateWithTimerStop()
    }

    override fun onTimerTicked(milliSecondsUntilFinish: Long) {
        // Each tick is posted twice: a plain TimerEvent for current subscribers, then a sticky one
        // through updateWithTimerTick that later subscribers also receive.
        EventBus.getDefault().post(TimerEvent(milliSecondsUntilFinish, addonId))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    // EndRegion

    private fun setOnAirForStep(step: RecipesStep) {
        val stepType = step.type
        // Nothing happens without an addon or a step type. UNKNOWN types are only logged, and
        // other known types are ignored.
        addon ?: return
        stepType ?: return
        when (stepType.knownType) {
            RecipesStepType.KnownType.COOKING -> setOnAirForStepCooking(step)
            RecipesStepType.KnownType.PREPARATION -> {
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
                dashboardContainer.setStepPreparation()
            }
            RecipesStepType.KnownType.UNKNOWN ->
                Timber.w("Received recipe step with unexpected step type: %s", stepType.knownType)
            else -> {
                // No-op
            }
        }
    }

    private fun setOnAirForStepCooking(step: RecipesStep) {
        dashboardContainer.reset()
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
        // The duration comes from the addon's appliance group, or an empty id when there is none.
        // toInt truncates, so 0.9 gives 0 and no timer starts, whereas getInitialTimerDuration
        // rounds 0.9 to 1.
        val cookingDuration = RecipesUtils.getCookingDuration(step, addon?.applianceGroupId ?: "").toInt()
        if (cookingDuration > 0) {
            createCountDownTimer(cookingDuration)
        }
    }

    /**
     * Looked up afresh on every access. It requires the addon to be registered in the manager with
     * a CookInOneDashboardContainer; otherwise the !! or the cast throws.
     */
    private val dashboardContainer: CookInOneDashboardContainer
        get() {
            val currentAddon = mAddonManager.getAddonForId(addonId)!!
            return currentAddon.dashboardContainer as CookInOneDashboardContainer
        }

    private fun updateWithTimerTick(milliSecondsUntilFinish: Long) {
        EventBus.getDefault().postSticky(TimerEvent(milliSecondsUntilFinish, addonId))
    }

    private fun updateWithTimerStop() {
        // Shared by finish and stop: zero remaining time and the ACTIVE state are posted sticky so
        // late subscribers see that the timer ended, then the steps are refreshed.
        EventBus.getDefault().postSticky(TimerEvent(0, addonId))
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
        refreshSteps()
    }

    override fun onRecipeFinished() {
        super.onRecipeFinished()
        dashboardContainer.reset()
    }

    override fun onTimerStopped() {
        updateWithTimerStop()
    }

    override fun startStepTimer() {
        // The current step is refreshed only after the timer state has changed.
        startTimer()
        refreshCurrentStep()
    }

    override fun stopStepTimer() {
        stopTimer()
        refreshCurrentStep()
    }

    override fun getInitialTimerDuration(step: RecipesStep): Long {
        // Cooking steps with an addon use the rounded cooking duration in seconds, so 89.5 becomes
        // 90. All other cases defer to the base holder.
        return if (addon == null || step.type == null) {
            super.getInitialTimerDuration(step)
        } else when (step.type.knownType) {
            RecipesStepType.KnownType.COOKING -> {
                val durationInSeconds = RecipesUtils.getCookingDuration(step, addon?.applianceGroupId)
                durationInSeconds.roundToLong()
            }
            else -> super.getInitialTimerDuration(step)
        }
    }

    override fun onRecipeStarted() {
        super.onRecipeStarted()
        // A negative step index means there is no current step, so no step action runs.
        if (mStepIndex < 0) {
            return
        }

        val currentStep = mRecipe?.steps?.get(mStepIndex)
        currentStep?.let { setOnAirForStep(it) }
    }

}
