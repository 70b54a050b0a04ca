/*
 * Describes the header that shows a spellcheck suggestion for a search. It carries the suggestion,
 * the current query and whether the search ran automatically. It passes the spellcheck grid layout
 * resource to its base, creates a SpellcheckRecipesViewHolder and reports its TYPE constant.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder.SpellcheckRecipesViewHolder

/**
 * Adapter model for the title of the spellcheck search.
 */
class SpellcheckRecipesAdapterModel(val spellcheck: String, val currentQuery:String, val isAutomaticallySearched: Boolean) : AbsAdapterModel(
        layout = R.layout.view_recipes_grid_spellcheck, show = true) {

    companion object {
        const val TYPE = "SPELLCHECK_SEARCH_HEADER"
    }

    override val type: String
        get() = TYPE

    override fun initViewHolder(view: View): RecyclerView.ViewHolder {
        return SpellcheckRecipesViewHolder(view)
    }

    /**
     * No binding happens here; the suggestion, query and flag stay on the model as public
     * properties.
     */
    override fun configureViewHolder(viewHolder: RecyclerView.ViewHolder) {

    }

    override fun onViewHolderRecycled(viewHolder: RecyclerView.ViewHolder) {

    }
}
