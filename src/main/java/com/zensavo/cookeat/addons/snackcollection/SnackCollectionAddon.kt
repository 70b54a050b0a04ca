/*
 * Plugs the snack-collection appliance into the step-by-step recipe addon framework. It owns a
 * recipe holder, a dashboard container and a connection holder, and hands them out through the
 * base class overrides. The holder is built first so that its id can be passed to the dashboard
 * container created in the init block.
 */
package com.zensavo.cookeat.addons.snackcollection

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

class SnackCollectionAddon(addonAppliance: AddonAppliance?, recipe:RecipesRecipe?, addonManager: AddonManager):AbsAddon(){

    /**
     * This is built from the base class's id, and the same id is given to the dashboard container
     * in init.
     */
    private val snackRecipeHolder:SnackCollectionRecipeHolder = SnackCollectionRecipeHolder(id, addonManager, recipe)
    private val nonConnectionHolder:ConnectionHolder = NonConnectionHolder()

    init {
        // The container gets both this addon's id and the holder's id. Its updateView later looks
        // this addon up through the manager by that id.
        super.mDashboardContainer = SnackCollectionDashboardContainer(id, snackRecipeHolder.id, addonManager)
        super.mAddonAppliance = addonAppliance
    }

    /**
     * Copies are created with a null appliance, because only the constructor's first argument sets
     * mAddonAppliance.
     */
    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon = SnackCollectionAddon(null, recipe, addonManager )

    override fun getRecipeHolder(): AbsRecipeHolder {return snackRecipeHolder}
    override fun getConnectionHolder(): ConnectionHolder = nonConnectionHolder
    override fun getDashboardContainer(): AbsDashboardContainer = mDashboardContainer
    override fun getAppliance(): AddonAppliance = mAddonAppliance
    override fun getApplianceCategoryNameResId(): Int = R.string.snack_collection_appliance_name
    override fun getApplianceInformation(context: Context, currentStepPosition: Int): SpannableStringBuilder {
        // A null from the holder becomes an empty builder, so callers get a non-null result.
        return snackRecipeHolder.getApplicationInformation(context, currentStepPosition) ?: SpannableStringBuilder()
    }
}
