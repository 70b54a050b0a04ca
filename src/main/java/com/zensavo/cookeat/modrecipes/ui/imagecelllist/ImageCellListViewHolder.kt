/*
 * Binds one image cell: its title, background image, optional action icon and optional chip, and
 * forwards clicks on the whole row. Every view is set on each bind, including hiding the parts
 * that are absent, because holders are reused across items.
 */
package com.zensavo.cookeat.modrecipes.ui.imagecelllist

import android.view.View

import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemImageCellListBinding
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

import androidx.recyclerview.widget.RecyclerView

class ImageCellListViewHolder(private val viewBinding: ItemImageCellListBinding,
                              private val onItemClickListener: ImageCellListAdapter.OnItemClickListener?) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(listItem: ImageCellItem) {
        viewBinding.tvCellTitle.text = listItem.title?.trim() ?: ""
        viewBinding.ivCellBackground.setImageResource(listItem.defaultImageDrawableRes
                ?: R.drawable.img_filters_smartphone)

        // The listener is reassigned on every bind so a click reports the item currently shown.
        itemView.setOnClickListener { onItemClickListener?.onImageCellClick(listItem) }

        // The URL becomes a size template; for example, .../thumb/a.jpg gives .../{size}/a.jpg,
        // which is passed to the loader with HALF resolution. The default drawable stays when the
        // URL is null.
        listItem.imageUrl?.replace("thumb", "{size}")?.let { imageUrl ->
            GSImageLoaderManager.instance.loadImage(viewBinding.ivCellBackground, imageUrl, Resolution.ResolutionType.HALF)
        }

        listItem.actionImageDrawableRes?.let { actionImageDrawableRes ->
            viewBinding.ivCellAction.visibility = View.VISIBLE
            viewBinding.ivCellAction.setImageResource(actionImageDrawableRes)
        } ?: run { viewBinding.ivCellAction.visibility = View.GONE }

        viewBinding.tvCellChip.let { textView ->
            listItem.chipLabel?.let { text ->
                textView.visibility = View.VISIBLE
                textView.text = text.toString(textView.resources)
            } ?: run { textView.visibility = View.GONE }
        }
    }

    fun recycle() {
        // Cancels any pending load for this image view when the adapter recycles the holder.
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivCellBackground)
    }
}
