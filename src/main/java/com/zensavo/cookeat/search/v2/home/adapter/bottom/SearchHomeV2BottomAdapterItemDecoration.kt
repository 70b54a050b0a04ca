package com.zensavo.cookeat.search.v2.home.adapter.bottom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Spaces the bottom tiles: a gap under each tile and, on tablets' two columns, a gap between the
 * columns, on the side that follows the reading direction.
 */
class SearchHomeV2BottomAdapterItemDecoration(
    private val isTablet: Boolean,
    private val isRtl: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelSize(R.dimen.common_space_small)
        outRect.bottom = space
        if (isTablet) {
            val position = parent.getChildAdapterPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            val isFirstColumn = position % 2 == 0
            val half = space / 2
            val startGap = if (isFirstColumn) 0 else half
            val endGap = if (isFirstColumn) half else 0
            outRect.left = if (isRtl) endGap else startGap
            outRect.right = if (isRtl) startGap else endGap
        }
    }
}
