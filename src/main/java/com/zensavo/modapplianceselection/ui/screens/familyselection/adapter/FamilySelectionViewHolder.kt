package com.zensavo.modapplianceselection.ui.screens.familyselection.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.screens.familyselection.adapter.FamilySelectionAdapter.AppliancesFamilyAdapterData
import com.zensavo.modapplianceselection.ui.screens.familyselection.adapter.FamilySelectionAdapter.OnFamilyClickListener

/**
 * ViewHolder of the family selection adapter [FamilySelectionAdapter].
 *
 * @param itemView A view that contains a text view which displays the appliance name
 */
class FamilySelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Looked up once per holder, so rebinding a recycled view skips the findViewById search.
     */
    private val applianceFamily: AppCompatTextView = itemView.requireViewById(R.id.tv_appliance_name)

    /**
     * Binds the family to the viewHolder.
     *
     * @param family The family to display
     * @param listener The listener to respond to the interaction events.
     */
    fun bind(
        family: AppliancesFamilyAdapterData,
        listener: OnFamilyClickListener?
    ) {
        applianceFamily.text = family.familyName

        // Set again on every bind so a recycled view reports the id of the family it now shows,
        // not one bound earlier.
        itemView.setOnClickListener {
            listener?.onApplianceFamilyClick(family.familyId)
        }
    }
}
