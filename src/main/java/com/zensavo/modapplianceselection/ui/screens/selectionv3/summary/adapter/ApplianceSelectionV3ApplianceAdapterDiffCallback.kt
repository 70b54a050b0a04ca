/*
 * Tells DiffUtil how two SummaryAppliance lists differ: rows match by id, and a matched row is
 * redrawn only when equals on the two values reports a difference.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance

class ApplianceSelectionV3ApplianceAdapterDiffCallback(
    private val oldList: List<SummaryAppliance>,
    private val newList: List<SummaryAppliance>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList.getOrNull(oldItemPosition)?.id == newList.getOrNull(newItemPosition)?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // This is consulted only for pairs already matched by id, and if equals returns false the
        // row is rebound.
        return oldList.getOrNull(oldItemPosition) == newList.getOrNull(newItemPosition)
    }
}
