/*
 * Binds one ingredient row of a recipe card by setting its label text, which may be null.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.viewholder.adapter.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.viewholder.adapter.model.ShoppingListDetailRecipesIngredientAdapterData

class ShoppingListDetailRecipesIngredientViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val tvIngredient: TextView = view.findViewById(R.id.tvShoppingListDetailRecipesIngredient)

    fun bind(data: ShoppingListDetailRecipesIngredientAdapterData) {
        tvIngredient.text = data.label
    }
}
