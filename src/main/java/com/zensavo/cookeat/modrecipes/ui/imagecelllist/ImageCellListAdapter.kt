/*
 * Holds the list of image cells, creates view holders from the item layout and binds each position
 * to its item. Clicks go from each holder straight to the listener passed in, and a recycled
 * holder cancels its image load.
 */
package com.zensavo.cookeat.modrecipes.ui.imagecelllist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.databinding.ItemImageCellListBinding

class ImageCellListAdapter(private val onItemClickListener: OnItemClickListener?) : RecyclerView.Adapter<ImageCellListViewHolder>() {

    private val items = mutableListOf<ImageCellItem>()

    interface OnItemClickListener {
        fun onImageCellClick(item: ImageCellItem)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ImageCellListViewHolder {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        val viewBinding = ItemImageCellListBinding.inflate(layoutInflater, viewGroup, false)
        return ImageCellListViewHolder(viewBinding, this.onItemClickListener)
    }

    override fun onBindViewHolder(holder: ImageCellListViewHolder, position: Int) {
        // Positions past the end of the list are skipped instead of throwing.
        items.getOrNull(position)?.let(holder::bind)
    }

    override fun onViewRecycled(holder: ImageCellListViewHolder) {
        super.onViewRecycled(holder)
        holder.recycle()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(newItems: List<ImageCellItem>) {
        // The list is copied before clearing because items is changed in place, and the diff needs
        // the previous contents.
        val old = items.toList()
        items.clear()
        items.addAll(newItems)
        // The data is swapped before dispatch, so the item count already matches the new list when
        // the notifications run.
        val diffUtil = DiffUtil.calculateDiff(ImageCellListDiffCallback(old, newItems))
        diffUtil.dispatchUpdatesTo(this)
    }
}
