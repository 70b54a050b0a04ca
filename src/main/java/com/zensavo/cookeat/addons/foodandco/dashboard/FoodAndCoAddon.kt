/*
 * Combines a FoodAndCoRecipeHolder, a FoodAndCoDashboardContainer and a NonConnectionHolder into
 * one AbsAddon. The container is given this addon's id and the holder's id. Requests for appliance
 * information are passed on to the recipe holder.
 */
package com.zensavo.cookeat.addons.foodandco.dashboard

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

class FoodAndCoAddon(addonAppliance: AddonAppliance?, recipe: RecipesRecipe?, addonManager: AddonManager) : AbsAddon() {
    /**
     * The new instance gets no appliance, only the recipe and the manager.
     */
    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon = FoodAndCoAddon(null, recipe, addonManager)

    override fun getApplianceCategoryNameResId(): Int = R.string.food_and_co_appliance_name

    /**
     * Property initializers and the init block run in declaration order, so recipeHolder exists
     * before init reads recipeHolder.id.
     */
    private val recipeHolder: FoodAndCoRecipeHolder = FoodAndCoRecipeHolder(id, addonManager, recipe)

    private val connectionHolder: ConnectionHolder = NonConnectionHolder()

    init {
        // The container keeps this addon's id so that it can look the addon up through the manager
        // again on each refresh.
        mDashboardContainer = FoodAndCoDashboardContainer(id, recipeHolder.id, addonManager)
        mAddonAppliance = addonAppliance
    }

    override fun getRecipeHolder(): AbsRecipeHolder = recipeHolder

    override fun getConnectionHolder(): ConnectionHolder = connectionHolder

    override fun getDashboardContainer(): AbsDashboardContainer = mDashboardContainer

    override fun getApplianceInformation(context: Context, stepIndex: Int): SpannableStringBuilder? = recipeHolder.getApplicationInformation(context, stepIndex)

    override fun getAppliance(): AddonAppliance = mAddonAppliance
}
