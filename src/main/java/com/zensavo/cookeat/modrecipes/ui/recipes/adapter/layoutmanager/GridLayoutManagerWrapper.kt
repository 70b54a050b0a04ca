package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

/**
 * A grid that survives the adapter changing under a running layout pass (RecyclerView's
 * "Inconsistency detected"), which the recipe lists trigger when pages load while scrolling.
 */
class GridLayoutManagerWrapper(context: Context, spanCount: Int, orientation: Int) :
    GridLayoutManager(context, spanCount, orientation, false) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
        }
    }
}
