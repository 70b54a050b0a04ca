/*
 * Shows a header entry of the ingredient list. The text view is looked up once per holder, and
 * each bind, including on a recycled row, overwrites it with the header item's title.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem

class IngredientHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvHeader = itemView.findViewById<TextView>(R.id.tv_ingredient_header)

    fun bind(ingredientItem: RecipeIngredientItem.Header) {
        tvHeader.text = ingredientItem.title
    }
}
