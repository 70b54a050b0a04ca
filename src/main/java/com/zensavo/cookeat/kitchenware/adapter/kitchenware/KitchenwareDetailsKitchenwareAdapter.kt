/*
 * Shows kitchenware tiles in a RecyclerView. setItems replaces the backing list and sends DiffUtil
 * updates. onCreateViewHolder inflates a tile binding into the tile view holder. onBindViewHolder
 * then applies the optional tileWidth and binds the item. A tile click passes the kitchenware id
 * from the holder's listener to the adapter's ClickListener. Assigning tileWidth rebinds every
 * row.
 */
package com.zensavo.cookeat.kitchenware.adapter.kitchenware

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ViewKitchenwareDetailsKitchenwareListTileBinding
import com.zensavo.cookeat.extension.setWidth
import com.zensavo.cookeat.kitchenware.adapter.kitchenware.diffcallback.KitchenwareDetailsKitchenwareAdapterDiffCallback
import com.zensavo.cookeat.kitchenware.adapter.kitchenware.model.KitchenwareDetailsKitchenwareListAdapterItem
import com.zensavo.cookeat.kitchenware.adapter.kitchenware.viewholder.KitchenwareDetailsKitchenwareTileViewHolder

/**
 * Adapter for the details of the kitchenware list.
 */
class KitchenwareDetailsKitchenwareAdapter(
    private val clickListener: ClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter; only setItems changes it, and getItemCount reads its size.
     */
    private val items: MutableList<KitchenwareDetailsKitchenwareListAdapterItem> = mutableListOf()
    /**
     * Null keeps the inflated width. Any assignment, even of the same value, calls
     * notifyDataSetChanged so bound rows pick up the new width.
     */
    var tileWidth: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = ViewKitchenwareDetailsKitchenwareListTileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // Every view type gets this same holder type, which the cast in onBindViewHolder relies
        // on.
        return KitchenwareDetailsKitchenwareTileViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as KitchenwareDetailsKitchenwareTileViewHolder).also { viewHolder ->
            tileWidth?.let { viewHolder.itemView.setWidth(it) }
            // Each bind creates a new listener that forwards the holder's id unchanged.
            viewHolder.bind(
                item = item,
                onClickListener = object : KitchenwareDetailsKitchenwareTileViewHolder.ClickListener {
                    override fun onClick(kitchenwareId: String) {
                        clickListener.onKitchenwareClick(kitchenwareId)
                    }
                }
            )
        }
    }

    override fun getItemCount() = items.size

    fun setItems(newItems: List<KitchenwareDetailsKitchenwareListAdapterItem>) {
        // Copied before clearing, because items is changed in place; without the copy the diff
        // would compare the new list with itself.
        val oldItems = items.toList()
        // The contents are replaced before dispatchUpdatesTo, so getItemCount already matches
        // newItems when the notifications arrive.
        items.clear()
        items.addAll(newItems)
        // calculateDiff runs on the calling thread.
        val result =
            DiffUtil.calculateDiff(
                KitchenwareDetailsKitchenwareAdapterDiffCallback(oldItems, newItems),
            )
        result.dispatchUpdatesTo(this)
    }

    interface ClickListener {
        fun onKitchenwareClick(kitchenwareId: String)
    }
}
