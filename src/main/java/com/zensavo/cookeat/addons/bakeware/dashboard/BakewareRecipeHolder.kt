/*
 * Runs step-by-step bakeware recipes. On a step change or recipe start, a cooking step gets a
 * countdown timer and a preparation step puts the dashboard into preparation mode. Recipe state
 * and remaining time are published as sticky RecipeEvent and TimerEvent posts tagged with this
 * addon's id, which BakewareDashboardContainer filters on. The dashboard is looked up again
 * through the addon manager each time it is needed. The holder also supplies step information
 * text, decides when to show the weighing button, and loads each recipe into the WeighingManager.
 */
package com.zensavo.cookeat.addons.bakeware.dashboard

import android.content.Context
import android.text.SpannableStringBuilder

import com.zensavo.cookeat.addons.bakeware.utils.BakewareParameters
import com.zensavo.cookeat.addons.utils.AddonUtils
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType
import com.zensavo.cookeat.modrecipes.api.eventbus.RecipeEvent
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.weighing.WeighingHelper
import com.zensavo.cookeat.weighing.manager.WeighingManager
import com.zensavo.cookeat.weighing.utils.WeighingUtils
import com.zensavo.modtimer.GSTimerManager

import io.reactivex.Single

import kotlin.math.roundToLong

import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class BakewareRecipeHolder(
    addonId: Long,
    addonManager: AddonManager?,
    recipe: RecipesRecipe?
) : AbsRecipeHolder(
    GSTimerManager.getInstance(),
    addonId,
    addonManager,
    recipe
), KoinComponent {

    // ---------------------------------------------------------------------------------------------
    // region Properties

    private val weighingManager: WeighingManager by inject()

    // endregion

    // ---------------------------------------------------------------------------------------------
    // region Getters & Setters

    private val dashboardContainer: BakewareDashboardContainer?
        get() {
            // Looked up on every access. It is null when the addon is missing or its dashboard is
            // not a BakewareDashboardContainer.
            val addon = mAddonManager.getAddonForId(addonId)
            return addon?.dashboardContainer as? BakewareDashboardContainer
        }

    // endregion

    // ---------------------------------------------------------------------------------------------
    // region AbsRecipeHolder methods

    override fun onStepIndexChanged(step: RecipesStep?) {
        setOnAirForStep(step)
    }

    public override fun getDomain(): String = DOMAIN

    override fun onRecipeStarted() {
        super.onRecipeStarted()
        // With no recipe, only the base start behaviour runs.
        val recipesRecipe = mRecipe ?: return
        // A negative index means there is no current step, so no timer or dashboard mode is set.
        if (mStepIndex >= 0) {
            val step = recipesRecipe.steps?.get(stepIndex)
            setOnAirForStep(step)
        }
    }

    override fun onRecipeFinished() {
        super.onRecipeFinished()
        dashboardContainer?.reset()
    }

    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val recipesRecipe = mRecipe
        // A null recipe or step list gives a null step. An index outside the list makes get throw.
        val step = recipesRecipe?.steps?.get(stepIndex)
        val addon = addon

        val bakewareParameters = BakewareParameters.createParameters(step, addon?.applianceGroupId, true)

        val programName = bakewareParameters.programName
        val duration = bakewareParameters.durationInS

        AddonUtils(context).apply {
            // setDuration returns a pair. Its second and then its first element are passed to
            // setRecipeProgram, which writes into the same builder, so the returned text holds
            // both parts.
            val durationInputInfo = setDuration(duration, spannableStringBuilder, false)
            setRecipeProgram(
                programName,
                durationInputInfo.second,
                spannableStringBuilder,
                durationInputInfo.first
            )
        }
        return spannableStringBuilder
    }

    override fun shouldShowWeighingButton(stepIndex: Int): Single<Boolean> {
        val step = mRecipe?.steps?.get(stepIndex)

        // A step without a weighable ingredient answers false at once, without querying the scale.
        return if (!WeighingUtils.hasWeighableIngredient(step)) {
            Single.just(false)
        } else
            WeighingHelper.hasKitchenScale()
    }

    override fun setRecipe(recipe: RecipesRecipe?) {
        super.setRecipe(recipe)
        // The weighing manager receives the same recipe as the base class, null included.
        weighingManager.loadRecipe(recipe)
    }

    override fun onTimerStarted(milliSecondsUntilFinish: Long) {
        // A sticky post lets subscribers that register later still receive the current COOKING
        // state.
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    override fun onTimerFinished() {
        updateWithTimerStop()
    }

    override fun onTimerStopped() {
        super.onTimerStopped()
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

    /**
     * Broadcasts a TimerEvent at each tick.
     */
    override fun onTimerTicked(milliSecondsUntilFinish: Long) {
        // Current subscribers get this post and then the sticky one from updateWithTimerTick, both
        // with the same value.
        EventBus.getDefault().post(TimerEvent(milliSecondsUntilFinish, addonId))
        updateWithTimerTick(milliSecondsUntilFinish)
    }

    private fun updateWithTimerTick(milliSecondsUntilFinish: Long) {
        EventBus.getDefault().postSticky(TimerEvent(milliSecondsUntilFinish, addonId))
    }

    private fun updateWithTimerStop() {
        // The remaining time is set to zero before the state returns to ACTIVE, and only then are
        // the steps refreshed.
        EventBus.getDefault().postSticky(TimerEvent(0L, addonId))
        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))

        refreshSteps()
    }

    override fun getInitialTimerDuration(step: RecipesStep): Long {
        // Cooking steps keep the base duration. Other steps use the appliance-group cooking
        // duration rounded to the nearest whole number, for example 89.5 becomes 90.
        if (step.type?.knownType == RecipesStepType.KnownType.COOKING)
            return super.getInitialTimerDuration(step)

        val applianceGroupId = addon?.applianceGroupId

        return RecipesUtils.getCookingDuration(step, applianceGroupId).roundToLong()
    }

    private fun setOnAirForStep(step: RecipesStep?) {
        // A null step or a step with no type is handled as PREPARATION.
        when (step?.type?.knownType ?: RecipesStepType.KnownType.PREPARATION) {
            RecipesStepType.KnownType.COOKING -> {
                dashboardContainer?.reset()

                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))

                val cookingDuration =
                    RecipesUtils.getCookingDuration(step, addon?.applianceGroupId).toInt()
                // toInt truncates, so 59.9 becomes 59. A zero or negative result creates no timer.
                if (cookingDuration > 0)
                    createCountDownTimer(cookingDuration)
            }
            RecipesStepType.KnownType.PREPARATION -> {
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))

                dashboardContainer?.setStepPreparation()
            }
            else -> {
            } // LEFT BLANK INTENTIONALLY
        }
    }

    /**
     * Does the same as the COOKING branch above, but takes a non-null step and uses an empty
     * string when there is no appliance group id.
     */
    private fun setOnAirForStepCooking(step: RecipesStep) {
        // Reset the dashboard container
        dashboardContainer?.reset()

        EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))

        // Create a timer
        val applianceGroupId = addon?.applianceGroupId ?: ""
        val cookingDuration = RecipesUtils.getCookingDuration(step, applianceGroupId).toInt()
        if (cookingDuration > 0)
            createCountDownTimer(cookingDuration)
    }

    // endregion

    companion object {
        /**
         * Returned by getDomain.
         */
        const val DOMAIN = "PRO_BAK"
    }
}
