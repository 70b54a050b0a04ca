/*
 * Recipe holder for Digital Control IoT recipes that keeps all Cookeo recipe-holder behaviour. It
 * changes only the domain it reports, PRO_EPC, which is its single override.
 */
package com.zensavo.cookeat.addons.digitalcontrol.iot

import com.zensavo.cookeat.addons.cookeo.CookeoRecipeHolder
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager

class DigitalControlIotRecipeHolder(addonId: Long, addonManager: AddonManager, recipe: RecipesRecipe?) : CookeoRecipeHolder(addonId,
                                                                                                                         addonManager,
                                                                                                                         recipe) {
    override fun getDomain(): String = "PRO_EPC"
}
