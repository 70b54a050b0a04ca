/*
 * Shows one recipe's title and cover thumbnail in a food-cooking item. configureViewHolder writes
 * the title, resets the cover to a placeholder, and starts an image load only when the cover media
 * information reports itself valid.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model

import android.view.View
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.RecipeFoodCookingViewHolder
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

class RecipeFoodCookingAdapterModel(
    layoutId: Int,
    clickListener: OnAdapterItemClick?,
    val recipe: com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe?
) : AbsAdapterModel(layoutId, true, clickListener) {

    companion object {
        const val TYPE = "FOOD_COOKING"
    }

    override val type: String = TYPE

    override fun initViewHolder(view: View): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return RecipeFoodCookingViewHolder(view)
    }

    override fun configureViewHolder(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {
        // The hard cast throws ClassCastException for any holder other than the one initViewHolder
        // creates.
        val holder = viewHolder as RecipeFoodCookingViewHolder

        // A null recipe leaves the holder as it was, including any title and image from an earlier
        // bind.
        recipe?.let {
            holder.setRecipeName(it.title)
            val recipeCover = holder.ivRecipeImage
            // Reset before loading so a reused holder never keeps the previous recipe's cover
            // while the new one loads or when there is none.
            recipeCover.setImageResource(R.drawable.placeholder)
            val coverMediaInformation = com.zensavo.cookeat.modrecipes.api.core.MediaInformation.getCoverMediaInformation(it.getResourceMedias())
            if (coverMediaInformation.isValid()) {
                // Every "thumb" in the thumbnail URI becomes "{size}" before the loader gets it at
                // HALF resolution; a null URI reaches the loader as null.
                GSImageLoaderManager.instance.loadImage(recipeCover, coverMediaInformation.mediaThumbnailUri?.replace("thumb", "{size}"), Resolution.ResolutionType.HALF)
            }
        }
    }

    override fun onViewHolderRecycled(viewHolder: androidx.recyclerview.widget.RecyclerView.ViewHolder) {

    }
}
