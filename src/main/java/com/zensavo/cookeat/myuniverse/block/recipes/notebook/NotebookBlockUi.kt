/*
 * Adapts the tile list from NotebookBlock to the generic block UI contract. It inflates the
 * notebook layout into a NotebookBlockViewHolder, binds the tile data to it, and treats two
 * instances as the same when their id and tile data match.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.notebook

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class NotebookBlockUi(
    override val uniqueId: Int,
    private val data: NotebookBlockData,
    private val tileWidth: Int?,
    private val onClickListener: OnClickListener,
    private val myUniverseIllustration: MyUniverseIllustration,
    private val isNotPurchased: Boolean
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_myuniverse_recipes_notebook,
            parent,
            false
        )

        return NotebookBlockViewHolder(view, tileWidth, onClickListener, myUniverseIllustration)
    }

    /**
     * The cast assumes the holder came from createViewHolder above; the flag is inverted, so the
     * see-all arrow shows only when isNotPurchased is false.
     */
    override fun bind(holder: BlockViewHolder) {
        (holder as NotebookBlockViewHolder).bind(data, !isNotPurchased)
    }

    /**
     * Width, listener, illustration and the purchase flag are not compared, so a change to only
     * those does not count as a difference.
     */
    override fun compare(other: BlockUi): Boolean {
        return other is NotebookBlockUi && uniqueId == other.uniqueId && this.data == other.data
    }

    data class NotebookBlockData(val notebookTiles: List<NotebookListItem>)

    interface OnClickListener : NotebookBlockViewHolder.OnClickListener
}
