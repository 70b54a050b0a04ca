package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.annotation.StringRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.NonConnectionHolder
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
) : AbsAddon() {

    private val recipeHolder = DefaultRecipeHolder(id, addonManager, recipe)
    private val connectionHolder: ConnectionHolder = NonConnectionHolder()

    init {
        mAddonAppliance = addonAppliance
        mDashboardContainer = object : AbsDashboardContainer(id, recipeHolder.id, addonManager) {}
    }

    override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon =
        DefaultAddon(null, recipe, addonManager, applianceCategoryNameResId)

    override fun getRecipeHolder(): AbsRecipeHolder = recipeHolder
    override fun getConnectionHolder(): ConnectionHolder = connectionHolder
    override fun getDashboardContainer(): AbsDashboardContainer = mDashboardContainer
    override fun getAppliance(): AddonAppliance? = mAddonAppliance
    override fun getApplianceInformation(context: Context, stepIndex: Int): SpannableStringBuilder = SpannableStringBuilder()
    override fun getApplianceCategoryNameResId(): Int = applianceCategoryNameResId
}
