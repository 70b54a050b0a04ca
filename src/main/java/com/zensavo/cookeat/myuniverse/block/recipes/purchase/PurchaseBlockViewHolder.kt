/*
 * Shows the purchase tiles in a horizontal RecyclerView driven by a PurchaseBlockAdapter, beside a
 * see-all arrow button. All wiring happens once in init, and bind only replaces the adapter's
 * items, so the same holder can be rebound with new lists. Tile clicks go through the adapter,
 * which gets the listener, while the arrow calls onPurchaseSeeAllArrowClick directly.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.purchase

import android.view.View
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.extension.isRtlMode
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.adapter.PurchaseBlockAdapter
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.model.PurchaseItem
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class PurchaseBlockViewHolder(
    itemView: View,
    tileWidth: Int?,
    private val clickListener: OnClickListener,
    myUniverseIllustration: MyUniverseIllustration
) : BlockViewHolder(itemView) {

    private val rvPurchases: RecyclerView = itemView.findViewById(R.id.rvPurchaseBlock)
    private val ivSeeAll: ImageButton = itemView.findViewById(R.id.ivPurchaseBlockSeeAll)
    private val adapter = PurchaseBlockAdapter(tileWidth, clickListener)

    init {
        rvPurchases.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        rvPurchases.adapter = adapter
        // Rotated in right-to-left layouts so the arrow points toward the end side.
        ivSeeAll.rotation = if (itemView.context.isRtlMode()) 180f else 0f
        // Set once from the illustration given at creation; binding new items later does not
        // change it.
        ivSeeAll.setImageResource(myUniverseIllustration.seeAllResId)
        ivSeeAll.setOnClickListener { clickListener.onPurchaseSeeAllArrowClick() }
    }

    fun bind(items: List<PurchaseItem>) {
        adapter.setItems(items)
    }

    /**
     * The two see-all callbacks keep the arrow button, called in init, apart from the see-all
     * entry at the end of the list.
     */
    interface OnClickListener {
        fun onPurchaseTileClick(packId: String, domainKey: String)
        fun onPurchaseSeeAllTileClick()
        fun onPurchaseSeeAllArrowClick()
    }
}
