package com.zensavo.cookeat.pack.ui.detail.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Spaces the recipe tiles of the pack; the header row keeps no offset.
 */
class PackDetailSpaceItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.setEmpty()
        } else {
            val space = view.resources.getDimensionPixelOffset(R.dimen.common_space_small)
            outRect.set(space, space, space, space)
        }
    }
}
