package com.zensavo.cookeat.dislikedfood.ui.decorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [margin] pixels between the items of a list laid out along [orientation]
 * (RecyclerView.HORIZONTAL or RecyclerView.VERTICAL); the first item gets none before it.
 */
class MarginItemDecoration(
    private val orientation: Int,
    private val margin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isFirst = parent.getChildAdapterPosition(view) == 0
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.set(if (isFirst) 0 else margin, 0, 0, 0)
        } else {
            outRect.set(0, if (isFirst) 0 else margin, 0, 0)
        }
    }
}
