/*
 * Shows a list of meal plannings as fixed-width tiles, using one holder type for recipe entries
 * and another for free entries. The caller replaces the contents through setItems, which also sets
 * the tile width and whether recipe tiles show the appliance icon, then animates the change with
 * DiffUtil. Holders report clicks by adapter position only. The adapter maps each position back to
 * its current item before calling onMoreClick or onTileClick.
 */
package com.zensavo.cookeat.inspiration.block.mealplanning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemMealPlanningBinding
import com.zensavo.cookeat.databinding.ItemMealPlanningFreeBinding
import com.zensavo.cookeat.extension.setWidth
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.modcore.service.core.domain.GSDomainService

internal class MealPlanningListAdapter(
    private val domainService: GSDomainService,
    private val onMoreClick: (MealPlanning) -> Unit,
    private val onTileClick: (MealPlanning) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<MealPlanning>()
    /**
     * Applied only in onCreateViewHolder, so a width passed to setItems reaches only holders
     * inflated afterwards.
     */
    private var tileWidth = -1
    private var showProductIcon = false

    /**
     * Any entry that is not a Recipe, and any position outside the list, falls to the free type.
     */
    override fun getItemViewType(position: Int) = when (items.getOrNull(position)) {
        is MealPlanning.Recipe -> ITEM_VIEW_TYPE_RECIPE
        else -> ITEM_VIEW_TYPE_FREE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM_VIEW_TYPE_RECIPE) {
            val binding = ItemMealPlanningBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.root.setWidth(tileWidth)
            // The item is looked up when the click happens, so a position no longer in the list
            // (such as -1 while a holder is detached) is dropped.
            return MealPlanningViewHolder(binding, { items.getOrNull(it)?.let(onMoreClick) }, { items.getOrNull(it)?.let(onTileClick) })
        }

        val binding = ItemMealPlanningFreeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.setWidth(tileWidth)
        return MealPlanningFreeViewHolder(binding, { items.getOrNull(it)?.let(onTileClick) })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items.getOrNull(position)?.run {
            // The casts rely on getItemViewType pairing Recipe with MealPlanningViewHolder and
            // everything else with the free holder.
            if (this is MealPlanning.Recipe) {
                val adapterItem = toAdapterItem(showProductIcon, domainService)
                (holder as MealPlanningViewHolder).bind(adapterItem)
            } else if (this is MealPlanning.Free) {
                val adapterItem = toAdapterItem()
                (holder as MealPlanningFreeViewHolder).bind(adapterItem)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Lets a recipe holder cancel its pending image load before it is reused.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? MealPlanningViewHolder)?.recycle()
    }

    fun setItems(items: List<MealPlanning>, tileWidth: Int = -1, isMultiAppliance: Boolean) {
        // The old contents are copied before clearing, because the diff needs both lists.
        val oldList = this.items.toList()
        this.items.clear()
        this.items.addAll(items)

        val diffCallback = MealPlanningListAdapterDiffCallback(oldList, items)
        // Width and icon flag are set before dispatching, so rebinds triggered by the diff read
        // the new values.
        this.tileWidth = tileWidth
        showProductIcon = isMultiAppliance
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(this)
    }

    companion object {
        private const val ITEM_VIEW_TYPE_RECIPE = 0
        private const val ITEM_VIEW_TYPE_FREE = 1
    }
}
