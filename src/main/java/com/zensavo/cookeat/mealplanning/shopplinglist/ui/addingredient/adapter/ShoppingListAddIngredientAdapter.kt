/*
 * Backs the ingredient list with a private list of adapter items, each pairing an ingredient with
 * its selected flag. setItems snapshots the old items, rebuilds the list from the new ingredients
 * and lets DiffUtil dispatch the changes. Unless TalkBack is on, checked ingredients are moved
 * first. getSelectedIngredients reads back whichever items were selected at the last setItems.
 * Every row uses the same view holder and view type.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.adapter.diffcallback.ShoppingListAddIngredientAdapterDiffCallback
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.adapter.model.ShoppingListIngredientAdapterItem
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.adapter.viewholder.ShoppingListAddIngredientViewHolder

class ShoppingListAddIngredientAdapter(
    private val clickListener: OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implemented by the fragment; row clicks reach it through the view holder's listener type.
     */
    interface OnClickListener : ShoppingListAddIngredientViewHolder.OnclickListener

    private val items = mutableListOf<ShoppingListIngredientAdapterItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShoppingListAddIngredientViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_shopping_list_add_ingredient, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips positions past the end; the cast holds because onCreateViewHolder builds
        // only this holder type.
        items.getOrNull(position)?.let { item ->
            (holder as ShoppingListAddIngredientViewHolder).bind(
                ingredient = item.ingredient,
                isSelected = item.isSelected,
                clickListener = clickListener
            )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int) = 0

    fun setItems(newItems: List<ShoppingListIngredient.RecipeIngredient>, isTalkBackActivated: Boolean) {
        // A copy is needed because the list below is cleared and refilled; diffing the same
        // mutated list would find no changes.
        val oldItems = items.toList()
        // sortedByDescending is stable, so checked items move up keeping their relative order: [A,
        // B✓, C] becomes [B✓, A, C]. With TalkBack the given order is kept as is.
        val items = if (isTalkBackActivated) newItems else newItems.sortedByDescending { it.isChecked }
        val newAdapterItems = items.map { it.toAdapterItem() }

        this.items.clear()
        this.items.addAll(newAdapterItems)

        // The TalkBack flag is passed on, so the diff callback can take it into account when
        // comparing.
        val diffCallback = ShoppingListAddIngredientAdapterDiffCallback(oldItems, newAdapterItems, isTalkBackActivated)
        // calculateDiff runs synchronously on the calling thread, here the main thread from
        // render.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * isSelected is copied from isChecked when the list is set, not tracked afterwards.
     */
    private fun ShoppingListIngredient.RecipeIngredient.toAdapterItem() =
        ShoppingListIngredientAdapterItem(ingredient = this, isSelected = this.isChecked)

    /**
     * Checked ingredients in their current display order, possibly moved ahead of unchecked ones.
     */
    fun getSelectedIngredients(): List<ShoppingListIngredient.RecipeIngredient> {
        return items.filter { it.isSelected }.map {
            it.ingredient
        }
    }
}
