/*
 * Air fryer recipe holder for the Tefal addon. Its only change is to report its own domain
 * constant.
 */
package com.zensavo.cookeat.addons.airfryertefal

import com.zensavo.cookeat.addons.airfryer.AirFryerRecipeHolder
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager

class AirFryerTefalRecipeHolder(addonId: Long, addonManager: AddonManager, recipesRecipe: RecipesRecipe?)
  : AirFryerRecipeHolder(addonId, addonManager, recipesRecipe) {

  /**
   * Returns DOMAIN in place of the parent's domain.
   */
  public override fun getDomain(): String { return DOMAIN }

  companion object {
    const val DOMAIN = "PRO_AFE"
  }
}
