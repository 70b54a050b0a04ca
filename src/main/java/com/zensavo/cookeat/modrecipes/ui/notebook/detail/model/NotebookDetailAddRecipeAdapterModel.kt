/*
 * Adapter model for the add-recipe tile of a notebook. It gives AbsAdapterModel the tile layout,
 * false and the click listener, and binds a NotebookDetailAddRecipeViewHolder with no item data.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.detail.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

/**
 * Tile at the end of a notebook's recipes that lets the user add a recipe to it.
 */
class NotebookDetailAddRecipeAdapterModel(
    clickListener: OnAdapterItemClick
) : AbsAdapterModel(R.layout.view_notebook_detail_add_recipe_tile, false, clickListener) {

    companion object {
        const val TYPE = "NOTEBOOK_DETAIL_ADD_RECIPE"
    }

    override val type: String = TYPE

    override fun initViewHolder(view: View): RecyclerView.ViewHolder = NotebookDetailAddRecipeViewHolder(view)

    /**
     * A holder of any other class is skipped instead of throwing.
     */
    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? NotebookDetailAddRecipeViewHolder)?.bind()
    }

    /**
     * Binding passes no item data, so there is nothing to release on recycle.
     */
    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {}
}
