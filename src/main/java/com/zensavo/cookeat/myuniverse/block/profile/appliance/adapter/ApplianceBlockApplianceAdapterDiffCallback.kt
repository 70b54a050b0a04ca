/*
 * DiffUtil callback for the appliance block list.
 */
package com.zensavo.cookeat.myuniverse.block.profile.appliance.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.myuniverse.block.profile.appliance.ApplianceBlockApplianceData

/**
 * Same item when the user appliance id is the same; same content when the data are equal.
 */
class ApplianceBlockApplianceAdapterDiffCallback(
    private val oldItems: List<ApplianceBlockApplianceData>,
    private val newItems: List<ApplianceBlockApplianceData>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * The id is read through fullQualifiedUserAppliance.userAppliance. An entry with the same id
     * but changed data keeps its row, and areContentsTheSame then reports the change, so the row
     * is rebound rather than removed and inserted again.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].fullQualifiedUserAppliance.userAppliance.id ==
            newItems[newItemPosition].fullQualifiedUserAppliance.userAppliance.id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
