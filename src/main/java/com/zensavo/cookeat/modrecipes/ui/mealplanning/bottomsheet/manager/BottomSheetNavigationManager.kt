/*
 * Turns the configured bottom sheet entries into sheet items and shows the recipe actions sheet
 * over the given activity. The constructor fixes the variant, recipe, plan, date, adaptation flag
 * and domain key once. Each showBottomSheet call passes them to a new sheet, together with the
 * listener whose callback takes the same ids.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager

import androidx.fragment.app.FragmentActivity
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.ActionsBottomSheetFragment
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetActionsEntryItem
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration

/**
 * Opens the recipe actions bottom sheet with the configured entries; the chosen action goes to the
 * listener.
 */
class BottomSheetNavigationManager(
    private val activity: FragmentActivity,
    private val variantId: String,
    private val topRecipeId: String? = null,
    private val planId: String? = null,
    private val initialPlannedDate: String? = null,
    private val isPersonalizedAdaptation: Boolean = false,
    private val domainKey: String? = null,
    private val bottomSheetEntryConfiguration: BottomSheetEntryConfiguration,
    private val onBottomSheetClickListener: OnBottomSheetClickListener
) {

    fun showBottomSheet() {
        // Showing a dialog fragment after the state is saved would throw an IllegalStateException,
        // and a finishing activity has no use for it, so the call is dropped without a sheet.
        if (activity.isFinishing || activity.supportFragmentManager.isStateSaved) {
            return
        }
        // Only each entry's id, title, icon and lock flag reach the sheet, kept in configuration
        // order.
        val entries = bottomSheetEntryConfiguration.map { entry ->
            BottomSheetActionsEntryItem(
                id = entry.id,
                titleResId = entry.titleResourceId,
                iconResId = entry.iconResourceId,
                shouldDisplayLock = entry.shouldDisplayLock
            )
        }
        ActionsBottomSheetFragment.newInstance(
            entries = entries,
            onClickListener = onBottomSheetClickListener,
            variantId = variantId,
            topRecipeId = topRecipeId,
            planId = planId,
            initialPlannedDate = initialPlannedDate,
            isPersonalizedAdaptation = isPersonalizedAdaptation,
            domainKey = domainKey
        ).show(activity.supportFragmentManager, TAG)
    }

    private companion object {
        const val TAG = "ActionsBottomSheetFragment"
    }
}
