/*
 * Supplies one header row whose text is set by setCount and rebound in place.
 */
package com.zensavo.cookeat.pack.ui.list.adapter.header

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemCountHeaderBinding

/**
 * A single header row showing the number of packs.
 */
class HeaderCountAdapter : RecyclerView.Adapter<HeaderCountAdapter.HeaderCountViewHolder>() {

    /**
     * Null until setCount is first called; the row then shows empty text.
     */
    private var item: HeaderCountAdapterItem? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderCountViewHolder =
        HeaderCountViewHolder(ItemCountHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HeaderCountViewHolder, position: Int) {
        holder.viewBinding.tvHeaderCount.text = item?.title.orEmpty()
    }

    /**
     * Always exactly one row, even before any count is set.
     */
    override fun getItemCount(): Int = 1

    fun setCount(headerCountAdapterItem: HeaderCountAdapterItem) {
        item = headerCountAdapterItem
        // Only position 0 exists, so only that row is rebound.
        notifyItemChanged(0)
    }

    class HeaderCountViewHolder(val viewBinding: ItemCountHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
