package com.zensavo.cookeat.dislikedfood.ui.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins of the items of a list: [spaceHorizontal] pixels on the left and right of each item and
 * [spaceVertical] above and below it. Given an [orientation] (RecyclerView.HORIZONTAL or
 * RecyclerView.VERTICAL) instead, it puts [margin] pixels between the items laid out along it; the
 * first item gets none before it.
 */
class MarginItemDecoration(
    private val spaceHorizontal: Int = 0,
    private val spaceVertical: Int = 0,
    private val orientation: Int? = null,
    private val margin: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val marginBefore = if (parent.getChildAdapterPosition(view) == 0) 0 else margin
        when (orientation) {
            RecyclerView.HORIZONTAL -> outRect.set(marginBefore, 0, 0, 0)
            RecyclerView.VERTICAL -> outRect.set(0, marginBefore, 0, 0)
            else -> outRect.set(spaceHorizontal, spaceVertical, spaceHorizontal, spaceVertical)
        }
    }
}
