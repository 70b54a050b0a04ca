/*
 * Shows appliance entries in a RecyclerView, each row drawn by ApplianceBlockApplianceViewHolder.
 * setItems sorts the incoming data by getOrder against orderedDomain and swaps it into the backing
 * list. It then dispatches a DiffUtil result, so only the rows that changed are updated. A row
 * click calls the constructor callback with that row's data.
 */
package com.zensavo.cookeat.myuniverse.block.profile.appliance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemProfileApplianceBlockApplianceBinding
import com.zensavo.cookeat.myuniverse.block.profile.appliance.ApplianceBlockApplianceData
import com.zensavo.modapplianceselection.api.gateway.ProductDomain

class ApplianceBlockApplianceAdapter(

    private val orderedDomain: List<ProductDomain>,
    private val onApplianceBlockApplianceClick: (ApplianceBlockApplianceData) -> Unit

) : RecyclerView.Adapter<ApplianceBlockApplianceViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder. It is empty until setItems fills it
     * and is only changed there.
     */
    private val items: MutableList<ApplianceBlockApplianceData> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplianceBlockApplianceViewHolder =
        ApplianceBlockApplianceViewHolder(
            ItemProfileApplianceBlockApplianceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ApplianceBlockApplianceViewHolder, position: Int) {
        val applianceData = items[position]
        holder.bind(applianceData) { onApplianceBlockApplianceClick(applianceData) }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The old snapshot must be taken before clear(), because items is changed in place and the
     * diff needs the old and new contents side by side.
     */
    fun setItems(newItems: List<ApplianceBlockApplianceData>) {

        //copy the items
        val oldItems = items.toList()

        //calculate newItems result (here we have to order it)
        items.clear()
        // sortedBy is stable, so entries with an equal order value keep their incoming sequence.
        items.addAll(newItems.sortedBy { it.getOrder(orderedDomain) })

        //Calculate the diff between new and old and notify the adapter on this computation
        val diff: DiffUtil.DiffResult = DiffUtil.calculateDiff(
            ApplianceBlockApplianceAdapterDiffCallback(oldItems, items)
        )
        diff.dispatchUpdatesTo(this)
    }
}
