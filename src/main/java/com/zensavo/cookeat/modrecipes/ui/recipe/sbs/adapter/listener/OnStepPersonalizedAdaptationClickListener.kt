package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.listener

/**
 * Tap on the personalized adaptation tile of the steps.
 */
interface OnStepPersonalizedAdaptationClickListener {
    fun onPersonalizedAdaptationRecipeClicked()
}
