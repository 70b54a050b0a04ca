/*
 * Shows a brand's image inside the inflated brand layout.
 */
package com.zensavo.cookeat.inspiration.block.brand

import android.view.View
import android.widget.ImageView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modcore.service.core.brand.GSBrand

class BrandViewHolder(itemView: View) : BlockViewHolder(itemView) {

    /**
     * Looked up once per holder, so each bind only swaps the drawable.
     */
    private val ivBrand: ImageView = itemView.findViewById(R.id.iv_brand)

    fun bind(brand: GSBrand) {
        ivBrand.setImageResource(brand.imageResId)
    }
}
