/*
 * Fills one grid cell from an adapter item. It sets the title and loads the background image, or
 * falls back to a bundled drawable when there is no URL. Taps anywhere on the cell go to the
 * callback the adapter passes in.
 */
package com.zensavo.cookeat.imagecellgrid.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemImageCellGridBinding
import com.zensavo.cookeat.imagecellgrid.adapter.model.ImageCellGridAdapterItem
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

internal class ImageCellGridViewHolder(
    private val viewBinding: ItemImageCellGridBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: ImageCellGridAdapterItem, onItemClicked: (item: ImageCellGridAdapterItem) -> Unit) {
        with(viewBinding) {
            tvTitle.text = item.title
            val imageUrl = item.imageUrl
            if (imageUrl != null) {
                // Every occurrence of "thumb" in the URL becomes "{size}" before the URL goes to
                // the image loader with the QUARTER resolution type. A URL without "thumb" is
                // passed on unchanged.
                val imageUrlWithoutPlaceholder = imageUrl.replace("thumb", "{size}")
                GSImageLoaderManager.instance
                    .loadImage(ivBackground, imageUrlWithoutPlaceholder, Resolution.ResolutionType.QUARTER, null)
            } else {
                ivBackground.setImageResource(R.drawable.placeholder)
            }

            itemView.setOnClickListener {
                onItemClicked.invoke(item)
            }
        }
    }
}
