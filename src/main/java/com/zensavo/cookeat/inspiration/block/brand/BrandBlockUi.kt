/*
 * Renders a GSBrand block: createViewHolder inflates the brand layout, and bind hands the brand to
 * that holder.
 */
package com.zensavo.cookeat.inspiration.block.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zensavo.cookeat.R
import com.zensavo.cookeat.uiblock.block.BlockUi
import com.zensavo.cookeat.uiblock.block.BlockViewHolder
import com.zensavo.modcore.service.core.brand.GSBrand

class BrandBlockUi(
    override val uniqueId: Int,
    private val brand: GSBrand
) : BlockUi {

    /**
     * Passes the parent so layout params resolve, but with attachToRoot false, leaving attachment
     * to the caller.
     */
    override fun createViewHolder(parent: ViewGroup): BlockViewHolder =
        BrandViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_inspiration_brand, parent, false)
        )

    /**
     * Throws ClassCastException unless the holder came from createViewHolder above.
     */
    override fun bind(holder: BlockViewHolder) = (holder as BrandViewHolder).bind(brand)

}
