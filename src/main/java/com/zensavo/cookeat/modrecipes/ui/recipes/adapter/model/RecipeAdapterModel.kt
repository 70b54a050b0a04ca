/*
 * Wraps one RecipesRecipe as a row in the recipe list. initViewHolder creates a RecipesViewHolder.
 * configureViewHolder passes it the recipe, the base model's isSelectable and isSelected flags,
 * the bottom-sheet listener and the tile features to hide. onViewHolderRecycled lets that holder
 * release its bound state.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model

import android.view.View
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.RecipesViewHolder
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile

class RecipeAdapterModel(
    layoutId: Int,
    clickListener: OnAdapterItemClick?,
    private val showBottomSheetListener: ShowBottomSheetListener,
    val recipe: com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe,
    val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>?
) : AbsAdapterModel(layoutId, false, clickListener) {

    companion object {
        const val TYPE = "RECIPE"
    }

    override val type: String = TYPE

    override fun initViewHolder(view: View): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return RecipesViewHolder(view)
    }

    /**
     * The safe cast skips binding for a holder of any other class instead of throwing.
     */
    override fun configureViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        (viewHolder as? RecipesViewHolder)?.bind(
            recipe, isSelectable, isSelected, showBottomSheetListener, recipeTileFeaturesToHide
        )
    }

    override fun onViewHolderRecycled(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        (viewHolder as? RecipesViewHolder)?.recycle()
    }
}
