package com.zensavo.cookeat.addons.blenderwmf.dashboard

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.blender.dashboard.BlenderAddon
import com.zensavo.cookeat.addons.blender.dashboard.BlenderDashboardContainer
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
 * Class which gather recipe data and the BlenderDashboardContainer to display the appropriate information depending
 * of the recipe and the current step done during cooking
 */
class BlenderWmfAddon(addonApplianceInterfaced: AddonAppliance?,
                      recipe: RecipesRecipe?,
                      addonManager: AddonManager,
                      private val onAirIllustration: OnAirIllustration) : AbsAddon() {

    /**
     * Declared before the init block so its id already exists when the dashboard container is
     * built.
     */
    private val wmfRecipeHolder = BlenderWmfRecipeHolder(id, addonManager, recipe)

    /**
     * This addon never connects to an appliance, so it always hands out a NonConnectionHolder.
     */
    private val connectionHolder: ConnectionHolder = NonConnectionHolder()

    /**
     * Fills the base-class fields that getDashboardContainer and getAppliance return. The
     * dashboard is tied to both this addon id and the recipe holder id.
     */
    init {
        mDashboardContainer = BlenderDashboardContainer(id, wmfRecipeHolder.id, addonManager)
        mAddonAppliance = addonApplianceInterfaced
    }

    /**
     * Builds a new BlenderWmfAddon with no appliance, reusing this addon's illustration.
     */
    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon {
        return BlenderWmfAddon(null, recipe, addonManager, onAirIllustration)
    }

    /**
     * Returns the :[AbsRecipeHolder]
     * @return the recipe holder
     */
    override fun getRecipeHolder(): AbsRecipeHolder {
        return wmfRecipeHolder
    }

    /**
     * Define addon connection holder
     * @return the addon connection holder
     */
    override fun getConnectionHolder(): ConnectionHolder {
        return connectionHolder
    }

    /**
     * Defines AddonDashboardContainer
     * @return the dashboard container
     */
    override fun getDashboardContainer(): AbsDashboardContainer {
        return mDashboardContainer
    }

    /**
     * Defines Appliance
     * @return the appliance
     */
    override fun getAppliance(): AddonAppliance {
        return mAddonAppliance
    }

    /**
     * Defines appliance information
     * @return the appliance information
     */
    override fun getApplianceInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
        // Delegates to the recipe holder, which formats the information for the given step index.
        return wmfRecipeHolder.getApplicationInformation(context, stepIndex) ?: SpannableStringBuilder()
    }

    /**
     * Defines appliance category name
     * @return the appliance category name
     */
    override fun getApplianceCategoryNameResId(): Int {
        return R.string.blender_appliance_name
    }
}
