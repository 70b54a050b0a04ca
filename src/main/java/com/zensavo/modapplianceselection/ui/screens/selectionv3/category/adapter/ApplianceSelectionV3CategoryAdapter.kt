/*
 * Shows the rows of a domain or family list, each with a name and an optional icon, through the
 * shared recycler base classes. The base adapter asks getLayoutId for each row's layout and
 * getViewHolder to wrap the inflated view. It then calls bind for each item, and onRecycled when
 * the holder leaves the screen. A row click goes through the base holder's bindOnClick with the
 * bound item.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.category.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.adapter.model.ApplianceSelectionV3CategoryAdapterModel
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewAdapter
import com.zensavo.modcore.ui.recyclerview.AbsRecyclerViewHolder

/**
 * The domains or families to choose from; a tap tells [listener].
 */
class ApplianceSelectionV3CategoryAdapter(
    listener: AbsRecyclerViewHolder.OnViewHolderSelectedItemChangeListener<ApplianceSelectionV3CategoryAdapterModel>
) : AbsRecyclerViewAdapter<ApplianceSelectionV3CategoryAdapterModel, ApplianceSelectionV3CategoryAdapter.CategoryViewHolder, ApplianceSelectionV3CategoryAdapterModel>(listener) {

    /**
     * Every row uses the same layout, whatever its position or item, so the list has a single view
     * type.
     */
    override fun getLayoutId(position: Int, obj: ApplianceSelectionV3CategoryAdapterModel): Int =
        R.layout.view_appliance_selection_v3_category

    override fun getViewHolder(view: View, viewType: Int) = CategoryViewHolder(view)

    class CategoryViewHolder(view: View) :
        AbsRecyclerViewHolder<ApplianceSelectionV3CategoryAdapterModel, ApplianceSelectionV3CategoryAdapterModel>(view) {

        // requireViewById throws if the layout lacks the id, so a renamed view fails when the
        // holder is created rather than silently at bind time.
        private val icon: ImageView = view.requireViewById(R.id.ivIcon)
        private val name: TextView = view.requireViewById(R.id.tvName)

        override fun bind(
            item: ApplianceSelectionV3CategoryAdapterModel,
            listener: OnViewHolderSelectedItemChangeListener<ApplianceSelectionV3CategoryAdapterModel>?
        ) {
            name.text = item.name
            // Both branches set the visibility because a recycled holder may still carry the
            // previous row's state. GONE rather than INVISIBLE means a row without an icon keeps
            // no empty space for it.
            if (item.iconResourceId != null) {
                icon.setImageResource(item.iconResourceId)
                icon.visibility = View.VISIBLE
            } else {
                icon.visibility = View.GONE
            }
            // The click listener is set again at each bind so a tap reports the item now shown,
            // not the one a recycled holder showed before.
            itemView.setOnClickListener { bindOnClick(item) }
        }

        override fun onRecycled() {
            // Clearing the listener drops the lambda holding the old item while the holder waits
            // in the pool.
            itemView.setOnClickListener(null)
        }
    }
}
