/*
 * Shows recipe cards in a RecyclerView. setItems replaces the backing list and rebinds everything,
 * onCreateViewHolder inflates a card through view binding, and onBindViewHolder passes the item at
 * that position, together with the single click listener, to the holder. Every holder gets the
 * same illustration object, which supplies its delete icon. The listener interface only extends
 * the holder's interface, so the screen handling delete and open-recipe clicks implements it once
 * here.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.databinding.ItemShoppingListDetailRecipesBinding
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.model.ShoppingListDetailRecipesAdapterData
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.viewholder.ShoppingListDetailRecipesViewHolder
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.illustration.ShoppingListIllustration

class ShoppingListDetailRecipesAdapter(
    private val clickListener: OnShoppingListDetailRecipesAdapterClickListener,
    private val shoppingListIllustration: ShoppingListIllustration
) : RecyclerView.Adapter<ShoppingListDetailRecipesViewHolder>() {
    /**
     * Owned copy of the data, filled only by setItems.
     */
    private val items: MutableList<ShoppingListDetailRecipesAdapterData> = ArrayList()

    interface OnShoppingListDetailRecipesAdapterClickListener :
        ShoppingListDetailRecipesViewHolder.OnShoppingListDetailRecipesViewHolderClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListDetailRecipesViewHolder {
        val binding = ItemShoppingListDetailRecipesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ShoppingListDetailRecipesViewHolder(binding, shoppingListIllustration)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ShoppingListDetailRecipesViewHolder, position: Int) {
        // getOrNull makes an out-of-range position bind nothing instead of throwing.
        items.getOrNull(position)?.let {
            holder.bind(it, clickListener)
        }
    }

    fun setItems(newDataList: List<ShoppingListDetailRecipesAdapterData>) {
        items.clear()
        items.addAll(newDataList)
        // Rebinds every visible card without diffing, so even an identical list redraws all cards.
        notifyDataSetChanged()
    }
}
