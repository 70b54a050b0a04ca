/*
 * Shows a list of family id and name pairs, one inflated row per item. setData swaps in a new list
 * and redraws all rows. Each bound holder forwards row clicks, with that family's id, to the
 * optional listener.
 */
package com.zensavo.modapplianceselection.ui.screens.familyselection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modapplianceselection.ui.R

/**
 * Adapter used to display the list of Appliances family.
 */
class FamilySelectionAdapter(
    private val onItemClickListener: OnFamilyClickListener?
) : RecyclerView.Adapter<FamilySelectionViewHolder>() {

    private var items: List<AppliancesFamilyAdapterData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilySelectionViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.viewholder_appliance_family, parent, false)
        return FamilySelectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: FamilySelectionViewHolder, position: Int) {
        holder.bind(items[position], onItemClickListener)
    }

    override fun getItemCount(): Int = items.size

    fun setData(appliancesMap: List<AppliancesFamilyAdapterData>) {
        // The list is replaced by reference with no diffing, so every visible row rebinds even
        // when only one entry changed.
        items = appliancesMap
        notifyDataSetChanged()
    }

    data class AppliancesFamilyAdapterData(val familyId: String, val familyName: String)

    interface OnFamilyClickListener {
        fun onApplianceFamilyClick(familyId: String)
    }
}
