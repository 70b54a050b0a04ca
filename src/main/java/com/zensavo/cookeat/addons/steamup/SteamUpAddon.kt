/*
 * A steam-cooking addon without a connection. Its dashboard shows the on-air illustration it is
 * given, and createAddon passes that same illustration to every copy built for a recipe.
 */
package com.zensavo.cookeat.addons.steamup

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.NonConnectedAddon

class SteamUpAddon(
    addonAppliance: AddonAppliance?,
    recipe: RecipesRecipe?,
    addonManager: AddonManager,
    private val onAirIllustration: OnAirIllustration
) : NonConnectedAddon(addonAppliance, R.string.steamup_appliance_name) {

    private val recipeHolder = SteamUpRecipeHolder(id, addonManager, recipe)

    init {
        // The container takes the recipe holder's id, so the holder must be built first, as the
        // property order ensures.
        mDashboardContainer = SteamUpDashboardContainer(id, recipeHolder.id, addonManager, onAirIllustration)
    }

    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon =
        SteamUpAddon(null, recipe, addonManager, onAirIllustration)

    override fun getRecipeHolder(): AbsRecipeHolder = recipeHolder
}
