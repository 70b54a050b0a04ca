/*
 * Binds the step-list row that leads back to the parent recipe. It converts the ParentRecipe model
 * into tile data with a fixed back-to-recipe label, and it routes taps on the tile to the model's
 * own listener.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.view.RecipeDetailRelatedRecipeTile
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.model.StepsModel

class StepParentRecipeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Construction throws if the inflated layout has no vTile view.
     */
    private val vTile: RecipeDetailRelatedRecipeTile = requireNotNull(view.findViewById(R.id.vTile))

    fun bindData(data: StepsModel.ParentRecipe) {
        // Tapping the tile goes back to the parent recipe.
        vTile.configure(data.toRelatedRecipeTileData()) {
            data.onClickListener.onParentRecipeClicked()
        }
    }

    /**
     * Title, image URL, duration and appliance icon are copied as they are; only the indication
     * text is fixed here.
     */
    private fun StepsModel.ParentRecipe.toRelatedRecipeTileData() =
        RecipeDetailRelatedRecipeTile.RecipeDetailRelatedRecipeTileData(
            indication = R.string.common_detail_related_recipe_tile_indication_back_to_recipe,
            recipeTitle = recipeTitle,
            recipeImageUrl = recipeImageUrl,
            duration = duration,
            domainApplianceIconResourceId = domainApplianceIconResourceId,
        )
}
