/*
 * Shows pack tiles in a RecyclerView grid. setItem replaces the whole list and redraws it.
 * onBindViewHolder fills each tile through PackViewHolder.bind. A tap on a tile goes back to the
 * ClickListener with the item and its current adapter position. The adapter keeps its own list, so
 * later changes to the list passed in do not show until setItem is called again.
 */
package com.zensavo.cookeat.pack.ui.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemListPurchaseTileBinding
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit

class PackAdapter(private val clickListener: ClickListener) : RecyclerView.Adapter<PackAdapter.PackViewHolder>() {

    /**
     * Filled only by setItem; the elements are copied in, and the caller's list itself is not
     * kept.
     */
    private val items = mutableListOf<PackAdapterItem>()

    interface ClickListener {
        fun onPackClick(packAdapterItem: PackAdapterItem, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackViewHolder =
        PackViewHolder(ItemListPurchaseTileBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PackViewHolder, position: Int) {
        // getOrNull guards a position past the end of the list; in that case the tile keeps
        // whatever was bound to it before.
        val item = items.getOrNull(position) ?: return
        // bindingAdapterPosition is read at tap time, not at bind time, so the position stays
        // right after items move; it is RecyclerView.NO_POSITION (-1) if the holder has been
        // removed.
        holder.bind(item) { clickListener.onPackClick(item, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = items.size

    fun setItem(newItems: List<PackAdapterItem>) {
        items.clear()
        items.addAll(newItems)
        // No diff is computed between the old and new items, so every visible tile is rebound.
        notifyDataSetChanged()
    }

    class PackViewHolder(private val viewBinding: ItemListPurchaseTileBinding) : RecyclerView.ViewHolder(viewBinding.root) {

        fun bind(item: PackAdapterItem, onClick: () -> Unit) {
            val context = itemView.context
            // With several appliances the tile also names the pack's domain.
            viewBinding.tvTitle.text = if (item.domainNameResId != 0) {
                "${item.name}\n${context.getString(item.domainNameResId)}"
            } else {
                item.name
            }
            GSImageLoaderManager.instance.loadImageWithFit(
                context,
                viewBinding.ivPackPurchased,
                item.mediaUrl,
                Fit.SCALE,
                null,
                null
            )
            itemView.setOnClickListenerWithThrottle { onClick() }
        }
    }
}
