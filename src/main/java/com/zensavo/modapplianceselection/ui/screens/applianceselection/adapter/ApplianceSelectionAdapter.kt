/*
 * Shows the pickable appliances as a single-choice list and reports the choice to a listener.
 * Tapping an appliance with more than one capacity only asks the listener to show the capacities.
 * The capacity is then set through setCapacity, and the selection through setSelectedPosition or
 * setSelectedAppliance, which move the highlight and report the item. The items and the selected
 * index are the adapter's own state, and setData resets them together.
 */
package com.zensavo.modapplianceselection.ui.screens.applianceselection.adapter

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
 * Appliances of a domain (or family) to pick one from. Picking an appliance that comes in several
 * capacities first asks the listener to show the capacities.
 */
class ApplianceSelectionAdapter(
    private val listener: ApplianceSelectionAdapterListener
) : RecyclerView.Adapter<ApplianceSelectionAdapter.ViewHolder>() {

    interface ApplianceSelectionAdapterListener {
        fun onItemSelected(selectedAppliance: ApplianceSelectionAdapterData)

        /**
         * @param capacitiesValues the capacities of the appliance at [appliancePosition], as text
         */
        fun showCapacityDialog(capacitiesValues: List<String>, appliancePosition: Int, selectedCapacity: ApplianceCapacity?)
    }

    /**
     * One appliance; [selectedCapacity] is the capacity the user picked, if any.
     */
    data class ApplianceSelectionAdapterData(
        val applianceId: String,
        val name: String,
        val imageUrl: String?,
        val capacities: List<ApplianceCapacity>,
        val selectedCapacity: ApplianceCapacity? = null
    )

    private val items = mutableListOf<ApplianceSelectionAdapterData>()
    /**
     * Index into items of the highlighted row. It is NO_POSITION until something is selected, and
     * again after each setData.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /**
     * The selected appliance.
     * @throws IllegalStateException when nothing is selected yet
     */
    val selectedAppliance: ApplianceSelectionAdapterData
        get() = items.getOrNull(selectedPosition) ?: throw IllegalStateException("No appliance selected")

    fun setData(data: List<ApplianceSelectionAdapterData>) {
        items.clear()
        items.addAll(data)
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    /**
     * Selects the appliance with the same id, keeping its capacity.
     */
    fun setSelectedAppliance(appliance: ApplianceSelectionAdapterData) {
        // Matching is by id only, so an entry from another list instance still selects the right
        // row. An id that isn't listed does nothing, and a null capacity in the argument keeps the
        // capacity already stored for that row.
        val position = items.indexOfFirst { it.applianceId == appliance.applianceId }
        if (position != -1) {
            items[position] = items[position].copy(selectedCapacity = appliance.selectedCapacity ?: items[position].selectedCapacity)
            setSelectedPosition(position)
        }
    }

    /**
     * Sets the capacity of the appliance at [position] from its text value (as listed by
     * [ApplianceSelectionAdapterListener.showCapacityDialog]).
     */
    fun setCapacity(position: Int, capacityValue: String) {
        // Out-of-range positions and values that match no capacity are ignored. The text is
        // compared with quantity.toString(), so a quantity printing as 4.5 matches only "4.5".
        // This does not select the row.
        val item = items.getOrNull(position) ?: return
        val capacity = item.capacities.firstOrNull { it.quantity.toString() == capacityValue } ?: return
        items[position] = item.copy(selectedCapacity = capacity)
        notifyItemChanged(position)
    }

    fun setSelectedPosition(position: Int) {
        // Invalid positions are ignored. Both the old row and the new row are rebound, so only one
        // shows as selected. The listener is told on every call, even one that re-selects the same
        // row.
        if (position !in items.indices) return
        val previous = selectedPosition
        selectedPosition = position
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        notifyItemChanged(position)
        listener.onItemSelected(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.viewholder_appliance_selection, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position == selectedPosition)
        holder.itemView.setOnClickListener {
            // Uses the holder's position at click time rather than the bound one, since rows can
            // move after binding. A holder no longer in the adapter yields NO_POSITION, and
            // getOrNull stops there.
            val currentPosition = holder.bindingAdapterPosition
            val item = items.getOrNull(currentPosition) ?: return@setOnClickListener
            // One capacity or none selects at once; bind then shows the single capacity, if there
            // is one.
            if (item.capacities.size > 1) {
                listener.showCapacityDialog(
                    ApplianceUtils.getCapacitiesValuesListFromCapacities(item.capacities),
                    currentPosition,
                    item.selectedCapacity
                )
            } else {
                setSelectedPosition(currentPosition)
            }
        }
    }

    /**
     * Clears the click listener and cancels a pending image load, so a recycled holder can't
     * receive the image of its former row.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.itemView.setOnClickListener(null)
        GSImageLoaderManager.instance.cancelLoad(holder.ivAppliance)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val ivAppliance: ImageView = view.requireViewById(R.id.ivAppliance)
        private val tvName: TextView = view.requireViewById(R.id.tv_appliance_name)
        private val tvCapacity: TextView = view.requireViewById(R.id.tv_appliance_capacity)

        fun bind(item: ApplianceSelectionAdapterData, isSelected: Boolean) {
            itemView.isSelected = isSelected
            tvName.text = item.name
            // A chosen capacity comes first, then a lone capacity. With several unchosen
            // capacities, or none, the capacity line is hidden.
            val capacity = item.selectedCapacity ?: item.capacities.singleOrNull()
            if (capacity != null) {
                tvCapacity.text = ApplianceUtils.getLiterFromLanguageAndMarket(itemView.context, capacity.quantity)
                tvCapacity.visibility = View.VISIBLE
            } else {
                tvCapacity.visibility = View.GONE
            }
            GSImageLoaderManager.instance.loadImage(ivAppliance, item.imageUrl, Resolution.ResolutionType.HALF)
        }
    }
}
