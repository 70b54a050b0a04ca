/*
 * Shows a flat list of rows, each either a section header or a kitchenware tile, with one view
 * type and one holder kind per row kind. The rows list is the adapter's only state. setRows
 * replaces it, updateItem swaps one tile, and getSelectedKitchenware reads the selection back from
 * the tiles' isSelected flags. Tile holders receive both listeners when bound and are asked to
 * recycle when reused.
 */
package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.ui.databinding.ViewholderKitchenwareBinding
import com.zensavo.modapplianceselection.ui.databinding.ViewholderKitchenwareHeaderBinding
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.adapter.viewholder.KitchenwareCatalogueHeaderViewHolder
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.adapter.viewholder.KitchenwareCatalogueViewHolder

/**
 * The kitchenware catalogue: section headers followed by their kitchenware tiles.
 */
class KitchenwareCatalogueAdapter(
    private val onSelectionListener: OnSelectionListener?,
    private val onKitchenwareListener: OnKitchenwareListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One kitchenware tile.
     *
     * @param isSelectable a tile that can't be selected (delivered with the appliance) only links
     *   to the kitchenware details
     * @param isButtonInfoShown whether the info button next to the tile is shown
     */
    data class KitchenwareCatalogueAdapterData(
        val kitchenware: Kitchenware?,
        val isSelectable: Boolean,
        val isSelected: Boolean,
        val isButtonInfoShown: Boolean
    )

    /**
     * Nothing in the adapter changes isSelected itself; a new state reaches the list only through
     * updateItem.
     */
    interface OnSelectionListener {
        fun onKitchenwareSelected(kitchenwareItem: KitchenwareCatalogueAdapterData, position: Int)
    }

    interface OnKitchenwareListener {
        fun onKitchenwareClicked(kitchenwareItem: KitchenwareCatalogueAdapterData, position: Int)
    }

    /**
     * A row of the list: a section title or a kitchenware tile.
     */
    sealed class Row {
        data class Header(@StringRes val titleResourceId: Int) : Row()
        data class Item(val data: KitchenwareCatalogueAdapterData) : Row()
    }

    private var rows: List<Row> = emptyList()

    fun setRows(newRows: List<Row>) {
        // The copy keeps later changes to the caller's list from reaching the adapter unnoticed;
        // notifyDataSetChanged then rebinds every row.
        rows = newRows.toList()
        notifyDataSetChanged()
    }

    /**
     * Replaces the tile at [position] (e.g. after its selection changed).
     */
    fun updateItem(position: Int, data: KitchenwareCatalogueAdapterData) {
        // Positions outside the list and header positions are ignored, so updateItem(0, data) does
        // nothing when row 0 is a header.
        if (position in rows.indices && rows[position] is Row.Item) {
            rows = rows.toMutableList().also { it[position] = Row.Item(data) }
            notifyItemChanged(position)
        }
    }

    /**
     * The kitchenware of the selected tiles, in list order.
     */
    fun getSelectedKitchenware(): List<Kitchenware> =
        rows.filterIsInstance<Row.Item>().filter { it.data.isSelected }.mapNotNull { it.data.kitchenware }

    override fun getItemCount(): Int = rows.size

    /**
     * The type returned here decides which holder onCreateViewHolder builds for the row.
     */
    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is Row.Header -> VIEW_TYPE_HEADER
        is Row.Item -> VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than the header type gets a tile holder.
        return if (viewType == VIEW_TYPE_HEADER) {
            KitchenwareCatalogueHeaderViewHolder(ViewholderKitchenwareHeaderBinding.inflate(inflater, parent, false))
        } else {
            KitchenwareCatalogueViewHolder(ViewholderKitchenwareBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold as long as getItemViewType and onCreateViewHolder agree on the row kind.
        when (val row = rows[position]) {
            is Row.Header -> (holder as KitchenwareCatalogueHeaderViewHolder).bind(row.titleResourceId)
            is Row.Item -> (holder as KitchenwareCatalogueViewHolder).bind(row.data, onSelectionListener, onKitchenwareListener)
        }
    }

    /**
     * Only tile holders have anything to release; header holders are passed over.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? KitchenwareCatalogueViewHolder)?.recycle()
    }

    private companion object {
        /**
         * The two values only need to differ from each other.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }
}
