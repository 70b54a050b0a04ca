/*
 * Adapter model for the dismissible disliked-food grid tile. It creates a
 * DislikedFoodRecipesGridViewHolder and, when configured, binds it with a listener object. A tile
 * tap goes to the inherited item click listener with this model as the item. A close tap goes to
 * closeClickListener with the holder's root view.
 */
package com.zensavo.cookeat.dislikedfood.recipes

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

class DislikedFoodRecipesGridAdapterModel(
        clickListener: OnAdapterItemClick,
        private val closeClickListener: View.OnClickListener
) : AbsAdapterModel(R.layout.view_recipes_grid_disliked_food, true, clickListener) {
    override val type = TYPE

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return DislikedFoodRecipesGridViewHolder(view)
    }

    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is DislikedFoodRecipesGridViewHolder) {
            viewHolder.bind(object : DislikedFoodRecipesGridViewHolder.OnClickListener {
                override fun onClick() {
                    // If the inherited clickListener is null, a tile tap is ignored.
                    clickListener?.onItemClick(this@DislikedFoodRecipesGridAdapterModel)
                }

                override fun onClose() {
                    // The close listener receives the itemView of the holder bound here, not a
                    // view chosen at click time.
                    closeClickListener.onClick(viewHolder.itemView)
                }
            })
        }
    }

    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {
        // Not implemented
    }

    companion object {
        const val TYPE = "DISLIKED_FOOD"
    }
}
