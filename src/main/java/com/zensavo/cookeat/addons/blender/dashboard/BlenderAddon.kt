/*
 * Plugs a blender appliance into the step-by-step addon framework. Each instance owns a
 * BlenderRecipeHolder for its recipe, a BlenderDashboardContainer tied to both the addon's id and
 * the holder's id, and a NonConnectionHolder. The AbsAddon getters only hand these objects back.
 * Appliance information comes from the recipe holder, and createAddon builds a sibling addon for
 * another recipe that reuses the same illustration.
 */
package com.zensavo.cookeat.addons.blender.dashboard

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.illustration.OnAirIllustration
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.ConnectionHolder
import com.zensavo.cookeat.modrecipes.api.connectionholder.NonConnectionHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsRecipeHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.AbsDashboardContainer

class BlenderAddon(addonApplianceInterfaced: AddonAppliance?,
                   recipe: RecipesRecipe?,
                   addonManager: AddonManager,
                   private val onAirIllustration: OnAirIllustration) : AbsAddon() {
 
     /**
      * Keyed by the id inherited from AbsAddon, which the holder receives as soon as this property
      * initialiser runs.
      */
     private val recipeHolder: BlenderRecipeHolder = BlenderRecipeHolder(id, addonManager, recipe)
 
     private val connectionHolder: ConnectionHolder = NonConnectionHolder()
 
     init {
         // Property initialisers and init blocks run in declaration order, so recipeHolder already
         // exists here and its id can be given to the container.
         mDashboardContainer = BlenderDashboardContainer(this.id, recipeHolder.id, addonManager)
         mAddonAppliance = addonApplianceInterfaced
     }
 
     override fun createAddon(recipe: RecipesRecipe, addonManager: AddonManager): AbsAddon {
         // Addons created this way get no appliance and share this addon's OnAirIllustration.
         return BlenderAddon(null, recipe, addonManager, onAirIllustration)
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
         // Only the holder knows the steps, so the step index is forwarded unchanged.
         return recipeHolder.getApplicationInformation(context, stepIndex)
     }
 
     override fun getApplianceCategoryNameResId(): Int {
         return R.string.blender_appliance_name
     }
 }
