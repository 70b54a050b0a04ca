/*
 * Tells DiffUtil how two lists of adapter items relate. Recipes count as the same item when their
 * functionId matches, and see-all entries match each other. Contents are compared with ==, so a
 * change to any compared field of a matched recipe gives a change event.
 */
package com.zensavo.cookeat.kitchenware.adapter.recipes.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.kitchenware.adapter.recipes.model.KitchenwareDetailsRecipesAdapterItem

class KitchenwareDetailsRecipesAdapterDiffCallback(
    private val oldList: List<KitchenwareDetailsRecipesAdapterItem>,
    private val newList: List<KitchenwareDetailsRecipesAdapterItem>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        val old = oldList.getOrNull(oldItemPosition)
        val new = newList.getOrNull(newItemPosition)

        // A Recipe never matches a SeeAll; null appears only if DiffUtil passes a position outside
        // a list.
        return when (old) {
            is KitchenwareDetailsRecipesAdapterItem.Recipe -> new is KitchenwareDetailsRecipesAdapterItem.Recipe && old.functionId == new.functionId
            KitchenwareDetailsRecipesAdapterItem.SeeAll -> old == new
            null -> old == new
        }
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return oldList.getOrNull(oldItemPosition) == newList.getOrNull(newItemPosition)
    }
}
