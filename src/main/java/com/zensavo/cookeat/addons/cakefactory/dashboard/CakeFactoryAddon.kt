/*
 * Defines the Cake Factory as an addon with no connection, built from an optional owned appliance,
 * a recipe and the addon manager. It owns one recipe holder for the recipe, and a dashboard
 * container that refers to that holder by id. It can make a fresh instance of itself for another
 * recipe.
 */
package com.zensavo.cookeat.addons.cakefactory.dashboard

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.NonConnectedAddon

class CakeFactoryAddon(
    addonAppliance: AddonAppliance?,
    recipe: RecipesRecipe?,
    addonManager: AddonManager,
    private val onAirIllustration: OnAirIllustration
) : NonConnectedAddon(addonAppliance, R.string.cakefactory_appliance_name) {

    /**
     * Declared before init because Kotlin runs property initialisers and init blocks in order, and
     * init needs this holder's id for the dashboard.
     */
    private val recipeHolder = CakeFactoryRecipeHolder(id, addonManager, recipe)

    init {
        mDashboardContainer = CakeFactoryDashboardContainer(id, recipeHolder.id, addonManager, onAirIllustration)
    }

    /**
     * The new addon gets no AddonAppliance but shares this instance's illustration.
     */
    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon =
        CakeFactoryAddon(null, recipe, addonManager, onAirIllustration)

    override fun getRecipeHolder(): AbsRecipeHolder = recipeHolder
}
