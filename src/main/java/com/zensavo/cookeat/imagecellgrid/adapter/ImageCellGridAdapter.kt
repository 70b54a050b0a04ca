/*
 * Backs a RecyclerView grid of image cells. It keeps its own copy of the item list and inflates
 * one binding-backed view holder per cell. Each bound holder receives the click callback given at
 * construction. setItems replaces the list and lets DiffUtil work out the change notifications.
 */
package com.zensavo.cookeat.imagecellgrid.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.databinding.ItemImageCellGridBinding
import com.zensavo.cookeat.imagecellgrid.adapter.diffcallback.ImageCellGridDiffCallback
import com.zensavo.cookeat.imagecellgrid.adapter.model.ImageCellGridAdapterItem
import com.zensavo.cookeat.imagecellgrid.adapter.viewholder.ImageCellGridViewHolder

internal class ImageCellGridAdapter(
    private val onItemClicked: (item: ImageCellGridAdapterItem) -> Unit
) : RecyclerView.Adapter<ImageCellGridViewHolder>() {

    private val items: MutableList<ImageCellGridAdapterItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageCellGridViewHolder {
        val viewBinding =
            ItemImageCellGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageCellGridViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ImageCellGridViewHolder, position: Int) {
        // A position outside the list leaves the holder as it was instead of throwing.
        val item = items.getOrNull(position) ?: return
        holder.bind(item, onItemClicked)
    }

    override fun getItemCount() = items.size

    fun setItems(newItems: List<ImageCellGridAdapterItem>) {
        // The snapshot is taken before clearing because the diff compares old contents against
        // new. The backing list is refilled before dispatching, so getItemCount and binding
        // already see the new items when the notifications arrive.
        val oldItems = items.toList()
        items.clear()
        items.addAll(newItems)
        val diffResult = DiffUtil.calculateDiff(ImageCellGridDiffCallback(oldItems, newItems))
        diffResult.dispatchUpdatesTo(this)
    }
}
