/*
 * Lists the carousel's appliances as plain rows built on the AbsRecyclerViewAdapter base class,
 * which takes the layout and the view holder from getLayoutId and getViewHolder. Each row shows
 * the name and picture and carries a spoken description made of the name and the market
 * description. A tap hands the item to the base class's bindOnClick, using the listener given at
 * construction. Recycling a row drops its click listener and its image load.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.adapter.accessibility

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.adapter.model.ApplianceSelectionV3ApplianceAdapterData
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewAdapter
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewHolder
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

/**
 * Plain horizontal list replacing the carousel when TalkBack is on: each item is read out with its
 * name and description, and a tap selects it.
 */
class ApplianceSelectionV3ApplianceAccessibilityAdapter(
    listener: AbsRecyclerViewHolder.OnViewHolderSelectedItemChangeListener<ApplianceSelectionV3ApplianceAdapterData>
) : AbsRecyclerViewAdapter<ApplianceSelectionV3ApplianceAdapterData,
    ApplianceSelectionV3ApplianceAccessibilityAdapter.ViewHolder,
    ApplianceSelectionV3ApplianceAdapterData>(listener) {

    /**
     * Every position uses the same layout, whatever the item.
     */
    override fun getLayoutId(position: Int, obj: ApplianceSelectionV3ApplianceAdapterData): Int =
        R.layout.view_appliance_selection_v3_accessibility_appliance

    override fun getViewHolder(view: View, viewType: Int) = ViewHolder(view)

    class ViewHolder(view: View) :
        AbsRecyclerViewHolder<ApplianceSelectionV3ApplianceAdapterData, ApplianceSelectionV3ApplianceAdapterData>(view) {

        private val ivAppliance: ImageView = view.requireViewById(R.id.ivAppliance)
        private val tvApplianceName: TextView = view.requireViewById(R.id.tvApplianceName)

        override fun bind(
            item: ApplianceSelectionV3ApplianceAdapterData,
            listener: OnViewHolderSelectedItemChangeListener<ApplianceSelectionV3ApplianceAdapterData>?
        ) {
            tvApplianceName.text = item.name
            // Null parts are left out: name Oven with description Compact reads "Oven, Compact",
            // and a missing description reads just "Oven".
            itemView.contentDescription = listOfNotNull(item.name, item.marketDescription).joinToString(", ")
            GSImageLoaderManager.instance.loadImage(ivAppliance, item.imageUrl, Resolution.ResolutionType.HALF)
            // Set at each bind, so a click reports the item now shown, not one from an earlier
            // bind.
            itemView.setOnClickListener { bindOnClick(item) }
        }

        override fun onRecycled() {
            // Clearing both keeps a recycled row from reacting to taps for, or showing the image
            // of, the item it held before.
            itemView.setOnClickListener(null)
            GSImageLoaderManager.instance.cancelLoad(ivAppliance)
        }
    }
}
