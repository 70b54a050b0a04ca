/*
 * DiffUtil callback over two snapshots of planned meals for the home carousel.
 */
package com.zensavo.cookeat.inspiration.block.mealplanning.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning

/**
 * Planned meals are the same item when their planning id matches.
 */
class MealPlanningListAdapterDiffCallback(
    private val oldItems: List<MealPlanning>,
    private val newItems: List<MealPlanning>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Identity ignores every field except mealPlanningId. Any other difference is left to
     * areContentsTheSame.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].mealPlanningId == newItems[newItemPosition].mealPlanningId

    /**
     * Equality of the two MealPlanning values decides whether a matched item gets rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
