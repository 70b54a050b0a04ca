/*
 * Adapter model for a grid cell built from the not-subscribed disliked-food layout. It creates a
 * DislikedFoodRecipesNotSubscribedViewHolder and, when configured, hands that holder the freemium
 * callback, which later receives a service key string.
 */
package com.zensavo.cookeat.dislikedfood.recipes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

class DislikedFoodRecipeNotSubscribedGridAdapterModel(clickListener: OnAdapterItemClick, private val freemiumClickListener: (String) -> Unit) :
    AbsAdapterModel(R.layout.view_recipes_grid_not_subscribed_disliked_food, true, clickListener) {
    override val type = TYPE

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return DislikedFoodRecipesNotSubscribedViewHolder(view)
    }

    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // Holders of any other type are left untouched, so configure binds only holders this model
        // created.
        if (viewHolder is DislikedFoodRecipesNotSubscribedViewHolder) {
            viewHolder.bind(freemiumClickListener)
        }
    }

    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {
        // Not implemented
    }

    companion object {
        const val TYPE = "DISLIKED_FOOD_NOT_SUBSCRIBED"
    }
}
