/*
 * Puts a small gap above every tile but the first, so the list starts without extra space.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Space between the shopping list tiles.
 */
class ShoppingListItemDecorator : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only adapter position 0 is left without a top offset.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = view.resources.getDimensionPixelSize(R.dimen.common_space_small)
        }
    }
}
