/*
 * Puts the create-recipe button into the recipe list as an item, using the layout and click
 * listener the caller supplies. It only creates a CreateRecipeViewHolder; binding and recycling do
 * nothing, so the view shows what its layout and holder set up.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model

import android.view.View
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.CreateRecipeViewHolder

/**
 * Create recipe model manager, to build create recipe button into the recipe list
 */
class CreateRecipeAdapterModel(
    layoutId: Int,
    clickListener: OnAdapterItemClick?
) : AbsAdapterModel(layoutId, false, clickListener) {

    companion object {
        /**
         * Returned as type, which tells this item kind apart from the other models.
         */
        const val TYPE = "CREATE_RECIPE"
    }

    override val type: String = TYPE

    override fun initViewHolder(view: View): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return CreateRecipeViewHolder(view)
    }

    override fun configureViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {}

    override fun onViewHolderRecycled(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {}
}
