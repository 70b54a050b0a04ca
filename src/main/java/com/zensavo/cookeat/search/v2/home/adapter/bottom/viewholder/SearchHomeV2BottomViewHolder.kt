/*
 * Binds an item's title, description and image into the inflated view-binding layout and reports
 * taps on the whole row through the given callback.
 */
package com.zensavo.cookeat.search.v2.home.adapter.bottom.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemSearchHomeV2BottomBinding
import com.zensavo.cookeat.search.v2.home.adapter.bottom.model.SearchHomeV2BottomAdapterItem
import com.zensavo.modapplianceselection.ui.extension.setOnClickListenerWithThrottle

class SearchHomeV2BottomViewHolder(
    private val viewBinding: ItemSearchHomeV2BottomBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: SearchHomeV2BottomAdapterItem, onItemClicked: (SearchHomeV2BottomAdapterItem) -> Unit) {
        with(viewBinding) {
            tvTitle.text = item.title
            tvDescription.text = item.description
            ivImage.setImageResource(item.imageResId)
            // Each bind sets the listener again, so a recycled row reports the item it currently
            // shows.
            itemView.setOnClickListenerWithThrottle {
                onItemClicked(item)
            }
        }
    }
}
