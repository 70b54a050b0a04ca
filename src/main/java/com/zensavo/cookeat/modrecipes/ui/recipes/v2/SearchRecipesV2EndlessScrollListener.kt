/*
 * Forwards the endless-scroll listener's load-more callback to the fragment's view model as a
 * LoadMoreRecipes intent, so paging goes through the same intent path as user actions.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.EndlessRecyclerViewScrollListener

class SearchRecipesV2EndlessScrollListener(
    layoutManager: RecyclerView.LayoutManager,
    visibleThreshold: Int,
    private val fragment: SearchRecipesV2Fragment
) : EndlessRecyclerViewScrollListener(layoutManager, visibleThreshold) {
    /**
     * page and totalItemsCount pass through unchanged; the view model decides what to fetch for
     * them.
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        fragment.viewModel.dispatchUserIntent(
            SearchRecipesV2Contract.SearchRecipesV2UserIntent.LoadMoreRecipes(
                page,
                totalItemsCount
            )
        )
    }
}
