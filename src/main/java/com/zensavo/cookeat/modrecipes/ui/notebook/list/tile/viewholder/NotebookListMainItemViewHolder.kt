/*
 * Binds a notebook tile row. The base class handles click and accessibility first, then the tile
 * widget receives the item, and the row's enabled state follows the item's lock flag.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.list.tile.viewholder

import android.view.View
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.notebook.list.tile.NotebookListAdapter
import com.zensavo.cookeat.modrecipes.ui.widget.tile.NotebookTile

class NotebookListMainItemViewHolder(container: View) :
    NotebookListDefaultViewHolder(
        container,
        R.string.common_notebook_tile_click_action_accessibility
    ) {

    val notebookTile: NotebookTile = container.findViewById(R.id.vNotebookTile)

    override fun bind(
        item: NotebookListItem,
        onItemClickListener: NotebookListAdapter.OnItemClickListener?
    ) {
        super.bind(item, onItemClickListener)

        notebookTile.setNotebookItem(item)
        // Only a NotebookTile with isLocked set to true disables the row. Any other item type, or
        // an unlocked tile, leaves it enabled.
        itemView.isEnabled = (item as? NotebookListItem.NotebookTile)?.isLocked != true
    }

    override fun recycle() {
        notebookTile.cancelImageLoading()
    }
}
