/*
 * Shows a two-ingredient mix as one list tile, with a label joining both names, one picture per
 * ingredient, and a click that reports the bound mix. bind fills the views from an item and can be
 * called again with another item. recycle cancels the image loads that bind may have started, for
 * both pictures. Each picture gets either a bundled placeholder or a remote load, depending on its
 * URL.
 */
package com.zensavo.cookeat.perfectmix.home.mixlist.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemPerfectMixMixResultAuthenticBinding
import com.zensavo.cookeat.extension.setActionClickAccessibilityDescription
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.MixResultAdapter
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.Recyclable
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

class PerfectMixMixResultAuthenticViewHolder(
    private val viewBinding: ItemPerfectMixMixResultAuthenticBinding
) : RecyclerView.ViewHolder(viewBinding.root), Recyclable {

    /**
     * Cancels pending loads on both ingredient pictures, which are the same two views that bind
     * loads into.
     */
    override fun recycle() {
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivMixResultAuthenticIngredientMain)
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivMixResultAuthenticIngredientFriend)
    }

    fun bind(
        authenticMix: MixResultAdapter.MixResultAdapterItem.Authentic,
        onClick: (MixResultAdapter.MixResultAdapterItem.Authentic) -> Unit
    ) {
        viewBinding.tvMixResultAuthenticIngredients.text = formatTileName(authenticMix)
        // A blank URL (empty or only whitespace) gets the bundled placeholder image and starts no
        // load.
        if (authenticMix.main.mediaUrl.isBlank()) {
            viewBinding.ivMixResultAuthenticIngredientMain.setImageResource(
                R.drawable.img_perfect_mix_ingredient_placeholder
            )
        } else {
            // Let the image loader fill in the size it needs
            val mainIngredientImagePath = authenticMix.main.mediaUrl.replace(
                ORIGINAL_PLACEHOLDER, "{size}"
            )
            // String.replace swaps every occurrence of the placeholder word, so
            // .../original/pic.jpg becomes .../{size}/pic.jpg, and the loader is asked for the
            // HALF resolution type.
            GSImageLoaderManager.instance.loadImage(
                viewBinding.ivMixResultAuthenticIngredientMain,
                mainIngredientImagePath,
                Resolution.ResolutionType.HALF
            )
        }
        if (authenticMix.friend.mediaUrl.isBlank()) {
            viewBinding.ivMixResultAuthenticIngredientFriend.setImageResource(
                R.drawable.img_perfect_mix_ingredient_placeholder
            )
        } else {
            val friendIngredientImagePath = authenticMix.friend.mediaUrl.replace(
                ORIGINAL_PLACEHOLDER, "{size}"
            )
            GSImageLoaderManager.instance.loadImage(
                viewBinding.ivMixResultAuthenticIngredientFriend,
                friendIngredientImagePath,
                Resolution.ResolutionType.HALF
            )
        }
        // The click passes on the item given to this bind call.
        viewBinding.root.setOnClickListenerWithThrottle(
            action = { onClick(authenticMix) }
        )
        viewBinding.root.setActionClickAccessibilityDescription(
            viewBinding.root.context.getString(
                R.string.common_perfectmix_mix_result_select_mix_accessibility_hint_android
            )
        )
    }

    /**
     * Joins the two names with a bullet, so Basil and Tomato give "Basil • Tomato".
     */
    private fun formatTileName(authenticMix: MixResultAdapter.MixResultAdapterItem.Authentic) =
        "${authenticMix.main.name} • ${authenticMix.friend.name}"

    companion object {
        /**
         * The path word in each media URL that is swapped for {size}.
         */
        private const val ORIGINAL_PLACEHOLDER = "original"
    }
}
