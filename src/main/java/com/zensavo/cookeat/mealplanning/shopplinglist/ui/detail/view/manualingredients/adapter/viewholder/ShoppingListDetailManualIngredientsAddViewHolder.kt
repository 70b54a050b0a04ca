/*
 * Wires the add row's text field so that a Done action or an Enter press hands the typed text to
 * the listener and then empties the field. bind replaces the listener on every call, and onRecycle
 * removes it so a recycled holder stops reporting.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.view.manualingredients.adapter.viewholder

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * The field to write a new ingredient; "done" on the keyboard adds it.
 */
class ShoppingListDetailManualIngredientsAddViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Receives the field's text exactly as typed.
     */
    interface OnIngredientAddActionListener {
        fun onNewIngredient(newIngredientName: String)
    }

    private val etIngredient: EditText = view.findViewById(R.id.etShoppingListManualIngredientAdd)

    fun bind(shouldBeInitiallyFocused: Boolean, listener: OnIngredientAddActionListener) {
        // Enter sends both a down and an up event; only the down event counts, so one press adds
        // one ingredient.
        etIngredient.setOnEditorActionListener { textView, actionId, event ->
            val isDone = actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            if (isDone) {
                listener.onNewIngredient(textView.text.toString())
                // The field is cleared only after the listener has read the text.
                textView.text = ""
            }
            isDone
        }
        if (shouldBeInitiallyFocused) etIngredient.requestFocus()
    }

    fun onRecycle() {
        etIngredient.setOnEditorActionListener(null)
    }
}
