package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet

import androidx.recyclerview.widget.DiffUtil

/**
 * Actions of the recipe actions bottom sheet are the same item when their ids match.
 */
object MealPlanningActionDiffCallback : DiffUtil.ItemCallback<BottomSheetActionsEntryItem>() {

    override fun areItemsTheSame(oldItem: BottomSheetActionsEntryItem, newItem: BottomSheetActionsEntryItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: BottomSheetActionsEntryItem, newItem: BottomSheetActionsEntryItem): Boolean =
        oldItem == newItem
}
