/*
 * Shows a meal-planning list that mixes headers, recipe tiles and free tiles in one RecyclerView,
 * with MultipleViewItemDiffCallback handling the diffing. getItemViewType returns each item's
 * layoutResId, and onCreateViewHolder uses that same id to choose the holder class and as the
 * layout to inflate. An item's layout id, its holder class and the subtype cast in
 * onBindViewHolder must therefore agree. Tile and "more" clicks give back an adapter position, and
 * the adapter turns it into an item before passing it to the constructor callbacks.
 */
package com.zensavo.cookeat.ui.multiviewlist

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemMealPlanningBinding
import com.zensavo.cookeat.databinding.ItemMealPlanningFreeBinding
import com.zensavo.cookeat.databinding.ItemMealPlanningHeaderBinding
import com.zensavo.cookeat.inspiration.block.mealplanning.adapter.MealPlanningAdapterItem
import com.zensavo.cookeat.inspiration.block.mealplanning.adapter.MealPlanningFreeViewHolder
import com.zensavo.cookeat.inspiration.block.mealplanning.adapter.MealPlanningViewHolder
import com.zensavo.cookeat.mealplanning.list.ui.adapter.MealPlanningAdapterHeader
import com.zensavo.cookeat.mealplanning.list.ui.adapter.MealPlanningListHeaderViewHolder
import com.zensavo.modcore.ui.extension.inflate

class MultiViewRecyclerViewAdapter(
        private val onMealPlanningClicked: (MealPlanningAdapterItem) -> Unit,
        private val onMoreClicked: (MealPlanningAdapterItem) -> Unit
) : ListAdapter<MultiViewItem, RecyclerView.ViewHolder>(MultipleViewItemDiffCallback()) {

    /**
     * Any view type other than these three layout ids fails through error(), which throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            R.layout.item_meal_planning_header -> {
                MealPlanningListHeaderViewHolder(
                    binding = ItemMealPlanningHeaderBinding.bind(parent.inflate(viewType))
                )
            }

            R.layout.item_meal_planning -> {
                MealPlanningViewHolder(
                    viewBinding = ItemMealPlanningBinding.bind(parent.inflate(viewType)),
                    onMoreClick = { onMoreClicked(getItem(it) as MealPlanningAdapterItem) },
                    onTileClick = { onMealPlanningClicked(getItem(it) as MealPlanningAdapterItem) }
                )
            }
            R.layout.item_meal_planning_free -> {
                MealPlanningFreeViewHolder(
                    viewBinding = ItemMealPlanningFreeBinding.bind(parent.inflate(viewType)),
                    onTileClick = { onMealPlanningClicked(getItem(it) as MealPlanningAdapterItem) }
                )
            }
            else -> error("Unknown $viewType for MultiViewRecyclerViewAdapter")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast depends on the item's layout choosing the holder. For example, an item with
        // layout item_meal_planning_free must be a MealPlanningAdapterItem.Free. Any other holder
        // type is left unbound.
        when (holder) {
            is MealPlanningViewHolder -> holder.bind(getItem(position) as MealPlanningAdapterItem.Recipe)
            is MealPlanningListHeaderViewHolder -> holder.onBind(getItem(position) as MealPlanningAdapterHeader)
            is MealPlanningFreeViewHolder -> holder.bind(getItem(position) as MealPlanningAdapterItem.Free)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only recipe holders receive a recycle call. Header and free holders get nothing here.
        if (holder is MealPlanningViewHolder) {
            holder.recycle()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an item whose layoutResId is R.layout.item_meal_planning_header gets a
        // MealPlanningListHeaderViewHolder.
        return getItem(position).layoutResId
    }
}
