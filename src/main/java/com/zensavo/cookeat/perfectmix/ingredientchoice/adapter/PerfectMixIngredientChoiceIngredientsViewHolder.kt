/*
 * Fills one ingredient tile with its name, an image or a placeholder, a throttled click handler
 * and an accessibility hint. bind runs for each position and sets every one of these again, so a
 * reused holder keeps nothing from its previous item. recycle cancels a pending image load for the
 * tile.
 */
package com.zensavo.cookeat.perfectmix.ingredientchoice.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemPerfectMixIngredientBinding
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.extension.setActionClickAccessibilityDescription
import com.zensavo.cookeat.perfectmix.model.mapper.toSharedModel
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Fit

class PerfectMixIngredientChoiceIngredientsViewHolder(
    private val viewBinding: ItemPerfectMixIngredientBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(item: PerfectMixIngredientChoiceIngredientsAdapterItem, onItemClick: (MarketingFood) -> Unit) {
        viewBinding.ivPerfectMixIngredientTileText.text = item.name
        // Set click listener
        viewBinding.root.setOnClickListenerWithThrottle {
            // Converts the row back to the shared ingredient model, which is the type the click
            // callback expects.
            onItemClick(item.toSharedModel())
        }
        val mediaUrl = item.mediaUrl
        val context = itemView.context
        // mediaUrl is used if present, if not a placeholder is displayed
        if (!mediaUrl.isBlank()) {
            // The image is loaded at this dimension's height, cut to whole pixels by toInt, with
            // scale fitting.
            val imageHeight = context.resources.getDimension(R.dimen.common_perfectmix_ingredientchoice_image_height)
            GSImageLoaderManager.instance.loadImageWithFit(
                context,
                viewBinding.ivPerfectMixIngredientTileIngredient,
                mediaUrl,
                Fit.SCALE,
                null,
                imageHeight.toInt()
            )
        } else {
            // Cancels any load still running for this view from an earlier bind, so a late image
            // cannot replace the placeholder.
            recycle()
            viewBinding.ivPerfectMixIngredientTileIngredient
                .setImageResource(R.drawable.img_perfect_mix_ingredient_placeholder)
        }

        viewBinding.root.setActionClickAccessibilityDescription(
            context.getString(R.string.common_perfectmix_ingredient_choice_select_ingredient_accessibility_hint)
        )
    }

    fun recycle() {
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivPerfectMixIngredientTileIngredient)
    }
}
