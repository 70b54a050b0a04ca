/*
 * Joins a BakewareRecipeHolder (step and timer behaviour), a BakewareDashboardContainer (dashboard
 * view) and a NonConnectionHolder behind the AbsAddon interface. The recipe holder is created in a
 * property initializer so that the init block can pass its id to the dashboard container. The
 * getters then return these same instances on every call. createAddon makes a fresh addon for
 * another recipe with no appliance. Appliance information text is delegated to the recipe holder.
 */
package com.zensavo.cookeat.addons.bakeware

import android.content.Context
import android.text.SpannableStringBuilder

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.bakeware.dashboard.BakewareDashboardContainer
import com.zensavo.cookeat.addons.bakeware.dashboard.BakewareRecipeHolder
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.NonConnectionHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer

class BakewareAddon(
    addonAppliance: AddonAppliance?,
    addonManager: AddonManager?,
    recipe: RecipesRecipe?
) : AbsAddon() {

    // ---------------------------------------------------------------------------------------------
    // region Properties

    private val recipeHolder: BakewareRecipeHolder = BakewareRecipeHolder(id, addonManager, recipe)
    /**
     * This single instance is what getConnectionHolder returns.
     */
    private val connectionHolder = NonConnectionHolder()

    // endregion

    // ---------------------------------------------------------------------------------------------
    // region Constructor

    init {
        // Kotlin runs property initializers and init blocks in declaration order, so recipeHolder
        // is already built here. Moving this block above that property would read it before it is
        // set.
        this.mDashboardContainer = BakewareDashboardContainer(id, recipeHolder.id, addonManager)
        this.mAddonAppliance = addonAppliance
    }

    // endregion

    // ---------------------------------------------------------------------------------------------
    // region AbsAddon methods

    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon {
        // The new addon is given a null appliance and shares the addon manager passed in.
        return BakewareAddon(null, addonManager, recipe)
    }

    override fun getApplianceCategoryNameResId(): Int = R.string.bakeware_appliance_name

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

    /**
     * Passes the step index through unchanged, so the text comes from BakewareParameters for that
     * step.
     */
    override fun getApplianceInformation(context: Context, stepIndex: Int): SpannableStringBuilder? {
        return recipeHolder.getApplicationInformation(context, stepIndex)
    }

    // endregion
}
