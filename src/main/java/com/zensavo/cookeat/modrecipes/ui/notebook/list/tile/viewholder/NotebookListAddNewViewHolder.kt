/*
 * Shows the tile that starts notebook creation. The base holder gets the creation string as its
 * accessibility double-click label, and bind then fills the dotted tile with that same string and
 * an add icon.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.list.tile.viewholder

import android.view.View
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.notebook.list.tile.NotebookListAdapter
import com.zensavo.cookeat.modrecipes.ui.widget.DottedSquareTile

class NotebookListAddNewViewHolder(container: View) :
    NotebookListDefaultViewHolder(
        container,
        R.string.common_notebook_creation
    ) {

    //region ------------------ Property

    private val vDottedSquareTile: DottedSquareTile = container.findViewById(R.id.vDottedSquareTile)

    //endregion

    //region ------------------ Update Content

    override fun bind(
        item: NotebookListItem, onItemClickListener: NotebookListAdapter.OnItemClickListener?
    ) {
        // Calling super first sets up the click listener and the accessibility delegate before the
        // tile content is filled.
        super.bind(item, onItemClickListener)

        // Set text and icon
        vDottedSquareTile.configure(R.string.common_notebook_creation, R.drawable.ic_add)
    }

    //endregion
}
