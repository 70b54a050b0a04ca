/*
 * Shows a list of titled rows in a RecyclerView, each inflated from one layout and filled by
 * ApplianceDetailInformationViewHolder. Callers replace the whole list through setItems, and each
 * bind tells the row whether it is first or last so its corners can be shaped.
 */
package com.zensavo.modapplianceselection.ui.screens.appliancedetail.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.modapplianceselection.ui.R

class ApplianceDetailInformationAdapter : RecyclerView.Adapter<ApplianceDetailInformationViewHolder>() {

    private val items = mutableListOf<ApplianceDetailInformationAdapterData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ApplianceDetailInformationViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_appliance_detail_subview, parent, false)
        return ApplianceDetailInformationViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ApplianceDetailInformationViewHolder, position: Int) {
        // With three items, position 0 is first, position 2 is last and position 1 is neither; a
        // single item is both.
        holder.bind(items[position], 0 == position, position == items.size - 1)
    }

    fun setItems(newItems: List<ApplianceDetailInformationAdapterData>) {
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    enum class Type {
        CLASSIC,
        MANUAL
    }
}
