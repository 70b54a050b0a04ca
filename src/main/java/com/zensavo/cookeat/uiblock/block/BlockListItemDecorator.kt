package com.zensavo.cookeat.uiblock.block

import android.graphics.Rect
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Spaces the blocks of a list, except the block whose view has the id [fullBleedViewId].
 */
class BlockListItemDecorator(@IdRes private val fullBleedViewId: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (view.id != fullBleedViewId && view.findViewById<View>(fullBleedViewId) == null) {
            outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.inspiration_block_spacing)
        }
    }
}
