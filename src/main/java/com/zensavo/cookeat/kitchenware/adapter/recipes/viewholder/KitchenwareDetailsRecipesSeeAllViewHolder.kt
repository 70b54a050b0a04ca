/*
 * Shows the see-all tile and forwards a tap anywhere on it to the callback given at bind time,
 * with the arrow turned 180 degrees in right-to-left layouts.
 */
package com.zensavo.cookeat.kitchenware.adapter.recipes.viewholder

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.databinding.ViewSeeAllTileBinding
import com.zensavo.modapplianceselection.ui.extension.isRtlMode

class KitchenwareDetailsRecipesSeeAllViewHolder(viewBinding: ViewSeeAllTileBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    private val ivArrow: ImageView = viewBinding.ivSeeAllImage

    init {
        // The rotation is set once, when the holder is created, not on each bind.
        ivArrow.rotation = if (ivArrow.context.isRtlMode()) 180F else 0F
    }

    fun bind(onItemClick: () -> Unit) {
        itemView.setOnClickListener {
            onItemClick()
        }
    }
}
