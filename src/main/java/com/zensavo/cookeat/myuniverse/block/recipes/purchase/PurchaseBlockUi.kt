/*
 * Describes the purchases block to the list that shows it. createViewHolder inflates the block
 * layout into a new PurchaseBlockViewHolder, bind hands that holder the item list, and compare
 * tells whether another block UI shows the same content.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.model.PurchaseItem
import com.zensavo.cookeat.myuniverse.illustration.MyUniverseIllustration
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder

class PurchaseBlockUi(
    override val uniqueId: Int,
    private val items: List<PurchaseItem>,
    private val tileWidth: Int?,
    private val onClickListener: OnClickListener,
    private val myUniverseIllustration: MyUniverseIllustration
) : BlockUi {

    override fun createViewHolder(parent: ViewGroup): BlockViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_myuniverse_recipes_purchase, parent, false)
        return PurchaseBlockViewHolder(view, tileWidth, onClickListener, myUniverseIllustration)
    }

    /**
     * Assumes the holder came from createViewHolder here; any other holder type throws
     * ClassCastException.
     */
    override fun bind(holder: BlockViewHolder) {
        (holder as PurchaseBlockViewHolder).bind(items)
    }

    /**
     * Only the id and the items are compared, so a change of width, listener or illustration alone
     * counts as no change.
     */
    override fun compare(other: BlockUi): Boolean =
        other is PurchaseBlockUi && uniqueId == other.uniqueId && items == other.items

    interface OnClickListener : PurchaseBlockViewHolder.OnClickListener
}
