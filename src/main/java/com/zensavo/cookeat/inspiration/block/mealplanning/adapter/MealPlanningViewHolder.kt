/*
 * Binds a recipe meal-planning tile and forwards its clicks to the adapter by position. The bind
 * method fills in title, duration, yield, image, appliance icon and overlay state. The adapter
 * calls recycle when the view is recycled, so an image load started by bind does not outlive the
 * bound item.
 */
package com.zensavo.cookeat.inspiration.block.mealplanning.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemMealPlanningBinding
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

internal class MealPlanningViewHolder(
    private val viewBinding: ItemMealPlanningBinding,
    onMoreClick: (Int) -> Unit,
    onTileClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(viewBinding.root) {

    init {
        // bindingAdapterPosition can be -1 when the holder is detached, and the adapter's lookup
        // ignores that position.
        viewBinding.root.setOnClickListenerWithThrottle { onTileClick(bindingAdapterPosition) }
        viewBinding.ivItemMore.setOnClickListenerWithThrottle {
            // Ignore the click while the overlay is invisible
            if (viewBinding.vItemRecipeOverlay.visibility != View.INVISIBLE) {
                onMoreClick(bindingAdapterPosition)
            }
        }
    }

    fun bind(item: MealPlanningAdapterItem.Recipe) {
        viewBinding.tvItemRecipeTitle.text = item.name
        viewBinding.tvRecipeDuration.text = RecipesUtils.formatDuration(
            viewBinding.tvRecipeDuration.context,
            item.durationInSecond,
        )
        // Joins quantity and unit with no separator, e.g. "4" and "p" give "4p".
        val text = String.format("%s%s", item.quantityDisplay, item.unitToDisplay)
        viewBinding.tvRecipeYield.text = text

        // Runs after bind returns. On tablets the combined text is replaced by a cutlery string,
        // e.g. plural for "3" and singular for "1". On phones, the bare quantity is used only if
        // the view's text no longer equals the combined string.
        viewBinding.tvRecipeYield.post {
            if (viewBinding.tvRecipeYield.context.isTablet) {
                if (Integer.parseInt(item.quantityDisplay) > 1) {
                    viewBinding.tvRecipeYield.text = viewBinding.tvRecipeYield.context.getString(
                        R.string.common_mealplanning_cutlery_unit_plural_android,
                        item.quantityDisplay,
                    )
                } else {
                    viewBinding.tvRecipeYield.text = viewBinding.tvRecipeYield.context.getString(
                        R.string.common_mealplanning_cutlery_unit_android,
                        item.quantityDisplay,
                    )
                }
            } else if (viewBinding.tvRecipeYield.text != text) {
                viewBinding.tvRecipeYield.text = item.quantityDisplay
            }
        }

        // The placeholder is set first, so a reused holder does not show the previous recipe's
        // image while loading.
        viewBinding.ivItemRecipeImage.setImageResource(R.drawable.placeholder)
        GSImageLoaderManager.instance.loadImage(
            viewBinding.ivItemRecipeImage,
            item.imageUrl,
            Resolution.ResolutionType.HALF,
        )

        viewBinding.ivItemRecipeProduct.visibility = if (item.showApplianceIcon) View.VISIBLE else View.GONE
        viewBinding.ivItemRecipeProduct.setImageResource(item.applianceIconResId)

        // When showOverlay is set, the more icon is hidden with INVISIBLE and keeps its space, and
        // the click check in init skips clicks in that state.
        viewBinding.ivItemMore.visibility = if (item.showOverlay) View.INVISIBLE else View.VISIBLE
        viewBinding.vItemRecipeOverlay.visibility = if (item.showOverlay) View.VISIBLE else View.GONE
    }

    fun recycle() {
        // Stops a load still in flight from landing on a view that is about to show another item.
        GSImageLoaderManager.instance.cancelLoad(viewBinding.ivItemRecipeImage)
    }
}
