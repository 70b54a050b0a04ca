/*
 * Shows the fixed "create recipe" tile in a recipes RecyclerView. Its illustration is set once
 * when the holder is built, from an injected use case, and bind only attaches the click handler.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.CreateRecipeAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CreateRecipeViewHolder(view: View) : RecyclerView.ViewHolder(view), KoinComponent {

    /**
     * Resolved through Koin on first access, which happens in init, so Koin must be running before
     * any holder is built.
     */
    private val searchRecipesIllustration: GetSearchRecipesIllustrationUseCase by inject()

    init {
        // The safe call skips the image silently if the layout lacks this ImageView; it sits in
        // init because the picture never depends on the bound item.
        itemView.findViewById<ImageView>(R.id.iv_item_recipes_recipe_image)?.setImageResource(
            searchRecipesIllustration().createRecipeResId
        )
    }

    fun bind(
        item: CreateRecipeAdapterModel,
        onItemClickListener: OnAdapterItemClick?,
    ) {
        // Each bind replaces the earlier listener, so clicks report the item bound last; a null
        // listener makes clicks do nothing.
        itemView.setOnClickListenerWithThrottle { onItemClickListener?.onItemClick(item) }
    }
}
