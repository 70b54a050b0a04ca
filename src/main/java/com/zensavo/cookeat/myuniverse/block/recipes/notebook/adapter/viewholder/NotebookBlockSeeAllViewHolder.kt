/*
 * Shows the notebook list's see-all tile, turning its arrow for right-to-left layouts and passing
 * taps on the whole item to a listener.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.notebook.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.extension.isRtlMode

class NotebookBlockSeeAllViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val ivArrow: ImageView = itemView.findViewById(R.id.iv_see_all_image)

    init {
        // Set once here and not in bind, so the 180-degree turn stays when the holder is rebound.
        ivArrow.rotation = if (itemView.context.isRtlMode()) 180f else 0f
    }

    fun bind(clickListener: OnClickListener) = itemView.setOnClickListener {
        clickListener.onNotebookSeeAllTileClick()
    }

    interface OnClickListener {
        fun onNotebookSeeAllTileClick()
    }
}
