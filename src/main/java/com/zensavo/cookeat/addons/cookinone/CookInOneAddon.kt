/*
 * Sets up a Cook In One appliance with no connection. It owns one recipe holder and a dashboard
 * bound to that holder, and it makes a fresh addon when given a new recipe.
 */
package com.zensavo.cookeat.addons.cookinone

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.cookinone.dashboard.CookInOneDashboardContainer
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.NonConnectedAddon

class CookInOneAddon(
    addonAppliance: AddonAppliance?,
    recipe: RecipesRecipe?,
    addonManager: AddonManager
) : NonConnectedAddon(addonAppliance, R.string.cook_in_one_appliance_name) {

    private val recipeHolder = CookInOneRecipeHolder(id, addonManager, recipe)

    init {
        // The dashboard is tied to this addon and its holder by their ids, so the holder must
        // exist first; declaring the property above this block ensures that.
        mDashboardContainer = CookInOneDashboardContainer(id, recipeHolder.id, addonManager)
    }

    /**
     * The new addon gets no appliance, only the recipe and the manager.
     */
    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon =
        CookInOneAddon(null, recipe, addonManager)

    override fun getRecipeHolder(): AbsRecipeHolder = recipeHolder
}
