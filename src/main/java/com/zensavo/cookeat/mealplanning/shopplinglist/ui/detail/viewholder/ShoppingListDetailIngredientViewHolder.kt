package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * An ingredient of a shopping list with its check box.
 */
class ShoppingListDetailIngredientViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val cbChecked: CheckBox = view.findViewById(R.id.cbShoppingListDetailIngredient)
    private val tvName: TextView = view.findViewById(R.id.tvShoppingListDetailIngredientName)

    fun bind(name: String, isChecked: Boolean, onCheckedChange: (Boolean) -> Unit) {
        tvName.text = name
        // The listener is removed while the state is set, so binding reports no change.
        cbChecked.setOnCheckedChangeListener(null)
        cbChecked.isChecked = isChecked
        cbChecked.setOnCheckedChangeListener { _, checked -> onCheckedChange(checked) }
        itemView.setOnClickListener { cbChecked.toggle() }
    }

    fun onRecycle() {
        cbChecked.setOnCheckedChangeListener(null)
    }
}
