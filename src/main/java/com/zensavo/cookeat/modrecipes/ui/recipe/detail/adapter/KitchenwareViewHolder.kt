/*
 * Binds one kitchenware item into a list row. bind loads the first media thumbnail at a fixed
 * square size, dims the image and shows the cart and incitement views when the item is not
 * selected, and attaches a throttled click listener only to non-default items. recycle cancels any
 * pending load for the same image view, so a reused row does not receive a stale image.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.illustration.RecipeDetailIllustration
import com.zensavo.modimageloader.api.GSImageLoaderManager

internal class KitchenwareViewHolder(
    itemView: View,
    private val recipeDetailIllustration: RecipeDetailIllustration
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each of these four lookups throws IllegalArgumentException during construction if the
     * inflated layout lacks the view.
     */
    private val kitchenWareImage: ImageView = requireNotNull(itemView.findViewById(R.id.iv_kitchenware_image))
    private val descriptionText: TextView = requireNotNull(itemView.findViewById(R.id.tv_kitchenware_description))
    private val shoppingCartImage: ImageView = requireNotNull(itemView.findViewById(R.id.iv_shopping_cart))
    private val kitchenwareIncitementText: TextView = requireNotNull(itemView.findViewById(R.id.tv_kitchenware_incitement))

    fun bind(kitchenwareItem: KitchenwareAdapterItem, listener: KitchenwareAdapter.OnKitchenwareClickListener) {
        val item = kitchenwareItem.recipesKitchenware

        // A null or empty media list skips loading entirely, leaving whatever image the recycled
        // view already shows.
        item.resourceMedias?.takeIf { it.isNotEmpty() }?.let { resourceMedias ->
            // The thumbnail URL becomes a size template for the image loader
            val url = resourceMedias[0]?.media?.thumbnail?.replace("thumb", "{size}")
            // The dimension is truncated to an Int and used for both width and height.
            val imageSize = itemView.context.resources.getDimension(R.dimen.recipes_kitchenware_image_resolution).toInt()
            GSImageLoaderManager.instance.loadImageWithSize(kitchenWareImage, url, imageSize, imageSize)
        }

        // Both branches set visibility and alpha, so a recycled row never keeps the state from its
        // previous item.
        if (!kitchenwareItem.isSelected) {
            shoppingCartImage.visibility = View.VISIBLE
            kitchenwareIncitementText.visibility = View.VISIBLE
            shoppingCartImage.setImageResource(recipeDetailIllustration.shoppingCartResId)
            // Unselected items are drawn at half opacity, while selected items are drawn fully
            // opaque.
            kitchenWareImage.alpha = 0.5f
        } else {
            shoppingCartImage.visibility = View.GONE
            kitchenwareIncitementText.visibility = View.GONE
            kitchenWareImage.alpha = 1f
        }

        // Default items get a null listener, which also clears any listener left from a previous
        // bind.
        if (!kitchenwareItem.recipesKitchenware.isDefault)
            itemView.setOnClickListenerWithThrottle { listener.onKitchenwareClicked(kitchenwareItem) }
        else
            itemView.setOnClickListener(null)

        descriptionText.text = item.name
    }

    fun recycle() {
        GSImageLoaderManager.instance.cancelLoad(kitchenWareImage)
    }
}
