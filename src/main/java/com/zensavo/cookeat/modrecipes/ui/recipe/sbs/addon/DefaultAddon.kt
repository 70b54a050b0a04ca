package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon

import androidx.annotation.StringRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer

/**
 * Addon of the appliances the app has no addon of their own for: the recipe is followed step by
 * step, and the dashboard has only its common parts.
 */
class DefaultAddon(
    addonAppliance: AddonAppliance? = null,
    recipe: RecipesRecipe? = null,
    addonManager: AddonManager,
    @StringRes private val applianceCategoryNameResId: Int = R.string.default_appliance_name
) : NonConnectedAddon(addonAppliance, applianceCategoryNameResId) {

    private val recipeHolder = DefaultRecipeHolder(id, addonManager, recipe)

    init {
        mDashboardContainer = object : AbsDashboardContainer(id, recipeHolder.id, addonManager) {}
    }

    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon =
        DefaultAddon(null, recipe, addonManager, applianceCategoryNameResId)

    override fun getRecipeHolder(): AbsRecipeHolder = recipeHolder
}
