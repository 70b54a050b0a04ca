/*
 * Binds one purchased tile. It writes the tile's title, loads its media URL into the image view
 * scaled to fit through the shared image loader, and makes the whole row clickable through a
 * throttled listener that runs the callback the adapter supplies.
 */
package com.zensavo.cookeat.monetization.transaction.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemListPurchaseTileBinding
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.model.PurchaseItem
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit

class PurchaseListViewHolder(
    private val viewBinding: ItemListPurchaseTileBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        item: PurchaseItem.PurchaseItemTile,
        onClick: () -> Unit
    ) {
        with(viewBinding) {
            tvTitle.text = item.title
            GSImageLoaderManager.instance
                .loadImageWithFit(
                    itemView.context,
                    ivPackPurchased,
                    item.mediaUrl,
                    Fit.SCALE,
                    null,
                    null,
                )
        }

        // Set again on every bind, so the callback it runs is the one for the item this holder
        // shows now.
        itemView.setOnClickListenerWithThrottle { onClick() }
    }
}
