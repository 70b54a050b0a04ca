package com.zensavo.cookeat.modrecipes.ui.recipes

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Spaces the tiles of a list or of a grid's columns: a gap after each tile, the last too, so that the columns of a
 * grid stay as wide as each other.
 */
class HorizontalSpaceItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = view.resources.getDimensionPixelSize(R.dimen.recipes_list_horizontal_space)
    }
}
