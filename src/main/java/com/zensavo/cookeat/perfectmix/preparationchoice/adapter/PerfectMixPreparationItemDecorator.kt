/*
 * Adds spacing around each row of the preparations list: medium space above section headers, no
 * top space for the first row, and xsmall space on the other sides.
 */
package com.zensavo.cookeat.perfectmix.preparationchoice.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.perfectmix.preparationchoice.adapter.PerfectMixPreparationChoicePreparationsAdapter.Companion.ITEM_VIEW_TYPE_HEADER

class PerfectMixPreparationItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val mediumSpaceValue = view.context.resources.getDimension(R.dimen.common_space_medium).toInt()
        val smallSpaceValue = view.context.resources.getDimension(R.dimen.common_space_xsmall).toInt()

        // In [Header, Item, Item, Header], row 0 gets 0, rows 1 and 2 get xsmall and row 3 gets
        // medium; with no adapter attached, every later row gets xsmall.
        val top = when {
            parent.getChildLayoutPosition(view) == 0 -> 0
            parent.adapter?.getItemViewType(parent.getChildLayoutPosition(view)) == ITEM_VIEW_TYPE_HEADER -> mediumSpaceValue
            else -> smallSpaceValue
        }

        outRect.set(smallSpaceValue, top, smallSpaceValue, smallSpaceValue)
    }
}
