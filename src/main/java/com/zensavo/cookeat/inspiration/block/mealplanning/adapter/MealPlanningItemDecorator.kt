package com.zensavo.cookeat.inspiration.block.mealplanning.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Spaces the planned meal tiles of the home carousel; the first tile is inset like the block's
 * title, wider on a tablet.
 */
class MealPlanningItemDecorator(private val isTablet: Boolean) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val resources = view.resources
        val spacing = resources.getDimensionPixelSize(R.dimen.inspiration_block_spacing)
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) spacing * (if (isTablet) 2 else 1) else spacing / 2
        outRect.right = if (position == (parent.adapter?.itemCount ?: 0) - 1) spacing else spacing / 2
    }
}
