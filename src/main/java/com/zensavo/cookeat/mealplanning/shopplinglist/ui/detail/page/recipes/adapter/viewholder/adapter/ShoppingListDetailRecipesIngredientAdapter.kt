/*
 * Fills the ingredient rows inside one recipe card. It inflates the ingredient row layout
 * directly, without view binding, and hands each row its data. The recipe view holder creates one
 * instance and calls setItems on every bind.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.viewholder.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.viewholder.adapter.model.ShoppingListDetailRecipesIngredientAdapterData
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.viewholder.adapter.viewholder.ShoppingListDetailRecipesIngredientViewHolder

class ShoppingListDetailRecipesIngredientAdapter
    : RecyclerView.Adapter<ShoppingListDetailRecipesIngredientViewHolder>() {
    private val items: MutableList<ShoppingListDetailRecipesIngredientAdapterData> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListDetailRecipesIngredientViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_shopping_list_detail_recipes_ingredient, parent, false)

        return ShoppingListDetailRecipesIngredientViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ShoppingListDetailRecipesIngredientViewHolder, position: Int) {
        // An out-of-range position leaves the row unbound rather than throwing.
        items.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    // Copies the elements into its own list, so later edits to newDataList do not show until
    // setItems is called again; each call rebinds every row.
    fun setItems(newDataList: List<ShoppingListDetailRecipesIngredientAdapterData>) {
        items.clear()
        items.addAll(newDataList)
        notifyDataSetChanged()
    }
}
