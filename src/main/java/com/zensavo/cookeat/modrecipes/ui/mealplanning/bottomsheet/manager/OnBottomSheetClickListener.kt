package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager

/**
 * Told which action of the recipe actions bottom sheet was chosen, with the ids the sheet was
 * opened for.
 */
interface OnBottomSheetClickListener {

    fun onActionClicked(
        textActionClicked: String,
        variantId: String,
        topRecipeId: String?,
        planId: String?,
        initialPlannedDate: String?,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    )
}
