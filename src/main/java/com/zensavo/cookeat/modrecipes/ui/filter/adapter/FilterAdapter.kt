/*
 * Feeds a RecyclerView with filter entries. setItems replaces the held list and redraws every row.
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder passes each entry
 * to its holder with a callback that forwards taps to the listener given at construction.
 */
package com.zensavo.cookeat.modrecipes.ui.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.databinding.ItemFilterBinding
import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem

class FilterAdapter(private val clickListener: FilterAdapterClickListener) :
        RecyclerView.Adapter<FilterViewHolder>() {

    private val items: MutableList<FilterItem> = mutableListOf()

    interface FilterAdapterClickListener {
        fun onFilterClick(item: FilterItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val viewBinding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        // getOrNull skips binding, rather than throwing, for a position past the list end.
        items.getOrNull(position)?.let { filteredItem: FilterItem ->
            holder.bind(item = filteredItem) {
                clickListener.onFilterClick(filteredItem)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<FilterItem>) {
        // Copies newItems into the adapter's own list, so later edits to the caller's list stay
        // hidden until setItems runs again.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
