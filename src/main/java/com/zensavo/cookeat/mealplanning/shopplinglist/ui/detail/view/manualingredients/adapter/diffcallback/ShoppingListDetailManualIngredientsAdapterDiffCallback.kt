/*
 * DiffUtil calls these methods to turn the previous rows into the new ones. It first asks whether
 * two rows are the same row, then whether their data is equal, and for rows that are the same but
 * changed it asks for a payload. Returning a non-null payload lets the default item animator
 * rebind the holder already on screen instead of cross-fading to another holder.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.adapter.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.adapter.model.ShoppingListDetailManualIngredientsAdapterData

/**
 * Ingredients are the same row when their ids match; there is a single add row. With TalkBack on,
 * a changed row is updated in place, so the focus stays on it.
 */
class ShoppingListDetailManualIngredientsAdapterDiffCallback(
    private val previousItems: List<ShoppingListDetailManualIngredientsAdapterData>,
    private val newItems: List<ShoppingListDetailManualIngredientsAdapterData>,
    private val isTalkBackActivated: Boolean
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = previousItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * A row of one kind never matches a row of the other kind. Two Add rows always match whatever
     * their focus flag, so a change of that flag shows up as a content change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = previousItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return when {
            oldItem is ShoppingListDetailManualIngredientsAdapterData.Ingredient &&
                newItem is ShoppingListDetailManualIngredientsAdapterData.Ingredient -> oldItem.id == newItem.id
            else -> oldItem is ShoppingListDetailManualIngredientsAdapterData.Add &&
                newItem is ShoppingListDetailManualIngredientsAdapterData.Add
        }
    }

    /**
     * Both row kinds are data classes, so equality compares every field. An Ingredient whose name
     * or isChecked changed counts as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        previousItems[oldItemPosition] == newItems[newItemPosition]

    /**
     * Unit carries no data; only its being non-null matters.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        if (isTalkBackActivated) Unit else null
}
