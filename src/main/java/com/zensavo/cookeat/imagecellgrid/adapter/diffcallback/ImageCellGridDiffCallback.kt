package com.zensavo.cookeat.imagecellgrid.adapter.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.imagecellgrid.adapter.model.ImageCellGridAdapterItem

/**
 * Lets DiffUtil compare two snapshots of image grid tiles, so that only the changed tiles are
 * rebound.
 */
internal class ImageCellGridDiffCallback(
    private val oldItems: List<ImageCellGridAdapterItem>,
    private val newItems: List<ImageCellGridAdapterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Identity is the key alone. A tile whose title or image changes is treated as the same tile
     * with new content.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].key == newItems[newItemPosition].key

    /**
     * Data class equality compares key, title and imageUrl. DiffUtil asks this only for pairs that
     * areItemsTheSame matched.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
