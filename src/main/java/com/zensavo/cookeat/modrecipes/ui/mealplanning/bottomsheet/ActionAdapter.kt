/*
 * Shows bottom sheet action entries in a RecyclerView and diffs each submitted list with
 * MealPlanningActionDiffCallback. Each row is inflated from its layout and bound to its entry. A
 * row tap reports a position, and the adapter turns it into that entry's id before calling
 * onActionClicked.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemBottomSheetActionsMealPlanningBinding
import com.zensavo.modcore.ui.extension.inflate

internal class ActionAdapter(private val onActionClicked: (id: String) -> Unit) :
    ListAdapter<BottomSheetActionsEntryItem, MealPlanningActionViewHolder>(MealPlanningActionDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MealPlanningActionViewHolder {
        val binding = ItemBottomSheetActionsMealPlanningBinding.bind(
            parent.inflate(R.layout.item_bottom_sheet_actions_meal_planning)
        )
        // The entry is looked up when the tap happens, so the id comes from the current list
        // rather than the one present at creation.
        return MealPlanningActionViewHolder(
            binding,
            onActionClicked = { onActionClicked.invoke(getItem(it).id) })
    }

    override fun onBindViewHolder(holder: MealPlanningActionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
