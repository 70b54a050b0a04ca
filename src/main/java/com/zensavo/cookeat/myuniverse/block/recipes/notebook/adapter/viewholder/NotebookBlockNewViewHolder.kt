package com.zensavo.cookeat.myuniverse.block.recipes.notebook.adapter.viewholder

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.utils.accessibility.DoubleClickActionDelegate
import com.zensavo.cookeat.modrecipes.ui.widget.DottedSquareTile

/**
 * ViewHolder for Notebook creation
 * @param itemView item view
 */
class NotebookBlockNewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val vDottedSquareTile: DottedSquareTile = itemView.findViewById(R.id.vDottedSquareTile)

    /**
     * Bind holder by setting texts and listener
     */
    fun bind(clickListener: OnClickListener) {
        vDottedSquareTile.configure(
            R.string.common_notebook_creation,
            R.drawable.ic_add_recipe,
        )
        // The listener is reassigned on each bind, so a recycled holder calls the current
        // listener.
        itemView.setOnClickListener {
            clickListener.onNewNotebookTileClick()
        }

        // Accessibility services announce this label for the double-tap action.
        ViewCompat.setAccessibilityDelegate(
            itemView,
            DoubleClickActionDelegate(itemView.context.getString(R.string.common_notebook_creation)),
        )
    }

    /**
     * OnClickListener interface used for managing click events
     */
    interface OnClickListener {
        /**
         * Should put here action to do on creation click
         */
        fun onNewNotebookTileClick()
    }
}
