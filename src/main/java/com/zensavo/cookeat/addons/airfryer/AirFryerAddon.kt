/*
 * Plugs an air fryer appliance into the step-by-step recipe flow by bundling a recipe holder, a
 * dashboard container and a connection holder behind the AbsAddon interface. The constructor
 * builds all three once, and the getters hand out those same instances. Appliance details for a
 * step are read from the recipe holder.
 */
package com.zensavo.cookeat.addons.airfryer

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

class AirFryerAddon(
        addonApplianceInterfaced: AddonAppliance?,
        recipe: RecipesRecipe?,
        addonManager: AddonManager,
        private val onAirIllustration: OnAirIllustration
) : AbsAddon() {

    /**
     * Always a NonConnectionHolder, and getConnectionHolder returns this single instance.
     */
    private val connectionHolder: ConnectionHolder
    private val airFryerRecipeHolder: AirFryerRecipeHolder
    private val dashboardContainer: AirFryerDashboardContainer

    /**
     * Order matters: the recipe holder must exist before the dashboard container, which receives
     * the holder's id so it can look the holder up later.
     */
    init {
        mAddonAppliance = addonApplianceInterfaced
        connectionHolder = NonConnectionHolder()
        airFryerRecipeHolder = AirFryerRecipeHolder(id, addonManager, recipe)
        dashboardContainer = AirFryerDashboardContainer(id, airFryerRecipeHolder.id, addonManager, onAirIllustration)
    }

    /**
     * Builds a fresh addon for another recipe with no appliance attached, reusing this addon's
     * illustration set.
     */
    override fun createAddon(recipe: RecipesRecipe?, addonManager: AddonManager): AbsAddon {
        return AirFryerAddon(null, recipe, addonManager, onAirIllustration)
    }

    override fun getRecipeHolder(): AbsRecipeHolder = airFryerRecipeHolder
    override fun getConnectionHolder(): ConnectionHolder = connectionHolder
    override fun getDashboardContainer(): AbsDashboardContainer = dashboardContainer
    override fun getAppliance(): AddonAppliance? = mAddonAppliance
    /**
     * The cast holds because getRecipeHolder always returns the AirFryerRecipeHolder built in
     * init.
     */
    override fun getApplianceInformation(context: Context, stepIndex: Int): SpannableStringBuilder =
        (recipeHolder as AirFryerRecipeHolder).getApplicationInformation(context, stepIndex)
    override fun getApplianceCategoryNameResId() = R.string.airfryer_appliance_name
}
