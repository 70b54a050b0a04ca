/*
 * Builds the four-pizza addon by creating a recipe holder, a connection holder that has no
 * connection, and a dashboard container, and hands them to the addon framework through the
 * overridden getters. The holder and the container both receive this addon's id, so each can find
 * the addon again through the AddonManager. Requests for appliance information about a step are
 * passed straight to the recipe holder.
 */
package com.zensavo.cookeat.addons.fourpizza.dashboard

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

class FourPizzaAddon : AbsAddon {

    private val recipeHolder: FourPizzaRecipeHolder
    private val connectionHolder: ConnectionHolder

    constructor(addonAppliance: AddonAppliance?, recipe: RecipesRecipe?, addonManager: AddonManager) : super() {
        // getId() is passed to the holder and the container so both refer to this addon; the
        // container also receives the holder's id.
        recipeHolder = FourPizzaRecipeHolder(getId(), addonManager, recipe)
        connectionHolder = NonConnectionHolder()
        mDashboardContainer = FourPizzaDashboardContainer(getId(), recipeHolder.getId(), addonManager)
        mAddonAppliance = addonAppliance
    }

    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon {
        // Instances made through this factory have no appliance, because only the constructor
        // argument sets mAddonAppliance.
        return FourPizzaAddon(null, recipe, addonManager)
    }

    override fun getRecipeHolder(): AbsRecipeHolder {
        return recipeHolder
    }

    override fun getConnectionHolder(): ConnectionHolder {
        return connectionHolder
    }

    override fun getDashboardContainer(): AbsDashboardContainer {
        return mDashboardContainer
    }

    override fun getAppliance(): AddonAppliance {
        return mAddonAppliance
    }

    override fun getApplianceInformation(context: Context, stepIndex: Int): SpannableStringBuilder? {
        // The text comes from the recipe holder's getApplicationInformation and is null when no
        // recipe is bound there.
        return recipeHolder.getApplicationInformation(context, stepIndex)
    }

    override fun getApplianceCategoryNameResId(): Int {
        return R.string.four_pizza_appliance_name
    }

}
