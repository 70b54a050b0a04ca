/*
 * Describes one recipe cell, wrapping a RecipesRecipe and a showTooltip flag that defaults to
 * false. It creates a RecipesViewHolder and reports its TYPE constant, and it binds nothing
 * itself.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.RecipesViewHolder

/**
 * Adapter model for the recipe section of the recipes grid.
 */
class RecipeAdapterModelV2(val recipe: RecipesRecipe, val showTooltip: Boolean = false) : AbsAdapterModel(layout = 0, show = false) {

    companion object {
        const val TYPE = "RECIPE_V2"
    }

    override val type: String
        get() = TYPE


    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return RecipesViewHolder(view)
    }

    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
    }

    /**
     * Only a RecipesViewHolder is told to recycle; for any other holder type the safe cast gives
     * null and the call is skipped.
     */
    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? RecipesViewHolder)?.recycle()
    }

}
