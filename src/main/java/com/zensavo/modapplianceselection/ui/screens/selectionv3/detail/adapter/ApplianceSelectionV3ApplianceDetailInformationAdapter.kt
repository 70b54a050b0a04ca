package com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.adapter.model.ApplianceSelectionV3ApplianceDetailInformationAdapterData
import com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.adapter.viewholder.ApplianceSelectionV3ApplianceDetailInformationViewHolder

/**
 * Rows of the appliance detail list. Rows stay sorted by type; there is at most one row of each
 * type except [ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type.ADDITIONAL_INFORMATION].
 */
class ApplianceSelectionV3ApplianceDetailInformationAdapter(
    private val clickListener: OnDetailInformationClickListener
) : RecyclerView.Adapter<ApplianceSelectionV3ApplianceDetailInformationViewHolder>() {

    interface OnDetailInformationClickListener {
        fun onDetailInformationClick(type: ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type)
    }

    private val items = mutableListOf<ApplianceSelectionV3ApplianceDetailInformationAdapterData>()

    /**
     * Replaces the row of the same type, or adds it.
     */
    fun updateItem(item: ApplianceSelectionV3ApplianceDetailInformationAdapterData) {
        items.removeAll { it.type == item.type }
        items.add(item)
        sortAndNotify()
    }

    /**
     * Adds rows; a row equal to one already shown is not added twice.
     */
    fun addItems(vararg newItems: ApplianceSelectionV3ApplianceDetailInformationAdapterData) {
        newItems.forEach { item -> if (!items.contains(item)) items.add(item) }
        sortAndNotify()
    }

    fun removeItems(type: ApplianceSelectionV3ApplianceDetailInformationAdapterData.Type) {
        if (items.removeAll { it.type == type }) {
            notifyDataSetChanged()
        }
    }

    private fun sortAndNotify() {
        // sortBy is stable: rows of the same type keep the order they were added in
        items.sortBy { it.type.ordinal }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ApplianceSelectionV3ApplianceDetailInformationViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_appliance_selection_v3_detail_information, parent, false)
        )

    override fun onBindViewHolder(holder: ApplianceSelectionV3ApplianceDetailInformationViewHolder, position: Int) {
        holder.onRecycle()
        holder.bind(items[position], clickListener)
    }

    override fun onViewRecycled(holder: ApplianceSelectionV3ApplianceDetailInformationViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycle()
    }
}
