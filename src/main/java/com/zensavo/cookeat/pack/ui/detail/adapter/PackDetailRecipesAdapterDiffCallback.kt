/*
 * Compares two lists of pack recipe tiles for DiffUtil. Tiles with the same variantId are the same
 * item.
 */
package com.zensavo.cookeat.pack.ui.detail.adapter

import androidx.recyclerview.widget.DiffUtil

class PackDetailRecipesAdapterDiffCallback(
    private val oldList: List<PackDetailRecipeTileModel>,
    private val newList: List<PackDetailRecipeTileModel>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].variantId == newList[newItemPosition].variantId

    /**
     * Runs only for pairs that areItemsTheSame matched; false makes DiffUtil rebind that item as
     * changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
