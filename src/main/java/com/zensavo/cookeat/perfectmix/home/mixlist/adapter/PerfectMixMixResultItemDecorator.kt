/*
 * Gives every tile, the shake tile included, the same inset on all four sides, so two neighbouring
 * tiles sit two insets apart.
 */
package com.zensavo.cookeat.perfectmix.home.mixlist.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R

/**
 * Even spacing around the mix tiles.
 */
class PerfectMixMixResultItemDecorator : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The size is read from resources on each call and truncated to whole pixels.
        val space = view.context.resources.getDimension(R.dimen.common_space_xsmall).toInt()
        outRect.set(space, space, space, space)
    }
}
