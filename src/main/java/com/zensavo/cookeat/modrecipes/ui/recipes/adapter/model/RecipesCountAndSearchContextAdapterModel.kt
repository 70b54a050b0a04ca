/*
 * Header row showing how many recipes were found, with an optional search-context title. Both
 * values are mutable, and each bind passes their current values to the header's view holder.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.RecipesCountAndSearchContextViewHolder

/**
 * Count of recipes
 */
class RecipesCountAndSearchContextAdapterModel(var recipesCount: Int,
                                               var searchContextTitle: String? = null) :
        AbsAdapterModel(R.layout.view_search_recipes_header, true, null) {

    companion object {
        const val TYPE = "RECIPES_COUNT_AND_SEARCH_CONTEXT_HEADER"
    }

    override val type: String = TYPE

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return RecipesCountAndSearchContextViewHolder(view)
    }

    /**
     * The safe cast skips binding for a holder of any other class.
     */
    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as? RecipesCountAndSearchContextViewHolder)?.bind(recipesCount, searchContextTitle)
    }

    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {

    }

    /**
     * Only the count is compared, so two headers with different titles but the same count are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other is RecipesCountAndSearchContextAdapterModel) && this.recipesCount == other.recipesCount
    }
}
