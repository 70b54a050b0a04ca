package com.zensavo.cookeat.ui.multiviewlist

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * Items are value objects: an item is the same row only when it is equal.
 */
class MultipleViewItemDiffCallback : DiffUtil.ItemCallback<MultiViewItem>() {
    override fun areItemsTheSame(oldItem: MultiViewItem, newItem: MultiViewItem): Boolean =
        oldItem.layoutResId == newItem.layoutResId && oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: MultiViewItem, newItem: MultiViewItem): Boolean =
        oldItem == newItem
}
