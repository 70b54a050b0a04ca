/*
 * Wires the five-second chopper addon from a recipe holder, a NonConnectionHolder and a dashboard
 * container. The recipe holder is built first so its id can be passed to the dashboard in init.
 * The getters then hand back these same instances, and step information text comes from the recipe
 * holder.
 */
package com.zensavo.cookeat.addons.fivesecondchopper

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.fivesecondchopper.dashboard.FscDashboardContainer
import com.zensavo.cookeat.addons.fivesecondchopper.dashboard.FscRecipeHolder
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.NonConnectionHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer

/**
 * This class defines the addon for the FiveSecondChopper appliance.
 */
class FscAddon(addonApplianceInterfaced: AddonAppliance?, recipe: RecipesRecipe?, addonManager: AddonManager) : AbsAddon() {
    /**
     * Property initializers run before the init block in declaration order, so this holder exists
     * when init reads its id.
     */
    private val fscRecipeHolder: FscRecipeHolder = FscRecipeHolder(id, recipe, addonManager)
    private val nonConnectionHolder: NonConnectionHolder = NonConnectionHolder()

    init {
       // This value is null for addons made through createAddon.
       mAddonAppliance = addonApplianceInterfaced
        mDashboardContainer = FscDashboardContainer(id, fscRecipeHolder.id, addonManager)
    }

    /**
     * Creates a fresh addon for another recipe with no appliance attached.
     */
    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon {
        return FscAddon(null, recipe, addonManager)
    }

    override fun getApplianceCategoryNameResId(): Int = R.string.fsc_appliance_name

    override fun getRecipeHolder(): AbsRecipeHolder = fscRecipeHolder

    override fun getConnectionHolder(): ConnectionHolder = nonConnectionHolder

    override fun getDashboardContainer(): AbsDashboardContainer = mDashboardContainer

    override fun getAppliance(): AddonAppliance = mAddonAppliance

    /**
     * Falls back to an empty builder when the recipe holder returns null, so callers always get a
     * non-null value.
     */
    override fun getApplianceInformation(context: Context?, stepIndex: Int): SpannableStringBuilder = fscRecipeHolder.getApplicationInformation(context, stepIndex) ?: SpannableStringBuilder()
}
