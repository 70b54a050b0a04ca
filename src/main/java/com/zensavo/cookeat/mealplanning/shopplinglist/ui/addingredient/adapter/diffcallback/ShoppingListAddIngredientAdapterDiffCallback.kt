package com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.adapter.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.adapter.model.ShoppingListIngredientAdapterItem

/**
 * Rows are the same ingredient when their ids match. With TalkBack on, a row whose selection
 * changed is treated as changed in place, so the focus stays on it.
 */
class ShoppingListAddIngredientAdapterDiffCallback(
    private val oldItems: List<ShoppingListIngredientAdapterItem>,
    private val newItems: List<ShoppingListIngredientAdapterItem>,
    private val isTalkBackActivated: Boolean
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].ingredient.id == newItems[newItemPosition].ingredient.id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        if (isTalkBackActivated) Unit else null
}
