/*
 * Assembles one air fryer addon from three parts: a recipe holder built from the recipe, a
 * dashboard container keyed by both the addon id and the holder's id, and a NonConnectionHolder.
 * The AbsAddon getters hand these same instances back, so every caller shares one holder and one
 * dashboard for the addon's lifetime.
 */
package com.zensavo.cookeat.addons.airfryertefal

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.annotation.StringRes

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.airfryer.AirFryerRecipeHolder
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.NonConnectionHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer

class AirFryerTefalAddon(addonApplianceInterfaced: AddonAppliance?,
          recipe: RecipesRecipe?,
          addonManager: AddonManager,
          private val onAirIllustration: OnAirIllustration)
    : AbsAddon() {

  /**
   * The init block runs before the property initializers below, so mAddonAppliance is already set
   * when they run; getAppliance returns it unchanged.
   */
  init {
    mAddonAppliance = addonApplianceInterfaced
  }

  private val connectionHolder: ConnectionHolder = NonConnectionHolder()

  /**
   * Built with the inherited addon id, and declared before the dashboard because the dashboard
   * initializer reads this holder's id.
   */
  private val airFryerRecipeHolder: AirFryerTefalRecipeHolder = AirFryerTefalRecipeHolder(id, addonManager, recipe)

  /**
   * The dashboard gets both ids so it can look this addon up again through the AddonManager in
   * updateView.
   */
  private val dashboardContainer: AbsDashboardContainer =
    AirFryerTefalDashboardContainer(id, airFryerRecipeHolder.id, addonManager)

  override fun getConnectionHolder(): ConnectionHolder = connectionHolder

  override fun getDashboardContainer(): AbsDashboardContainer = dashboardContainer

  override fun getRecipeHolder(): AbsRecipeHolder = airFryerRecipeHolder

  override fun getAppliance(): AddonAppliance? = mAddonAppliance

  /**
   * The new addon starts with a null appliance but reuses this addon's illustration; the recipe
   * and manager come from the caller.
   */
  override fun createAddon(recipe: RecipesRecipe?, addonManager: AddonManager): AbsAddon {
    return AirFryerTefalAddon(null, recipe, addonManager, onAirIllustration)
  }

  override fun getApplianceInformation(context: Context, stepIndex: Int): SpannableStringBuilder {
    // The cast holds because getRecipeHolder returns an AirFryerTefalRecipeHolder, which extends
    // AirFryerRecipeHolder.
    return (recipeHolder as AirFryerRecipeHolder).getApplicationInformation(context, stepIndex)
  }

  @StringRes
  override fun getApplianceCategoryNameResId(): Int = R.string.airfryer_tefal_appliance_name
}
