package com.zensavo.cookeat.addons.steamup

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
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
class SteamUpAddon(
    addonAppliance: AddonAppliance?,
    recipe: RecipesRecipe?,
    addonManager: AddonManager,
    private val onAirIllustration: OnAirIllustration
) : AbsAddon() {

    private val recipeHolder = SteamUpRecipeHolder(id, addonManager, recipe)
    private val connectionHolder: ConnectionHolder = NonConnectionHolder()

    init {
        mAddonAppliance = addonAppliance
        mDashboardContainer = SteamUpDashboardContainer(id, recipeHolder.id, addonManager, onAirIllustration)
    }

    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon =
        SteamUpAddon(null, recipe, addonManager, onAirIllustration)

    override fun getRecipeHolder(): AbsRecipeHolder = recipeHolder
    override fun getConnectionHolder(): ConnectionHolder = connectionHolder
    override fun getDashboardContainer(): AbsDashboardContainer = mDashboardContainer
    override fun getAppliance(): AddonAppliance? = mAddonAppliance
    override fun getApplianceInformation(context: Context, stepIndex: Int): SpannableStringBuilder =
        recipeHolder.getApplicationInformation(context, stepIndex) ?: SpannableStringBuilder()
    override fun getApplianceCategoryNameResId() = R.string.steamup_appliance_name
}
