package com.zensavo.cookeat.uiblock.block

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holder of a block's view; each [BlockUi] binds its own holder.
 */
abstract class BlockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Called by [BlockAdapter] when the holder is recycled. */
    open fun onRecycled() {}
}
