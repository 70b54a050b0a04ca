/*
 * Gives every recipe tile the same xsmall space on all four sides, so neighbouring tiles end up
 * twice that far apart while the outer edges get it once.
 */
package com.zensavo.cookeat.modrecipes.ui.partner.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Even spacing around the recipe tiles of a partner's profile.
 */
class ProfilePartnerSpaceItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = view.resources.getDimensionPixelOffset(R.dimen.common_space_xsmall)
        outRect.set(space, space, space, space)
    }
}
