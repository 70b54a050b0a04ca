/*
 * Wraps one recipe as an adapter model: the adapter gets a holder from initViewHolder, then
 * configureViewHolder binds this model and its click listener into it.
 */
package com.zensavo.cookeat.inspiration.block.recipe.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

/**
 * A recipe tile of a home recipe carousel.
 */
class RecipesBlockItemsBean(
    layoutId: Int,
    clickListener: OnAdapterItemClick?,
    val recipe: RecipesRecipe
) : AbsAdapterModel(layoutId, false, clickListener) {

    override val type: String = TYPE

    override fun initViewHolder(view: View): RecyclerView.ViewHolder = RecipesBlockItemsViewHolder(view)

    /**
     * The holder must be one that initViewHolder created, or the cast throws; null is passed as
     * the third bind argument.
     */
    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as RecipesBlockItemsViewHolder).bind(this, clickListener, null)
    }

    /**
     * Recycling the holder needs no cleanup.
     */
    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) = Unit

    companion object {
        const val TYPE = "RECIPE"
    }
}
