package com.zensavo.cookeat.modrecipes.ui.recipes

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Spaces the tiles of a horizontal list: a gap after each tile but the last.
 */
class HorizontalSpaceItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < lastPosition) {
            outRect.right = view.resources.getDimensionPixelSize(R.dimen.recipes_list_horizontal_space)
        }
    }
}
