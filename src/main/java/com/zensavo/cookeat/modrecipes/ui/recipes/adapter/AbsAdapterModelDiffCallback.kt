/*
 * Lets DiffUtil match entries of recipe grids. Recipe entries of either model class are matched by
 * the recipe's functionalId, so a reloaded recipe keeps its row; any other pair matches on type
 * alone. Contents compare with equals, except plain recipe entries, which compare only the recipe
 * and the tooltip flag.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.RecipeAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.RecipeFoodCookingAdapterModelV2

/**
 * Entries are the same item when they are of the same kind and, for recipes, show the same recipe.
 */
object AbsAdapterModelDiffCallback : DiffUtil.ItemCallback<AbsAdapterModel>() {

    override fun areItemsTheSame(oldItem: AbsAdapterModel, newItem: AbsAdapterModel): Boolean =
        when {
            oldItem is RecipeAdapterModelV2 && newItem is RecipeAdapterModelV2 ->
                oldItem.recipe.functionalId == newItem.recipe.functionalId
            oldItem is RecipeFoodCookingAdapterModelV2 && newItem is RecipeFoodCookingAdapterModelV2 ->
                oldItem.recipe.functionalId == newItem.recipe.functionalId
            else -> oldItem.type == newItem.type
        }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: AbsAdapterModel, newItem: AbsAdapterModel): Boolean =
        when {
            // Other fields of the entry are ignored here, so a change in them alone does not
            // rebind the row.
            oldItem is RecipeAdapterModelV2 && newItem is RecipeAdapterModelV2 ->
                oldItem.recipe == newItem.recipe && oldItem.showTooltip == newItem.showTooltip
            else -> oldItem == newItem
        }
}
