/*
 * Lets DiffUtil compare two ImageCellItem lists, matching cells by key and then comparing their
 * contents with equals.
 */
package com.zensavo.cookeat.modrecipes.ui.imagecelllist

import androidx.recyclerview.widget.DiffUtil

/**
 * Cells are the same item when their keys match.
 */
class ImageCellListDiffCallback(
    private val oldItems: List<ImageCellItem>,
    private val newItems: List<ImageCellItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].key == newItems[newItemPosition].key

    /**
     * Runs only for pairs whose keys match; when equals reports a difference, DiffUtil rebinds
     * that cell.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
