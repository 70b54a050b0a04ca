/*
 * Lists the user's owned appliances in a RecyclerView, each row showing a name, an optional
 * capacity and a thumbnail from the image loader. The presenter replaces the whole list through
 * setData. Binding a row starts its image load and recycling the row cancels it. A tap passes the
 * row's ids and names to the listener, which the presenter turns into detail navigation.
 */
package com.zensavo.modapplianceselection.ui.screens.ownedappliance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.utils.ApplianceUtils
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

/**
 * The appliances the user owns; a tap opens the appliance.
 */
class SelectedAppliancesAdapter(
    private val listener: OnApplianceClickListener
) : RecyclerView.Adapter<SelectedAppliancesAdapter.ViewHolder>() {

    interface OnApplianceClickListener {
        fun onApplianceClick(applianceId: String, userApplianceId: String, applianceName: String?, nickname: String?, productId: String?)
    }

    /**
     * applianceId comes from the catalogue appliance and userApplianceId from the user's own
     * record; name, nickname, product, image and capacity may each be null.
     */
    data class SelectedAppliancesAdapterData(
        val applianceId: String,
        val userApplianceId: String,
        val applianceName: String?,
        val nickname: String?,
        val productId: String?,
        val imageUrl: String?,
        val capacity: ApplianceCapacity?
    )

    private var items: List<SelectedAppliancesAdapterData> = emptyList()

    fun setData(data: List<SelectedAppliancesAdapterData>) {
        /**
         * Copies the list and redraws every row.
         */
        items = data.toList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.viewholder_selected_appliance, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
        holder.itemView.setOnClickListener {
            // Only ids and names reach the listener; image and capacity stay in the adapter.
            listener.onApplianceClick(item.applianceId, item.userApplianceId, item.applianceName, item.nickname, item.productId)
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Cancels the row's image load when the row leaves the screen, so a late image is not put
        // into a view already bound to another appliance.
        GSImageLoaderManager.instance.cancelLoad(holder.ivAppliance)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Internal so that onViewRecycled can cancel this view's image load.
         */
        internal val ivAppliance: ImageView = view.requireViewById(R.id.ivAppliance)
        private val tvName: TextView = view.requireViewById(R.id.tv_appliance_name)
        private val tvCapacity: TextView = view.requireViewById(R.id.tv_appliance_capacity)

        fun bind(item: SelectedAppliancesAdapterData) {
            // The user's nickname wins over the catalogue name
            tvName.text = item.nickname ?: item.applianceName.orEmpty()
            val capacity = item.capacity
            // Shown only when a capacity is set and above zero: a quantity of 6 gives text
            // formatted by ApplianceUtils for the language and market, while null or 0 hides the
            // line with GONE.
            if (capacity != null && capacity.quantity > 0f) {
                tvCapacity.text = ApplianceUtils.getLiterFromLanguageAndMarket(itemView.context, capacity.quantity)
                tvCapacity.visibility = View.VISIBLE
            } else {
                tvCapacity.visibility = View.GONE
            }
            // Requested at half resolution; the url may be null when the appliance has no media.
            GSImageLoaderManager.instance.loadImage(ivAppliance, item.imageUrl, Resolution.ResolutionType.HALF)
        }
    }
}
