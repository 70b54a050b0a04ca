/*
 * Gives each grid tile the same small margin on all four sides.
 */
package com.zensavo.cookeat.pack.ui.list.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Spaces the pack tiles of the grid evenly.
 */
class PackItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelOffset(R.dimen.common_space_small)
        // Neighbouring tiles each add their own margin, so the gap between two tiles is twice the
        // gap at the grid's outer edge: with 8px, 16px between tiles and 8px at the border.
        outRect.set(space, space, space, space)
    }
}
