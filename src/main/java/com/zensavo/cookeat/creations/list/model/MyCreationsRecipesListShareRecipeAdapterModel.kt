/*
 * Adapter model for the share-recipe tile of the creations list: it inflates a fixed layout,
 * builds its own view holder and binds it with no data.
 */
package com.zensavo.cookeat.creations.list.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

/**
 * Tile at the end of the user's creations that lets the user share (create) a recipe.
 */
class MyCreationsRecipesListShareRecipeAdapterModel(
    onAdapterItemClick: OnAdapterItemClick
) : AbsAdapterModel(R.layout.view_my_creations_recipes_list_share_recipe_tile, false, onAdapterItemClick) {

    companion object {
        const val TYPE = "MY_CREATIONS_SHARE_RECIPE"
    }

    override val type: String = TYPE

    override fun initViewHolder(view: View): RecyclerView.ViewHolder = MyCreationsRecipesListShareRecipeViewHolder(view)

    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? MyCreationsRecipesListShareRecipeViewHolder)?.bind()
    }

    /**
     * Holds no resources, so nothing is released on recycle.
     */
    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {}
}
