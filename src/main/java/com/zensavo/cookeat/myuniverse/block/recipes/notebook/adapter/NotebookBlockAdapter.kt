/*
 * Shows a mixed row of notebook tiles, a new-notebook tile, a see-all tile and a freemium tile in
 * a RecyclerView. setItems replaces the backing list and dispatches a DiffUtil result, so only
 * changed rows are rebound. getItemViewType maps each item to a Type id, onCreateViewHolder
 * inflates the matching layout for that id, and onBindViewHolder casts the holder back to bind it.
 * Notebook tile clicks come back through onItemClickListener and are forwarded to clickListener,
 * while the other tiles call clickListener directly from their holders.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.notebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.extension.setWidth
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.notebook.list.tile.NotebookListAdapter
import com.zensavo.cookeat.modrecipes.ui.notebook.list.tile.viewholder.NotebookListMainItemViewHolder
import com.zensavo.cookeat.myuniverse.block.recipes.notebook.adapter.diffcallback.NotebookBlockAdapterDiffCallback
import com.zensavo.cookeat.myuniverse.block.recipes.notebook.adapter.viewholder.FreemiumNotebookViewHolder
import com.zensavo.cookeat.myuniverse.block.recipes.notebook.adapter.viewholder.NotebookBlockNewViewHolder
import com.zensavo.cookeat.myuniverse.block.recipes.notebook.adapter.viewholder.NotebookBlockSeeAllViewHolder
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.modcore.extension.rx.exhaustive

/**
 * Adapter for notebook list, displays NotebookListItem
 * @see RecyclerView.Adapter
 * @see OnClickListener
 * @see NotebookListAdapter.OnItemClickListener
 *
 * @param tileWidth width of the notebook tile
 * @param clickListener action launched when clicking on an item.
 */
class NotebookBlockAdapter(
    private val tileWidth: Int?,
    private val clickListener: OnClickListener,
    private val myUniverseIllustration: MyUniverseIllustration,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), NotebookListAdapter.OnItemClickListener {

    /**
     * Owned by the adapter and changed only in setItems; every position RecyclerView passes in
     * indexes into this list.
     */
    private val items: MutableList<NotebookListItem> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type comes from getItemViewType, so UNKNOWN (-1), which is returned for a
        // position outside the list, falls to the else branch and throws.
        return when (viewType) {
            Type.NOTEBOOK.id -> {
                val view: View = inflater.inflate(R.layout.item_notebook_tile, parent, false)
                // A null tileWidth keeps the width from the layout. Only the notebook and
                // new-notebook tiles are resized; the see-all and freemium tiles are not.
                tileWidth?.let { view.setWidth(it) }
                NotebookListMainItemViewHolder(view)
            }

            Type.NEW_NOTEBOOK.id -> {
                val view: View = inflater.inflate(
                    R.layout.view_myuniverse_notebook_new_notebook_tile, parent, false
                )
                tileWidth?.let { view.setWidth(it) }
                NotebookBlockNewViewHolder(view)
            }

            Type.SEE_ALL.id -> {
                val view: View = inflater.inflate(R.layout.view_see_all_tile, parent, false)
                // The see-all image is set once at creation because it depends only on
                // myUniverseIllustration, not on the bound item.
                view.findViewById<ImageView>(R.id.iv_see_all_image).setImageResource(myUniverseIllustration.seeAllResId)
                NotebookBlockSeeAllViewHolder(view)
            }

            Type.FREEMIUM.id -> {
                val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_freemium_notebook, parent, false)
                FreemiumNotebookViewHolder(view)
            }

            else -> throw IllegalStateException("View holder of type Unknown should never appear")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull turns an out-of-range position into null, which binds nothing. The safe casts
        // skip binding when the holder type does not match the item.
        when (val item = items.getOrNull(position)) {
            is NotebookListItem.NotebookTile -> (holder as? NotebookListMainItemViewHolder)?.bind(item, this)
            NotebookListItem.AddNew -> (holder as? NotebookBlockNewViewHolder)?.bind(clickListener)
            NotebookListItem.SeeAll -> (holder as? NotebookBlockSeeAllViewHolder)?.bind(clickListener)
            NotebookListItem.FreemiumNotebookTile -> (holder as? FreemiumNotebookViewHolder)?.bind(clickListener)
            null -> Unit
        }?.exhaustive
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Only notebook tile holders need to release resources when recycled; other holder types
        // get the default behaviour.
        super.onViewRecycled(holder)
        (holder as? NotebookListMainItemViewHolder)?.recycle()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Must stay in step with onCreateViewHolder and onBindViewHolder: each item class maps to
        // exactly one Type, and that Type decides which holder is created.
        val type: Type = when (items.getOrNull(position)) {
            is NotebookListItem.NotebookTile -> Type.NOTEBOOK
            NotebookListItem.AddNew -> Type.NEW_NOTEBOOK
            NotebookListItem.SeeAll -> Type.SEE_ALL
            NotebookListItem.FreemiumNotebookTile -> Type.FREEMIUM
            null -> Type.UNKNOWN
        }
        return type.id
    }

    /**
     * Set the new list of items
     * @param newItems list to replace old items with.
     *
     */
    fun setItems(newItems: List<NotebookListItem>) {
        // A copy is needed because items is cleared next. Without the copy, the diff would compare
        // the new list with itself and report no change. For example, old [A, SeeAll] and new [A,
        // B, SeeAll] give one insertion at position 1.
        val oldItems = items.toList()
        items.clear()
        items.addAll(newItems)

        // The diff is computed synchronously on the calling thread before the updates are
        // dispatched.
        val result = DiffUtil.calculateDiff(NotebookBlockAdapterDiffCallback(oldItems, newItems))
        result.dispatchUpdatesTo(this)
    }

    /**
     * Tile holders receive this adapter as their listener in onBindViewHolder. Only NotebookTile
     * items are forwarded, so any other item passed here is ignored.
     */
    override fun onItemClickListener(item: NotebookListItem) {
        if (item is NotebookListItem.NotebookTile) {
            clickListener.onNotebookTileClick(item)
        }
    }

    /**
     * Click listener interface for all [Type] of item
     * @see NotebookBlockNewViewHolder
     * @see NotebookBlockSeeAllViewHolder
     * @see FreemiumNotebookViewHolder
     */
    interface OnClickListener : NotebookBlockNewViewHolder.OnClickListener,
        NotebookBlockSeeAllViewHolder.OnClickListener,
        FreemiumNotebookViewHolder.OnClickListener {

        /**
         * Action to perform when clicking on the tile.
         * @param notebookTile clicked item NotebookTile
         */
        fun onNotebookTileClick(notebookTile: NotebookListItem.NotebookTile)
    }

    /**
     * The id values are the RecyclerView view types. UNKNOWN is produced only for a missing
     * position and is never inflated.
     */
    enum class Type(val id: Int) {
        NOTEBOOK(0),
        NEW_NOTEBOOK(1),
        SEE_ALL(2),
        FREEMIUM(3),
        UNKNOWN(-1)
    }
}
