package com.zensavo.cookeat.perfectmix.home.mixlist.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the last items of the list come into view (once per list length).
 */
class PerfectMixEndlessRecyclerViewScrollListener(private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {

    private var requestedForItemCount = -1

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (dy > 0 && itemCount != requestedForItemCount && lastVisible >= itemCount - VISIBLE_THRESHOLD) {
            requestedForItemCount = itemCount
            onLoadMore()
        }
    }

    private companion object {
        const val VISIBLE_THRESHOLD = 4
    }
}
