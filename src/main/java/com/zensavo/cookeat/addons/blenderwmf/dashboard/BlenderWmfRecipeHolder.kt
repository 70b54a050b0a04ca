/*
 * Specialises the blender recipe holder for one appliance domain by overriding getDomain to return
 * the DOMAIN constant. All other data handling is inherited from BlenderRecipeHolder.
 */
package com.zensavo.cookeat.addons.blenderwmf.dashboard

import com.zensavo.cookeat.addons.blender.dashboard.BlenderRecipeHolder
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager

/**
 * Class which handles the data from the WMF Blender appliances
 */
class BlenderWmfRecipeHolder(
  addonId: Long,
  addonManager: AddonManager,
  recipe: RecipesRecipe?
) : BlenderRecipeHolder(addonId, addonManager, recipe) {

  companion object {
    const val DOMAIN : String = "PRO_BLE_WMF"
  }

  override fun getDomain(): String {
    return BlenderWmfRecipeHolder.DOMAIN
  }
}
