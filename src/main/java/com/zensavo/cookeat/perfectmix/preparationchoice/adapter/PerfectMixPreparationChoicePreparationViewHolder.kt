/*
 * Shows one preparation tile: its name, a throttled click that hands the row back to the adapter's
 * callback, and an image that is either a placeholder or requested from the image loader at the
 * tile's size. recycle cancels a load queued for the tile and also runs before the placeholder is
 * set.
 */
package com.zensavo.cookeat.perfectmix.preparationchoice.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemPerfectMixPreparationBinding
import com.zensavo.cookeat.extension.setActionClickAccessibilityDescription
import com.zensavo.cookeat.perfectmix.preparationchoice.adapter.PerfectMixPreparationChoicePreparationsAdapter.PreparationAdapterItem
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modimageloader.api.GSImageLoaderManager

class PerfectMixPreparationChoicePreparationViewHolder(val viewBinding: ItemPerfectMixPreparationBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     *   Binds the preparation
     *   @param preparationAdapterItemItem : The preparation to be bound
     *   @param onItemClick : Click listener
     */
    fun bind(preparationAdapterItemItem: PreparationAdapterItem.Item, onItemClick: (PreparationAdapterItem.Item) -> Unit) {
        viewBinding.ivPerfectMixPreparationTileText.text = preparationAdapterItemItem.name

        viewBinding.root.setOnClickListenerWithThrottle {
            onItemClick(preparationAdapterItemItem)
        }

        // recycle runs first so that a load requested when this holder showed an earlier row is
        // cancelled before the placeholder appears.
        if (preparationAdapterItemItem.mediaUrl.isBlank()) {
            recycle()
            viewBinding.ivPerfectMixPreparationTile.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
        } else {
            // The URL's "original" segment becomes "{size}", e.g. ".../original/pic.jpg" turns
            // into ".../{size}/pic.jpg". It is passed together with the tile's current width and
            // height.
            GSImageLoaderManager.instance.loadImageWithSize(
                viewBinding.ivPerfectMixPreparationTile,
                preparationAdapterItemItem.mediaUrl.replace(ORIGINAL_PLACEHOLDER, "{size}"),
                viewBinding.ivPerfectMixPreparationTile.width,
                viewBinding.ivPerfectMixPreparationTile.height
            )
        }
        viewBinding.clItemBackground.setActionClickAccessibilityDescription(
            viewBinding.clItemBackground.context.getString(
                R.string.common_perfect_mix_preparation_choice_select_preparation_accessibility_hint
            )
        )
    }

    fun recycle() {
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivPerfectMixPreparationTile)
    }


    companion object {
        private const val ORIGINAL_PLACEHOLDER = "original"
    }
}
