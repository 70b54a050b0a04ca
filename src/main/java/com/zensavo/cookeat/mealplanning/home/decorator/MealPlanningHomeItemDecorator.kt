/*
 * Gives each row of the home planned meal list except the first a small top offset, so the rows
 * are spaced apart and the list starts flush.
 */
package com.zensavo.cookeat.mealplanning.home.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Space between the planned meal rows of the home list.
 */
class MealPlanningHomeItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelSize(R.dimen.common_space_small)
        // Adapter position 0 gets no top gap, and the other sides of every row are left untouched.
        if (parent.getChildAdapterPosition(view) != 0) outRect.top = space
    }
}
