/*
 * Drives a step-by-step recipe for one appliance add-on. It shows the current step's program and
 * duration, decides whether a weighing button appears, and reacts to step changes and timer
 * callbacks. State goes out through EventBus: sticky RecipeEvent values mark the recipe ACTIVE or
 * COOKING, and TimerEvent values carry the remaining milliseconds for this addonId. Entering a
 * COOKING step starts a countdown, and a stopped or finished timer returns the recipe to ACTIVE.
 */
package com.zensavo.cookeat.addons.digitalcontrol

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

class DigitalControlRecipeHolder(
  addonId: Long, addonManager: AddonManager, recipesRecipe: RecipesRecipe?
) : AbsRecipeHolder(GSTimerManager.getInstance(), addonId, addonManager, recipesRecipe), KoinComponent {

  private val weighingManager: WeighingManager by inject()

  override fun getDomain(): String = "PRO_EPC"

  /**
   * A newline is added only when a mode line already precedes the duration. A blank field adds
   * nothing, so the builder may come back empty.
   */
  override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    val step = if (mRecipe?.steps != null) mRecipe?.steps!![stepIndex] else null

    val parameters = DigitalControlParameters.createDigitalControlParameters(step, addon?.applianceGroupId, true)

    if (!parameters.programName.isBlank()) {
      builder.append(Utils.createLabelAndBoldValue(
        context, R.string.common_recipedetail_sbs_appliance_mode, parameters.programName))
    }

    if (!parameters.duration.isBlank()) {
      if (builder.isNotEmpty()) {
        builder.append("\n")
      }

      builder.append(Utils.createLabelAndBoldValue(
        context,
        R.string.common_recipedetail_sbs_appliance_duration,
        RecipesUtils.formatDuration(context, parameters.duration)))
    }

    return builder
  }

  /**
   * The kitchen-scale check runs only when the step has a weighable ingredient; otherwise false is
   * emitted at once.
   */
  override fun shouldShowWeighingButton(stepIndex: Int): Single<Boolean> {

    val step = if (mRecipe?.steps != null) mRecipe?.steps!![stepIndex] else null

    return if (WeighingUtils.hasWeighableIngredient(step)) {
      WeighingHelper.hasKitchenScale()
    } else {
      Single.just(false)
    }
  }

  override fun setRecipe(recipe: RecipesRecipe?) {
    super.setRecipe(recipe)
    // The weighing manager is loaded with the same recipe, so weighing follows this holder's
    // recipe.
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
    // Each tick posts a non-sticky TimerEvent for current subscribers, then a sticky one through
    // updateWithTimerTick, so later subscribers still see the latest remaining time.
    EventBus.getDefault().post(TimerEvent(milliSecondsUntilFinish, addonId))
    updateWithTimerTick(milliSecondsUntilFinish)
  }

  /**
   * Does nothing when the add-on or the step type is null. Known types other than preparation,
   * cooking and unknown are ignored.
   */
  private fun setOnAirForStep(currentStep: RecipesStep) {
    val type = currentStep.type
    if (addon != null && type != null) {
      when (type.knownType) {
        RecipesStepType.KnownType.PREPARATION -> {
          EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
          dashboardContainer.setStepPreparation()
        }
        RecipesStepType.KnownType.COOKING -> {
          dashboardContainer.reset()
          EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.COOKING))
          // The cooking duration is truncated to Int, and a value of zero or less starts no
          // countdown; for example, 0.9 becomes 0 and no timer is created.
          val cookingDuration = RecipesUtils.getCookingDuration(currentStep, addon!!.applianceGroupId).toInt()
          if (cookingDuration > 0) {
            createCountDownTimer(cookingDuration)
          }
        }
        RecipesStepType.KnownType.UNKNOWN -> Timber.w("Received recipe step with unexpected step type: %s", type.knownType)
        else -> {}
      }
    }
  }

  override fun onStepIndexChanged(step: RecipesStep) {
    setOnAirForStep(step)
  }

  /**
   * Looked up on every access from the add-on manager. Throws if no add-on is registered for
   * addonId or if its container is not a DigitalControlDashboardContainer.
   */
  private val dashboardContainer: DigitalControlDashboardContainer
    get() {
      val addon = mAddonManager.getAddonForId(addonId)
      return addon!!.dashboardContainer as DigitalControlDashboardContainer
    }

  /**
   * Posts the remaining time as a sticky timer event
   *
   * @param milliSecondsUntilFinish Time in milliseconds until finished counting down duration.
   */
  private fun updateWithTimerTick(milliSecondsUntilFinish: Long) {
    EventBus.getDefault().postSticky(TimerEvent(milliSecondsUntilFinish, addonId))
  }

  /**
   * Resets the timer state after timer ended and refreshes the steps
   */
  private fun updateWithTimerStop() {
    // A remaining time of zero is posted sticky, so subscribers that attach later see the timer as
    // stopped.
    EventBus.getDefault().postSticky(TimerEvent(0.toLong(), addonId))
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
    startTimer()
    refreshCurrentStep()
  }

  override fun stopStepTimer() {
    stopTimer()
    refreshCurrentStep()
  }

  /**
   * Cooking steps start from the rounded cooking duration, for example 2.5 becomes 3; other steps
   * fall back to the base class.
   */
  override fun getInitialTimerDuration(step: RecipesStep): Long {
    val addon = addon
    val type = step.type
    return if (addon != null && type != null && type.knownType == RecipesStepType.KnownType.COOKING) {
      RecipesUtils.getCookingDuration(step, addon.applianceGroupId).roundToLong()
    } else super.getInitialTimerDuration(step)
  }

  override fun onRecipeStarted() {
    super.onRecipeStarted()
    // Re-applies the current step's state after the base start; this throws if the steps list is
    // null while the index is valid.
    if (mStepIndex >= 0 && mRecipe != null) {
      val step = if (mRecipe?.steps != null) mRecipe?.steps!![mStepIndex] else null
      setOnAirForStep(step!!)
    }
  }

  companion object {
    /**
     * Same value that getDomain returns, usable without an instance.
     */
    const val DOMAIN = "PRO_EPC"
  }
}
