/*
 * Feeds a RecyclerView with notebook list entries. Each item class maps to an integer view type,
 * onCreateViewHolder inflates a matching holder, and onBindViewHolder binds it with the shared
 * click listener. setItems replaces the whole backing list and triggers a full refresh.
 * getItemViewType and onBindViewHolder both read from that list by position. A position outside
 * the list gets the UNKNOWN type and is left unbound, and onViewRecycled lets each holder release
 * its work before reuse.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.list.tile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.notebook.list.tile.viewholder.NotebookListAddNewViewHolder
import com.zensavo.cookeat.modrecipes.ui.notebook.list.tile.viewholder.NotebookListDefaultViewHolder
import com.zensavo.cookeat.modrecipes.ui.notebook.list.tile.viewholder.NotebookListMainItemViewHolder

class NotebookListAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<NotebookListDefaultViewHolder>() {

    //region ------------------ Fields

    private val items = ArrayList<NotebookListItem>()

    //endregion

    //region ------------------ Handle View Type

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NotebookListDefaultViewHolder {

        val inflater = LayoutInflater.from(viewGroup.context)

        // The key passed in is the intKey chosen by getItemViewType. An unmatched key falls back
        // to UNKNOWN, which inflates a placeholder layout instead of throwing.
        return when (ViewType.getViewTypeFromKey(viewType)) {

            ViewType.ADD_NEW_NOTEBOOK -> NotebookListAddNewViewHolder(
                inflater.inflate(
                    R.layout.item_list_notebook_add_new,
                    viewGroup, false
                )
            )

            ViewType.NOTEBOOK_TILE -> NotebookListMainItemViewHolder(
                inflater.inflate(R.layout.item_notebook_tile, viewGroup, false)
            )

            ViewType.UNKNOWN -> generateDefaultViewHolder(inflater, viewGroup)
        }
    }

    override fun getItemViewType(position: Int): Int {

        val itemByPosition = getItemByPosition(position)

        return when (itemByPosition) {

            is NotebookListItem.NotebookTile -> ViewType.NOTEBOOK_TILE

            // AddNew is compared by equality here, not tested by type.
            NotebookListItem.AddNew -> ViewType.ADD_NEW_NOTEBOOK

            else -> ViewType.UNKNOWN

        }.intKey
    }

    //endregion

    //region ------------------ Bind View Holder

    override fun onBindViewHolder(holder: NotebookListDefaultViewHolder, position: Int) {

        // An out-of-range position gives null, so the holder keeps whatever it showed before.
        getItemByPosition(position)?.let { item ->
            holder.bind(item, onItemClickListener)
        }
    }

    override fun onViewRecycled(holder: NotebookListDefaultViewHolder) {
        super.onViewRecycled(holder)

        holder.recycle()
    }

    //endregion

    //region ------------------ Update Adapter

    override fun getItemCount() = items.size

    fun setItems(items: List<NotebookListItem>) {

        // The list comparison is element by element, so an equal list skips the clear and the full
        // refresh. Because the contents are copied into items, later changes to the caller's list
        // do not reach the adapter.
        if (this.items == items) return

        this.items.clear()
        this.items.addAll(items)

        notifyDataSetChanged()
    }

    //endregion

    private fun generateDefaultViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) =
        NotebookListDefaultViewHolder(
            inflater.inflate(
                R.layout.item_list_notebook_unknown_item,
                viewGroup,
                false
            )
        )

    //region ------------------ Utils

    private fun getItemByPosition(position: Int): NotebookListItem? = items.getOrNull(position)

    //endregion

    //region ------------------ Nested types

    interface OnItemClickListener {
        fun onItemClickListener(item: NotebookListItem)
    }

    /**
     * These are the integer keys exchanged with RecyclerView. UNKNOWN uses -1, so it cannot
     * collide with the real types.
     */
    private enum class ViewType(val intKey: Int) {
        NOTEBOOK_TILE(intKey = 0),
        ADD_NEW_NOTEBOOK(intKey = 1),
        UNKNOWN(intKey = -1);

        companion object {
            fun getViewTypeFromKey(key: Int): ViewType =
                values().firstOrNull { it.intKey == key } ?: UNKNOWN
        }
    }

    //endregion
}
