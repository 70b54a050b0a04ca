/*
 * Passes timer and alarm start and stop requests for a recipe to the addon that AddonRecipeManager
 * finds holding it, and logs an error when no addon holds that recipe. Each call does its own
 * lookup, so the recipe has to have been created through AddonRecipeManager first.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import timber.log.Timber

class AddonTimerManager(private val addonRecipeManager: AddonRecipeManager) {

    fun startTimer(recipe: RecipesRecipe) {
        val currentAddon = addonRecipeManager.getAddonForRecipe(recipe)
        // When the lookup fails, nothing is started and the caller gets no signal apart from the
        // error log.
        if (currentAddon != null) {
            currentAddon.startTimer()
            Timber.d("start alarms for current step for : %s", recipe.title)
        } else {
            Timber.e("trying to start alarms for non created recipe : %s", recipe.title)
        }
    }

    fun stopTimer(recipe: RecipesRecipe) {
        val currentAddon = addonRecipeManager.getAddonForRecipe(recipe)
        if (currentAddon != null) {
            currentAddon.stopTimer()
            Timber.d("start alarms for current step for : %s", recipe.title)
        } else {
            Timber.e("trying to start alarms for non created recipe : %s", recipe.title)
        }
    }

    fun startAlarms(recipe: RecipesRecipe) {
        val currentAddon = addonRecipeManager.getAddonForRecipe(recipe)
        // The safe call and the null check that follows give the same result as the if and else
        // form used in startTimer.
        currentAddon?.startAlarms()
        if (currentAddon != null) {
            Timber.d("start alarms for current step for : %s", recipe.title)
        } else {
            Timber.e("trying to start alarms for non created recipe : %s", recipe.title)
        }
    }

    fun stopAlarms(recipe: RecipesRecipe) {
        val currentAddon = addonRecipeManager.getAddonForRecipe(recipe)
        currentAddon?.stopAlarms()
        if (currentAddon != null) {
            Timber.d("start alarms for current step for : %s", recipe.title)
        } else {
            Timber.e("trying to start alarms for non created recipe : %s", recipe.title)
        }
    }
}
