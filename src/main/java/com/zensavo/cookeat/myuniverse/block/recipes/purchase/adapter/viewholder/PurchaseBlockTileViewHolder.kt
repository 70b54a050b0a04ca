/*
 * Binds a pack tile: it sets the title, loads mediaUrl into the pack image through the shared
 * image loader with a FILL fit, and attaches the click callback.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.purchase.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemListPurchaseTileBinding
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.model.PurchaseItem
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit

internal class PurchaseBlockTileViewHolder(
    private val viewBinding: ItemListPurchaseTileBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: PurchaseItem.PurchaseItemTile, onClick: () -> Unit) {
        viewBinding.tvTitle.text = item.title
        GSImageLoaderManager.instance.loadImageWithFit(
            itemView.context,
            viewBinding.ivPackPurchased,
            item.mediaUrl,
            Fit.FILL,
            null,
            null
        )
        // Each bind replaces the previous listener, so a recycled holder only fires the callback
        // of the item it currently shows.
        itemView.setOnClickListener { onClick() }
    }
}
