/*
 * Binds one Intrepid mix result tile by joining the main, friend and ace ingredient names into a
 * bullet-separated label and filling the three ingredient images. Each image gets the placeholder
 * drawable when its media URL is blank, or else an asynchronous loader request at HALF resolution.
 * A throttled click hands the bound item back to the caller. recycle() cancels pending loader
 * requests on the same three image views, so a load started for an earlier item is stopped when
 * the holder is reused.
 */
package com.zensavo.cookeat.perfectmix.home.mixlist.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemPerfectMixMixResultIntrepidBinding
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.MixResultAdapter
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.Recyclable
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.cookeat.extension.setActionClickAccessibilityDescription

class PerfectMixMixResultIntrepidViewHolder(private val viewBinding: ItemPerfectMixMixResultIntrepidBinding) : RecyclerView.ViewHolder(viewBinding.root), Recyclable {
    /**
     * Cancels requests only; it does not reset the drawables, because the next bind sets every
     * image again.
     */
    override fun recycle() {
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivMixResultIntrepidIngredientMain)
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivMixResultIntrepidIngredientFriend)
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivMixResultIntrepidIngredientAce)
    }

    fun bind(intrepidMix: MixResultAdapter.MixResultAdapterItem.Intrepid,
             onClick: (MixResultAdapter.MixResultAdapterItem.Intrepid) -> Unit)
    {
        viewBinding.tvMixResultIntrepidIngredients.text = formatTileName(intrepidMix)

        // Media URLs carry "original" as size segment; the loader expects a "{size}" token there
        if (intrepidMix.main.mediaUrl.isBlank()) {
            // A URL made only of whitespace also counts as blank. The placeholder is set
            // explicitly because a reused view would otherwise keep the image from its previous
            // item.
            viewBinding.ivMixResultIntrepidIngredientMain.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
        } else {
            // replace swaps every occurrence of the token, not only the size segment. For example,
            // "…/original/a.jpg" becomes "…/{size}/a.jpg".
            val mainIngredientUrl = intrepidMix.main.mediaUrl.replace(ORIGINAL_PLACEHOLDER, "{size}")
            GSImageLoaderManager.instance.loadImage(viewBinding.ivMixResultIntrepidIngredientMain, mainIngredientUrl, Resolution.ResolutionType.HALF)
        }

        if (intrepidMix.friend.mediaUrl.isBlank()) {
            viewBinding.ivMixResultIntrepidIngredientFriend.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
        } else {
            val friendIngredientUrl = intrepidMix.friend.mediaUrl.replace(ORIGINAL_PLACEHOLDER, "{size}")
            GSImageLoaderManager.instance.loadImage(viewBinding.ivMixResultIntrepidIngredientFriend, friendIngredientUrl, Resolution.ResolutionType.HALF)
        }

        if (intrepidMix.ace.mediaUrl.isBlank()) {
            viewBinding.ivMixResultIntrepidIngredientAce.setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
        } else {
            val aceIngredientUrl = intrepidMix.ace.mediaUrl.replace(ORIGINAL_PLACEHOLDER, "{size}")
            GSImageLoaderManager.instance.loadImage(viewBinding.ivMixResultIntrepidIngredientAce, aceIngredientUrl, Resolution.ResolutionType.HALF)
        }

        // The listener is replaced on each bind and captures this call's item, so a reused holder
        // reports the latest item rather than an old one.
        viewBinding.root.setOnClickListenerWithThrottle {
            onClick(intrepidMix)
        }

        // Gives the tile's click action a spoken description, because the tile has no text that
        // explains what tapping it does.
        viewBinding.root.setActionClickAccessibilityDescription(viewBinding.root.context.getString(R.string.common_perfectmix_mix_result_select_mix_accessibility_hint_android))
    }

    /**
     * Names are joined in the fixed order main, friend, ace. For example, "Tomato", "Basil" and
     * "Lime" give "Tomato • Basil • Lime". An empty name still keeps its separators, as in "Tomato
     * •  • Lime".
     */
    private fun formatTileName(intrepidMix: MixResultAdapter.MixResultAdapterItem.Intrepid): String {
        val builder = StringBuilder()

        builder.append(intrepidMix.main.name)
        builder.append(" • ")
        builder.append(intrepidMix.friend.name)
        builder.append(" • ")
        builder.append(intrepidMix.ace.name)

        return builder.toString()
    }

    companion object {
        /**
         * This is the size segment that bind replaces with the loader's "{size}" token.
         */
        private const val ORIGINAL_PLACEHOLDER = "original"
    }
}
