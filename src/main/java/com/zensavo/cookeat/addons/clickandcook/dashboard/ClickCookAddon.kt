package com.zensavo.cookeat.addons.clickandcook.dashboard

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.NonConnectionHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer

/**
 * Addon of a non-connected appliance: the recipe holder follows the steps and the dashboard shows them.
 */
class ClickCookAddon(
    addonAppliance: AddonAppliance?,
    recipe: RecipesRecipe?,
    addonManager: AddonManager
) : AbsAddon() {

    private val recipeHolder = ClickCookRecipeHolder(id, addonManager, recipe)
    private val connectionHolder: ConnectionHolder = NonConnectionHolder()

    init {
        mAddonAppliance = addonAppliance
        mDashboardContainer = ClickCookDashboardContainer(id, recipeHolder.id, addonManager)
    }

    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon =
        ClickCookAddon(null, recipe, addonManager)

    override fun getRecipeHolder(): AbsRecipeHolder = recipeHolder
    override fun getConnectionHolder(): ConnectionHolder = connectionHolder
    override fun getDashboardContainer(): AbsDashboardContainer = mDashboardContainer
    override fun getAppliance(): AddonAppliance? = mAddonAppliance
    override fun getApplianceInformation(context: Context, stepIndex: Int): SpannableStringBuilder =
        recipeHolder.getApplicationInformation(context, stepIndex) ?: SpannableStringBuilder()
    override fun getApplianceCategoryNameResId() = R.string.click_cook_appliance_name
}
