/*
 * Spaces the rows of the meal planning list: a small top gap above each row but the first, and the
 * same gap as left and right insets.
 */
package com.zensavo.cookeat.mealplanning.list.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Space between the rows of the meal planning list.
 */
class MealPlanningItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelSize(R.dimen.common_space_small)
        // Only adapter position 0 skips the top gap; the side insets below apply to every row, the
        // first included.
        if (parent.getChildAdapterPosition(view) != 0) outRect.top = space
        outRect.left = space
        outRect.right = space
    }
}
