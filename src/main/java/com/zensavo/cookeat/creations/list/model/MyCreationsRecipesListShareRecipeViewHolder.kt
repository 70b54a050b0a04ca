/*
 * Shows the fixed share-recipe tile in the creations list; bind takes no item data and always
 * applies the same label and add-recipe icon.
 */
package com.zensavo.cookeat.creations.list.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.widget.DottedSquareTile

class MyCreationsRecipesListShareRecipeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val vDottedSquareTile: DottedSquareTile = view.findViewById(R.id.vDottedSquareTile)

    fun bind() {
        vDottedSquareTile.configure(
            R.string.common_detail_share_recipe_button,
            R.drawable.ic_add_recipe
        )
    }
}
