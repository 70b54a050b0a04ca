/*
 * Describes a food-cooking recipe cell that binds its own holder. configureViewHolder writes the
 * recipe title and resets the cover to a placeholder. When the cover media is valid, it then asks
 * the shared GSImageLoaderManager to load a size-templated thumbnail at half resolution.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.core.MediaInformation
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.RecipeFoodCookingViewHolder
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

/**
 * Adapter model for a food cooking recipe of the recipes grid.
 */
class RecipeFoodCookingAdapterModelV2(val recipe: RecipesRecipe) : AbsAdapterModel(layout = 0, show = true) {

    companion object {
        const val TYPE = "FOOD_COOKING"
    }

    override val type: String
        get() = TYPE

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return RecipeFoodCookingViewHolder(view)
    }

    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        // This is a hard cast, so a holder of any other type throws ClassCastException.
        val recipeFoodCookingViewHolder = viewHolder as RecipeFoodCookingViewHolder
        recipeFoodCookingViewHolder.setRecipeName(recipe.title)

        val coverImage = recipeFoodCookingViewHolder.ivRecipeImage
        // The placeholder is set before any load so a reused view never keeps the previous
        // recipe's image. It stays in place when the cover is not valid.
        coverImage.setImageResource(R.drawable.placeholder)

        val cover = MediaInformation.getCoverMediaInformation(recipe.resourceMedias)
        if (cover.isValid()) {
            // Every "thumb" becomes "{size}", so a/thumb/b.jpg turns into a/{size}/b.jpg; a null
            // thumbnail uri stays null.
            val mediaUri = cover.mediaThumbnailUri?.replace("thumb", "{size}")

            GSImageLoaderManager.instance.loadImage(coverImage, mediaUri, Resolution.ResolutionType.HALF)
        }
    }

    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {
    }
}
