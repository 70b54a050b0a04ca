/*
 * Shows one tile per appliance domain in a RecyclerView. The presenter pushes a complete list
 * through setData, each bound tile shows its name string and an optional icon, and a tap hands
 * that tile's data back to the listener.
 */
package com.zensavo.modapplianceselection.ui.screens.ownedappliance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modapplianceselection.ui.R

/**
 * The appliance domains the user can add an appliance of.
 */
class AvailableAppliancesAdapter(
    private val listener: OnApplianceGroupClickListener
) : RecyclerView.Adapter<AvailableAppliancesAdapter.ViewHolder>() {

    interface OnApplianceGroupClickListener {
        fun onApplianceGroupClick(item: AppliancesDomainAdapterData)
    }

    /**
     * Built by the presenter from a domain key and the domain service's name and image resources;
     * an iconResourceId of 0 stands for no icon.
     */
    data class AppliancesDomainAdapterData(
        val domainId: String,
        @StringRes val nameResourceId: Int,
        @DrawableRes val iconResourceId: Int
    )

    private var items: List<AppliancesDomainAdapterData> = emptyList()

    fun setData(data: List<AppliancesDomainAdapterData>) {
        /**
         * A copy is kept, so later changes to the caller's list do not reach the adapter until
         * setData is called again, and every row is redrawn.
         */
        items = data.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.viewholder_available_appliance, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        // The listener gets the item captured at bind time, so a tap reports the domain the row
        // showed when it was last bound.
        holder.itemView.setOnClickListener { listener.onApplianceGroupClick(item) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val ivIcon: ImageView = view.requireViewById(R.id.iv_appliance_group)
        private val tvTitle: TextView = view.requireViewById(R.id.tv_appliance_group_title)

        fun bind(item: AppliancesDomainAdapterData) {
            tvTitle.setText(item.nameResourceId)
            // Both branches set visibility, so a recycled row that had an icon is reset; with id 0
            // the icon is GONE and frees its space.
            if (item.iconResourceId != 0) {
                ivIcon.setImageResource(item.iconResourceId)
                ivIcon.visibility = View.VISIBLE
            } else {
                ivIcon.visibility = View.GONE
            }
        }
    }
}
