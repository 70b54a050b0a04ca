/*
 * Binds a Free meal-planning row by showing only the item's name, and reports taps to the
 * constructor callback as an adapter position.
 */
package com.zensavo.cookeat.inspiration.block.mealplanning.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemMealPlanningFreeBinding
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle

class MealPlanningFreeViewHolder(
    private val viewBinding: ItemMealPlanningFreeBinding,
    private val onTileClick: (Int) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    init {
        // Set once in init, not on each bind. The position is read at click time and can be
        // RecyclerView.NO_POSITION when the holder is not bound.
        viewBinding.root.setOnClickListenerWithThrottle { onTileClick(bindingAdapterPosition) }
    }

    fun bind(item: MealPlanningAdapterItem.Free) {
        viewBinding.tvItemRecipeTitle.text = item.name
    }
}
