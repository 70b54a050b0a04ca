/*
 * Holds the see-all tile. Its arrow image is mirrored once, when the holder is built, and its
 * click callback is replaced on every bind.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.purchase.adapter.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.extension.isRtlMode

internal class PurchaseBlockSeeAllViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val ivArrow: ImageView = itemView.findViewById(R.id.iv_see_all_image)

    init {
        // A 180-degree turn points the arrow the other way in right-to-left layouts.
        ivArrow.rotation = if (itemView.context.isRtlMode()) 180.0f else 0f
    }

    fun bind(clickListener: () -> Unit) {
        itemView.setOnClickListener { clickListener() }
    }
}
