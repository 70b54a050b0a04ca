/*
 * Binds the fixed "add a recipe" tile that appears as a row in the notebook detail list; this tile
 * carries no item data of its own.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.detail.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.widget.DottedSquareTile

/**
 * ViewHolder for the add recipe button in notebook detail Adapter.
 */
class NotebookDetailAddRecipeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val vDottedSquareTile: DottedSquareTile = view.findViewById(R.id.vDottedSquareTile)

    fun bind() {
        // Every bind sets the same label string and icon drawable on the tile, because the holder
        // has no item to read from.
        vDottedSquareTile.configure(R.string.common_add_a_recipe, R.drawable.ic_add)
    }
}
