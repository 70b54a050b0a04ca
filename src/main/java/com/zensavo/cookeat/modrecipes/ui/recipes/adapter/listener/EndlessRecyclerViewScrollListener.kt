/*
 * Asks a subclass to load the next page when a RecyclerView scroll nears the end of its items.
 * onScrolled reads the layout manager's item count and last visible position, then compares the
 * count with the one remembered after the last load. It calls onLoadMore at most once until the
 * item count grows again. resetState puts the page and remembered count back to their starting
 * values, and the same reset happens inside onScrolled when the count shrinks.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener

abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: androidx.recyclerview.widget.RecyclerView.LayoutManager,
    spanCount: Int
) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

    private var currentPage: Int = 0
    private var previousTotalItemCount: Int = 0
    private var startingPageIndex: Int = 0
    /**
     * Starts true so the first scroll that sees items only records their count instead of
     * requesting a page.
     */
    private var loading: Boolean = true
    /**
     * With spanCount 2 this is 40, so loading starts once the last visible item is within 40
     * positions of the end.
     */
    private var visibleThreshold: Int = VISIBLE_PAGE_COUNT * spanCount

    fun resetState() {
        currentPage = startingPageIndex
        previousTotalItemCount = 0
        loading = true
    }

    override fun onScrolled(view: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
        // RecyclerView also calls onScrolled with no movement, for example after a layout pass;
        // those calls are ignored.
        if (dx == 0 && dy == 0) {
            return;
        }

        val totalItemCount = layoutManager.itemCount

        var lastVisibleItemPosition = 0
        // Any other layout manager leaves the position at 0.
        when (layoutManager) {
            is androidx.recyclerview.widget.StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null)
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            }
            is androidx.recyclerview.widget.GridLayoutManager ->
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            is androidx.recyclerview.widget.LinearLayoutManager ->
                lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        }

        // A smaller count means the list was replaced, so paging restarts; loading is forced on
        // only when the list is empty.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex
            this.previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                this.loading = true
            }
        }

        // Growth while loading means the requested page arrived, so its size is recorded and
        // another request is allowed.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // Example: with threshold 40, 100 items and last visible 61, 101 > 100 triggers a load,
        // and loading blocks repeats until the count grows.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    /**
     * Returns the largest of the per-span last positions; an empty array gives 0.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        for (i in 0 until lastVisibleItemPositions.size) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    /**
     * page is the already incremented counter, so the first call receives 1.
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: androidx.recyclerview.widget.RecyclerView)

    companion object {
        private val VISIBLE_PAGE_COUNT = 20
    }
}
