/*
 * Describes a Click and Cook addon with no connection. It keeps one recipe holder for the given
 * recipe and a dashboard container that refers to the holder by id. It can create a new instance
 * for another recipe.
 */
package com.zensavo.cookeat.addons.clickandcook.dashboard

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.NonConnectedAddon

class ClickCookAddon(
    addonAppliance: AddonAppliance?,
    recipe: RecipesRecipe?,
    addonManager: AddonManager
) : NonConnectedAddon(addonAppliance, R.string.click_cook_appliance_name) {

    /**
     * Declared above init so the holder exists when init reads its id for the dashboard.
     */
    private val recipeHolder = ClickCookRecipeHolder(id, addonManager, recipe)

    init {
        mDashboardContainer = ClickCookDashboardContainer(id, recipeHolder.id, addonManager)
    }

    /**
     * Passes null as the appliance, so the new addon is not tied to the appliance this instance
     * was built with.
     */
    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon =
        ClickCookAddon(null, recipe, addonManager)

    override fun getRecipeHolder(): AbsRecipeHolder = recipeHolder
}
