/*
 * Describes the create-recipe cell of the recipes grid: it builds a CreateRecipeViewHolder for a
 * given view and reports its TYPE constant as its type. Binding and recycling do nothing.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.CreateRecipeViewHolder

/**
 * Adapter model for the create recipe section of the recipes grid.
 */
class CreateRecipeAdapterModelV2 (val url: String) : AbsAdapterModel(layout = 0, show = false) {

    companion object {
        const val TYPE = "CREATE_RECIPE_V2"
    }

    override val type: String
        get() = TYPE


    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return CreateRecipeViewHolder(view)
    }

    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {

    }

    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {

    }


    /**
     * Any two instances compare equal, whatever their url, because only the class is checked.
     */
    override fun equals(other: Any?): Boolean {
        return other is CreateRecipeAdapterModelV2
    }
}
