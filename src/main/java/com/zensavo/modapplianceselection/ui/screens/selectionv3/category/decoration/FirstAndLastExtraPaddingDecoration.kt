/*
 * Gives each row half of an 8 dp gap above and below, so two neighbours sit 8 dp apart, and 24 dp
 * above the first row and below the last, all converted to pixels with the screen density.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.category.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the rows of a list, with more room above the first and below the last.
 */
class FirstAndLastExtraPaddingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        // For example, at density 2.0, space is 16 px, each inner edge gets 8 px, and extra is 48
        // px.
        val space = (SPACE_DP * density).toInt()
        val extra = (EXTRA_SPACE_DP * density).toInt()
        val position = parent.getChildAdapterPosition(view)
        // With a single row, position 0 is also the last, so that row gets the extra room on both
        // sides.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.top = if (position == 0) extra else space / 2
        outRect.bottom = if (position == last) extra else space / 2
    }

    private companion object {
        const val SPACE_DP = 8
        const val EXTRA_SPACE_DP = 24
    }
}
