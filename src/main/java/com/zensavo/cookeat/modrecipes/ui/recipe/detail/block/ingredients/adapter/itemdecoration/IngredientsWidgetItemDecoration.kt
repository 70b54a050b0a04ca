/*
 * Adds the xsmall spacing above every ingredient row except the first, so rows are separated while
 * the list starts flush at the top.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.itemdecoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Vertical space between the ingredient rows.
 */
class IngredientsWidgetItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val space = context.resources.getDimensionPixelOffset(R.dimen.common_space_xsmall)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only adapter position 0 gets no offset. A view with no adapter position (-1) still gets
        // the space.
        val top = if (parent.getChildAdapterPosition(view) == 0) 0 else space
        outRect.set(0, top, 0, 0)
    }
}
