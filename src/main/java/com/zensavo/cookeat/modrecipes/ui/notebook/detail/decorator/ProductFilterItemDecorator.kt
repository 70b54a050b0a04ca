package com.zensavo.cookeat.modrecipes.ui.notebook.detail.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Spaces the product filters of a recipe book; the first one starts at the screen margin.
 */
class ProductFilterItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelOffset(R.dimen.common_space_small)
        val start = if (parent.getChildAdapterPosition(view) == 0) view.resources.getDimensionPixelOffset(R.dimen.common_space_medium) else 0
        outRect.set(start, 0, space, 0)
    }
}
