/*
 * Compares two snapshots of the preparation choice list for DiffUtil, which asks for both sizes
 * and then calls the two comparisons with positions into the old and new lists. Identity decides
 * whether a row stayed in place, and content equality decides whether that row must be rebound.
 */
package com.zensavo.cookeat.perfectmix.preparationchoice.adapter.diffccallback

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.perfectmix.preparationchoice.adapter.PerfectMixPreparationChoicePreparationsAdapter.PreparationAdapterItem

/**
 * Preparations are the same item when their ids match, headers when their names match.
 */
class PerfectMixPreparationChoiceDiffCallBack(
    private val oldItems: List<PreparationAdapterItem>,
    private val newItems: List<PreparationAdapterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // A header and a preparation item never count as the same row, even when their text
        // matches. Through the else branch, a type change is reported as a removal plus an
        // insertion.
        return when {
            oldItem is PreparationAdapterItem.Item && newItem is PreparationAdapterItem.Item -> oldItem.id == newItem.id
            oldItem is PreparationAdapterItem.Header && newItem is PreparationAdapterItem.Header -> oldItem.name == newItem.name
            else -> false
        }
    }

    /**
     * Uses the items' own equals, so "changed content" means whatever that equality compares.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
