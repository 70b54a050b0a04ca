package com.zensavo.cookeat.modrecipes.ui.service

import android.app.Activity

/**
 * Opens the weighing screen for the ingredients of a step.
 */
interface SbsWeighingButtonListener {
    fun onButtonClicked(activity: Activity?, recipeGroupingId: String, recipeVariantId: String, weighingIngredientIds: List<String>)
}
