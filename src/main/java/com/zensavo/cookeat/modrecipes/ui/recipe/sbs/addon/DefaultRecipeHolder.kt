package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon

import android.content.Context
import android.text.SpannableStringBuilder
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modtimer.GSTimerManager

/**
 * Follows the steps of a recipe of an appliance the app has no dashboard for.
 */
class DefaultRecipeHolder(addonId: Long, addonManager: AddonManager, recipe: RecipesRecipe?) :
    AbsRecipeHolder(GSTimerManager.getInstance(), addonId, addonManager, recipe) {

    /**
     * The domain of the recipe followed.
     */
    override fun getDomain(): String = mRecipe?.domain?.key ?: ""

    /**
     * No appliance settings are known for these appliances.
     */
    override fun getApplicationInformation(context: Context, stepIndex: Int): SpannableStringBuilder? = null
}
