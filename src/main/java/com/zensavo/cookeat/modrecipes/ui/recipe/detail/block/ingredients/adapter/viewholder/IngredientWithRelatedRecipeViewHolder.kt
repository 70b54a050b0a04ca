/*
 * Shows an ingredient that points to another recipe as a related-recipe tile. Taps on the tile are
 * forwarded to the listener with that recipe's top id and variant id.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.view.RecipeDetailRelatedRecipeTile

class IngredientWithRelatedRecipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val vRelatedRecipeTile =
        itemView.findViewById<RecipeDetailRelatedRecipeTile>(R.id.vRelatedRecipeTile)

    interface OnItemClickListener {
        fun onItemWithRelatedRecipeClick(relatedRecipeTopId: String, relatedRecipeVariantId: String)
    }

    fun bind(
        ingredientItem: RecipeIngredientItem.WithRelatedRecipe,
        onItemClickListener: OnItemClickListener
    ) {
        // The tap lambda captures the bound item, so it reports the ids from this row's latest
        // bind.
        vRelatedRecipeTile.configure(ingredientItem.toRelatedRecipeTileData()) {
            onItemClickListener.onItemWithRelatedRecipeClick(
                ingredientItem.recipeTopId,
                ingredientItem.recipeVariantId
            )
        }
    }

    /**
     * Builds the tile data by position: a fixed prerequisite indication string resource, then the
     * item's title, image URL, duration and appliance icon resource id. This order must match the
     * constructor's parameters.
     */
    private fun RecipeIngredientItem.WithRelatedRecipe.toRelatedRecipeTileData(): RecipeDetailRelatedRecipeTile.RecipeDetailRelatedRecipeTileData {
        return RecipeDetailRelatedRecipeTile.RecipeDetailRelatedRecipeTileData(
            R.string.common_detail_related_recipe_tile_indication_prerequisite,
            this.recipeTitle,
            this.recipeImageUrl,
            this.duration,
            this.domainApplianceIconResourceId
        )
    }
}
