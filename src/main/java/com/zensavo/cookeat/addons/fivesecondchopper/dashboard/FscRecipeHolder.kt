/*
 * Recipe holder for the PRO_CHO domain that does nothing on timer callbacks and reacts only to
 * step changes, recipe loads and weighing queries. A step change can post a sticky ACTIVE recipe
 * event. Setting a recipe also passes it to the injected weighing manager. The weighing button
 * query checks the current recipe's step and then whether a kitchen scale is available.
 */
package com.zensavo.cookeat.addons.fivesecondchopper.dashboard

import android.content.Context
import android.text.SpannableStringBuilder

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStepType
import com.zensavo.cookeat.modrecipes.api.eventbus.RecipeEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.weighing.WeighingHelper
import com.zensavo.cookeat.weighing.manager.WeighingManager
import com.zensavo.cookeat.weighing.utils.WeighingUtils
import com.zensavo.modtimer.GSTimerManager

import io.reactivex.Single

import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FscRecipeHolder(addonId: Long, recipe: RecipesRecipe?, addonManager: AddonManager) : AbsRecipeHolder(GSTimerManager.getInstance(), addonId, addonManager, recipe), KoinComponent {

    companion object {
        const val DOMAIN = "PRO_CHO"
    }

    /**
     * Resolved lazily through Koin on first use, so the first setRecipe call needs a
     * WeighingManager binding in the Koin graph.
     */
    private val weighingManager: WeighingManager by inject()

    /*
     * TIMER
     */

    override fun onTimerStarted(milliSecondsUntilFinish: Long) { }

    /**
     * Ticks and timer completion cause no action here; only step changes and recipe loads drive
     * this holder.
     */
    override fun onTimerTicked(milliSecondsUntilFinish: Long) { }

    override fun onTimerFinished() { }

    /*
     * STEP
     */

    override fun onStepIndexChanged(step: RecipesStep?) {
        // Each step change decides again whether to publish the on-air state; nothing is posted
        // for steps of other types.
        updateOnAir(step)
    }

    /*
     * GETTERS
     */

    override fun getDomain(): String = DOMAIN

    override fun getApplicationInformation(context: Context?, stepIndex: Int): SpannableStringBuilder? = null

    override fun shouldShowWeighingButton(stepIndex: Int): Single<Boolean> {
        // Without a recipe there is no step to inspect, so the button stays hidden.
        if (mRecipe == null) {
            return Single.just(false)
        }

        val step = mRecipe?.steps?.get(stepIndex)

        // Only steps with a weighable ingredient go on to the asynchronous kitchen scale check.
        if (!WeighingUtils.hasWeighableIngredient(step)) {
            return Single.just(false)
        }
        return WeighingHelper.hasKitchenScale()
    }

    /**
     * Setters
     */

    override fun setRecipe(recipe: RecipesRecipe?) {
        super.setRecipe(recipe)
        // Runs after the base setter, so the base state is updated first; the weighing manager
        // then receives the same recipe, including null.
        weighingManager.loadRecipe(recipe)
    }


    /**
     * UPDATERS
     */

    private fun updateOnAir(step: RecipesStep?) {
        // A null step or null type falls back to PREPARATION and so also posts ACTIVE. Sticky
        // posting keeps the last event for subscribers that register later.
        when (step?.type?.knownType ?: RecipesStepType.KnownType.PREPARATION) {
            RecipesStepType.KnownType.PREPARATION -> // We consider that active = on air
                EventBus.getDefault().postSticky(RecipeEvent(RecipeEvent.RecipeState.ACTIVE))
            else -> { }
        }
    }
}
