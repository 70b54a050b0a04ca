package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Asks for the next page once a grid inside a NestedScrollView is scrolled to its end; asks again
 * only after new items came in.
 */
abstract class EndLessNestedScrollViewListener(
    private val layoutManager: GridLayoutManager
) : NestedScrollView.OnScrollChangeListener {

    private var previousTotalItemCount = 0

    abstract fun onLoadMore()

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val child = v.getChildAt(v.childCount - 1) ?: return
        val isAtBottom = scrollY >= child.measuredHeight - v.measuredHeight
        val totalItemCount = layoutManager.itemCount
        if (isAtBottom && scrollY > oldScrollY && totalItemCount > previousTotalItemCount) {
            previousTotalItemCount = totalItemCount
            onLoadMore()
        }
    }
}
