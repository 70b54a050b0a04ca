/*
 * Tells RecyclerView's DiffUtil how two lists of ingredient tiles differ. Tiles with the same id
 * count as the same item, moved or kept.
 */
package com.zensavo.cookeat.perfectmix.ingredientchoice.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Ingredients are the same item when their ids match.
 */
class PerfectMixIngredientChoiceIngredientsAdapterDiffCallBack(
    private val oldItems: List<PerfectMixIngredientChoiceIngredientsAdapterItem>,
    private val newItems: List<PerfectMixIngredientChoiceIngredientsAdapterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    /**
     * Data class equality compares id, name and mediaUrl. So a tile with a new name or picture
     * under the same id is rebound, not removed and inserted.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
