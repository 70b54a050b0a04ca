/*
 * Adds a bottom gap of a fixed dimension under every row, the last one included.
 */
package com.zensavo.modpairingiotoverwifi.ui.prerequisite

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modpairingiotoverwifi.R

/**
 * Spaces the prerequisite rows apart.
 */
internal class PrerequisiteItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The dimension is read from resources on each call rather than cached.
        outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.pairingiot_prerequisite_item_decoration_margin)
    }
}
