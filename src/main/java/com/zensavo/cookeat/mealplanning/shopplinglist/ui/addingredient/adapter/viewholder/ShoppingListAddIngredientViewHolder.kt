/*
 * Shows one recipe ingredient row. The holder keeps no selection of its own: the checkbox shows
 * the isSelected passed to bind, and a tap on the row only reports the ingredient id to the
 * listener.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.adapter.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient

/**
 * A recipe ingredient with its selection box; a tap on the row toggles it.
 */
class ShoppingListAddIngredientViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Receives the id of the tapped ingredient; the owner decides the new selection and rebinds.
     */
    interface OnclickListener {
        fun onIngredientClick(ingredientId: String)
    }

    private val cbSelected: CheckBox = view.findViewById(R.id.cbShoppingListAddIngredient)
    private val tvName: TextView = view.findViewById(R.id.tvShoppingListAddIngredientName)

    fun bind(ingredient: ShoppingListIngredient.RecipeIngredient, isSelected: Boolean, clickListener: OnclickListener) {
        tvName.text = ingredient.name
        cbSelected.isChecked = isSelected
        // Replaced on every bind, so a recycled holder reports the ingredient it was last bound
        // to.
        itemView.setOnClickListener { clickListener.onIngredientClick(ingredient.id) }
    }
}
