/*
 * Shows a four-ingredient mix as one list tile, with a label joining the four names, one picture
 * per ingredient, and a click that reports the bound mix. bind handles the main, friend, ace and
 * generous pictures the same way: a placeholder for a blank URL and a remote load otherwise.
 * recycle cancels loads on all four pictures. The steps repeat the two-ingredient tile with two
 * more slots, so a change to the picture rules must be made in every slot of both tiles.
 */
package com.zensavo.cookeat.perfectmix.home.mixlist.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemPerfectMixMixResultGenerousBinding
import com.zensavo.cookeat.extension.setActionClickAccessibilityDescription
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.MixResultAdapter
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.Recyclable
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

class PerfectMixMixResultGenerousViewHolder(
    private val viewBinding: ItemPerfectMixMixResultGenerousBinding
) : RecyclerView.ViewHolder(viewBinding.root), Recyclable {

    /**
     * Cancels loads on all four pictures, so a picture added to bind needs its own cancel here
     * too.
     */
    override fun recycle() {
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivMixResultGenerousIngredientMain)
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivMixResultGenerousIngredientFriend)
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivMixResultGenerousIngredientAce)
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivMixResultGenerousIngredientGenerous)
    }

    fun bind(
        generousMix: MixResultAdapter.MixResultAdapterItem.Generous,
        onClick: (MixResultAdapter.MixResultAdapterItem.Generous) -> Unit
    ) {
        viewBinding.tvMixResultGenerousIngredients.text = formatTileName(generousMix)
        // For an empty or whitespace-only URL, the slot shows the bundled placeholder and starts
        // no load.
        if (generousMix.main.mediaUrl.isBlank()) {
            viewBinding.ivMixResultGenerousIngredientMain.setImageResource(
                R.drawable.img_perfect_mix_ingredient_placeholder
            )
        } else {
            // Let the image loader fill in the size it needs
            val mainIngredientImagePath = generousMix.main.mediaUrl.replace(
                ORIGINAL_PLACEHOLDER, "{size}"
            )
            // Every occurrence of the placeholder word becomes {size}, so .../original/a.png turns
            // into .../{size}/a.png, and the loader gets the HALF resolution type.
            GSImageLoaderManager.instance.loadImage(
                viewBinding.ivMixResultGenerousIngredientMain,
                mainIngredientImagePath,
                Resolution.ResolutionType.HALF
            )
        }
        if (generousMix.friend.mediaUrl.isBlank()) {
            viewBinding.ivMixResultGenerousIngredientFriend.setImageResource(
                R.drawable.img_perfect_mix_ingredient_placeholder
            )
        } else {
            val friendIngredientImagePath = generousMix.friend.mediaUrl.replace(
                ORIGINAL_PLACEHOLDER, "{size}"
            )
            GSImageLoaderManager.instance.loadImage(
                viewBinding.ivMixResultGenerousIngredientFriend,
                friendIngredientImagePath,
                Resolution.ResolutionType.HALF
            )
        }
        // The ace slot follows the same placeholder-or-load rule as the main and friend slots.
        if (generousMix.ace.mediaUrl.isBlank()) {
            viewBinding.ivMixResultGenerousIngredientAce.setImageResource(
                R.drawable.img_perfect_mix_ingredient_placeholder
            )
        } else {
            val aceIngredientImagePath = generousMix.ace.mediaUrl.replace(
                ORIGINAL_PLACEHOLDER, "{size}"
            )
            GSImageLoaderManager.instance.loadImage(
                viewBinding.ivMixResultGenerousIngredientAce,
                aceIngredientImagePath,
                Resolution.ResolutionType.HALF
            )
        }
        // The fourth slot is filled from the generous ingredient, which is also the last name in
        // the label.
        if (generousMix.generous.mediaUrl.isBlank()) {
            viewBinding.ivMixResultGenerousIngredientGenerous.setImageResource(
                R.drawable.img_perfect_mix_ingredient_placeholder
            )
        } else {
            val genericIngredientImagePath = generousMix.generous.mediaUrl.replace(
                ORIGINAL_PLACEHOLDER, "{size}"
            )
            GSImageLoaderManager.instance.loadImage(
                viewBinding.ivMixResultGenerousIngredientGenerous,
                genericIngredientImagePath,
                Resolution.ResolutionType.HALF
            )
        }
        // The click passes on the item given to this bind call.
        viewBinding.root.setOnClickListenerWithThrottle(
            action = { onClick(generousMix) }
        )
        // Sets the click-action accessibility description to the shared select-mix hint string,
        // the same one the two-ingredient tile uses.
        viewBinding.root.setActionClickAccessibilityDescription(
            viewBinding.root.context.getString(
                R.string.common_perfectmix_mix_result_select_mix_accessibility_hint_android
            )
        )
    }

    /**
     * The first three names are joined in the template and the last is appended, giving for
     * example "Rice • Egg • Leek • Soy".
     */
    private fun formatTileName(generousMix: MixResultAdapter.MixResultAdapterItem.Generous) =
        "${generousMix.main.name} • ${generousMix.friend.name} • ${generousMix.ace.name} • " +
                generousMix.generous.name

    companion object {
        /**
         * The path word in each media URL that is swapped for {size}.
         */
        private const val ORIGINAL_PLACEHOLDER = "original"
    }
}
