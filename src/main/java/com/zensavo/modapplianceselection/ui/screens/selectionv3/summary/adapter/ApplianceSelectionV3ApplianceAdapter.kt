/*
 * Shows appliance tiles in a RecyclerView: each SummaryAppliance becomes an ApplianceAdapterItem,
 * which a Compose-backed view holder draws in the given theme. setItems replaces the list and
 * dispatches diffed changes, and a tile click returns its SummaryAppliance to the ClickListener.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.ui.databinding.ViewComposeContainerBinding
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance
import com.zensavo.modchartev2.compose.model.ComposeTheme

class ApplianceSelectionV3ApplianceAdapter(
    private val clickListener: ClickListener,
    private val theme: ComposeTheme
) : RecyclerView.Adapter<ApplianceSelectionV3ApplianceViewHolder>() {

    /**
     * The backing list is changed only in setItems, so positions always match what RecyclerView
     * was told.
     */
    private val items: MutableList<SummaryAppliance> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplianceSelectionV3ApplianceViewHolder {
        val binding: ViewComposeContainerBinding = ViewComposeContainerBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ApplianceSelectionV3ApplianceViewHolder(binding, theme)
    }

    override fun onBindViewHolder(holder: ApplianceSelectionV3ApplianceViewHolder, position: Int) {
        val item: SummaryAppliance = items[position]
        // A click reports the SummaryAppliance captured at this bind, not the converted item.
        holder.bind(item.toApplianceAdapterItem()) { clickListener.onApplianceTileClick(item) }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(newItems: List<SummaryAppliance>) {
        // The old list is copied before clearing, because diffing the live list against itself
        // would find no change.
        val oldItems = items.toList()
        items.clear()
        items.addAll(newItems)
        // The diff is calculated synchronously; for example, old [A,B] and new [B,C] matched by id
        // dispatches a removal of A and an insertion of C.
        val diff = DiffUtil.calculateDiff(ApplianceSelectionV3ApplianceAdapterDiffCallback(oldItems, items))
        diff.dispatchUpdatesTo(this)
    }

    interface ClickListener {
        fun onApplianceTileClick(summaryAppliance: SummaryAppliance)
    }

    data class ApplianceAdapterItem(
        val id: String,
        val name: String,
        val capacityQuantity: Number?,
        val accessoryCount: Int?,
        val imageUrl: String?,
        val deviceState: ApplianceDeviceState?
    )
}
