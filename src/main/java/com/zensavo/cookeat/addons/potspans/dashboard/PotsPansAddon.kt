/*
 * A grill addon without a connection, whose dashboard shows only the parts common to every addon.
 * Its recipe holder and its dashboard share the addon's id.
 */
package com.zensavo.cookeat.addons.potspans.dashboard

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.NonConnectedAddon

class PotsPansAddon(
    addonAppliance: AddonAppliance?,
    recipe: RecipesRecipe?,
    addonManager: AddonManager
) : NonConnectedAddon(addonAppliance, R.string.pots_pans_appliance_name) {

    /**
     * Initialised before the init block runs, so its id is ready for the dashboard container.
     */
    private val recipeHolder = PotsPansRecipeHolder(id, addonManager, recipe)

    init {
        mDashboardContainer = PotsPansDashboardContainer(id, recipeHolder.id, addonManager)
    }

    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon =
        PotsPansAddon(null, recipe, addonManager)

    override fun getRecipeHolder(): AbsRecipeHolder = recipeHolder
}
