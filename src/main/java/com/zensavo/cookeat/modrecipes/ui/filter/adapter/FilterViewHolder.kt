/*
 * Draws one filter row from a FilterItem. The label text is resolved from resources. The selection
 * flag picks the background drawable and one theme colour attribute that tints both the label and
 * the icon: selected rows use the main background colour and unselected rows the main content
 * colour.
 */
package com.zensavo.cookeat.modrecipes.ui.filter.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemFilterBinding
import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem
import com.zensavo.modchartev2.CharteUtils

class FilterViewHolder(val viewBinding: ItemFilterBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: FilterItem, onItemClicked: (FilterItem) -> Unit) {
        viewBinding.tvFilterName.text = item.filterName.toString(itemView.resources)
        // Both branches set the background, text colour and icon, so a recycled holder never keeps
        // the look of the item it showed before.
        if (item.isSelected) {
            viewBinding.filterRoot.background = ContextCompat.getDrawable(itemView.context, R.drawable.background_filter_selected)
            // The theme attribute is first turned into a resource id, then loaded as a colour
            // state list.
            viewBinding.tvFilterName.setTextColor(
                ContextCompat.getColorStateList(
                    itemView.context,
                    CharteUtils.getResourceId(itemView.context, com.zensavo.modchartev2.R.attr.gs_background_color_main)
                )
            )
            viewBinding.ivFilterImage.setImageDrawable(
                CharteUtils.getTintedDrawable(
                    itemView.context,
                    item.iconRes, com.zensavo.modchartev2.R.attr.gs_background_color_main
                )
            )
        } else {
            viewBinding.filterRoot.background = ContextCompat.getDrawable(itemView.context, R.drawable.background_filter_unselected)
            viewBinding.tvFilterName.setTextColor(
                ContextCompat.getColorStateList(
                    itemView.context,
                    CharteUtils.getResourceId(itemView.context, com.zensavo.modchartev2.R.attr.gs_content_color_main)
                )
            )
            viewBinding.ivFilterImage.setImageDrawable(
                CharteUtils.getTintedDrawable(
                    itemView.context,
                    item.iconRes, com.zensavo.modchartev2.R.attr.gs_content_color_main
                )
            )
        }
        // The listener is replaced on every bind, so a tap reports the item last bound to this
        // holder.
        itemView.setOnClickListener { onItemClicked(item) }
    }
}
