/*
 * Binds one recipe card: its title, a header image, an optional domain chip, delete and
 * open-recipe actions, and a nested vertical list of the recipe's ingredients. The nested list is
 * set up once per holder in init, and each bind only swaps its items, so a recycled holder shows
 * the new recipe's ingredients. Because holders are reused, every optional view is set on both
 * branches. Clicks send only the recipe's id back, through the listener given to bind.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemShoppingListDetailRecipesBinding
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.model.ShoppingListDetailRecipesAdapterData
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.recipes.adapter.viewholder.adapter.ShoppingListDetailRecipesIngredientAdapter
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.illustration.ShoppingListIllustration
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modapplianceselection.ui.utils.SimpleDividerItemDecoration
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution

class ShoppingListDetailRecipesViewHolder(
    private val binding: ItemShoppingListDetailRecipesBinding,
    private val shoppingListIllustration: ShoppingListIllustration
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * One ingredient adapter per holder, kept for the holder's life and refilled on every bind.
     */
    private val adapter = ShoppingListDetailRecipesIngredientAdapter()

    init {
        binding.rvRecipes.apply {
            // Lets the inner RecyclerView skip re-measuring itself when its adapter's content
            // changes.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                SimpleDividerItemDecoration(
                    context,
                    R.drawable.shape_divider_list_horizontal_padding,
                    com.zensavo.modchartev2.R.attr.gs_content_color_light
                )
            )
            // The this@ label is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@ShoppingListDetailRecipesViewHolder.adapter
        }
    }

    interface OnShoppingListDetailRecipesViewHolderClickListener {
        fun onShoppingListDetailRecipeDeleteClick(recipeId: String)
        fun onShoppingListDetailRecipeDetailRedirectionClick(recipeId: String)
    }

    fun bind(
        data: ShoppingListDetailRecipesAdapterData,
        clickListener: OnShoppingListDetailRecipesViewHolderClickListener
    ) {
        binding.tvRecipeTitle.text = data.title

        // A null URL falls to the placeholder; without that branch a recycled card would keep the
        // previous recipe's image.
        data.imageUrl?.let {
            GSImageLoaderManager.instance.loadImage(
                binding.ivHeader,
                it,
                Resolution.ResolutionType.FULL
            )
        } ?: run {
            binding.ivHeader.setImageResource(R.drawable.img_shopping_list_detail_recipes_placeholder)
        }

        // The chip is hidden explicitly when there is no domain name, otherwise a reused holder
        // could still show the previous recipe's chip.
        data.displayDomainName?.let {
            binding.tvShoppingListDetailRecipesProductChip.apply {
                visibility = View.VISIBLE
                text = it.toString(resources)
            }
        } ?: run { binding.tvShoppingListDetailRecipesProductChip.visibility = View.GONE }

        binding.ibDeleteRecipe.setImageResource(shoppingListIllustration.deleteRecipeResId)
        // The background view and the icon both report the same delete with data.id, so a tap on
        // either removes this recipe.
        binding.ivDeleteRecipeBackground.setOnClickListenerWithThrottle {
            clickListener.onShoppingListDetailRecipeDeleteClick(data.id)
        }
        binding.ibDeleteRecipe.setOnClickListenerWithThrottle {
            clickListener.onShoppingListDetailRecipeDeleteClick(data.id)
        }
        // The recipe title is formatted into the accessibility label, so each card's delete button
        // is read out with its own recipe name.
        binding.ibDeleteRecipe.contentDescription = itemView.context.getString(R.string.common_shoppinglist_detail_remove_recipe_button, data.title)

        binding.btGoToRecipe.setOnClickListenerWithThrottle {
            clickListener.onShoppingListDetailRecipeDetailRedirectionClick(data.id)
        }

        // Replaces the nested list's rows with this recipe's ingredients and rebinds them all.
        adapter.setItems(data.ingredients)
    }
}
