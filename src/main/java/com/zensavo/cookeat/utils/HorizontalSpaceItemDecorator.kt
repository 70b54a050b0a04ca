package com.zensavo.cookeat.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Spaces the items of a horizontal list: the spacing at both ends, half of it between two items.
 */
class HorizontalSpaceItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spacing = view.resources.getDimensionPixelSize(R.dimen.inspiration_block_spacing)
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) spacing else spacing / 2
        outRect.right = if (position == lastPosition) spacing else spacing / 2
    }
}
