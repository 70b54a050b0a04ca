/*
 * Binds a recipe header row and passes its taps to an OnClickListener that the caller supplies.
 * The trash icon reports only the recipe id. The title text and the detail icon both report the
 * whole recipe. Every bind replaces all three click listeners, so a recycled row always reports
 * the recipe it currently shows.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.adapter.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListRecipe

class ShoppingListDetailIngredientsHeaderRecipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val ivTrash: ImageView = itemView.findViewById(R.id.ivRecipeIngredientHeaderRecipeTrash)
    private val tvRecipeTitle: TextView = itemView.findViewById(R.id.tvRecipeIngredientHeaderRecipeTitle)
    private val ivRecipeDetail: ImageView = itemView.findViewById(R.id.ivRecipeIngredientHeaderRecipeGoToDetail)

    fun bind(recipe: ShoppingListRecipe, clickListener: OnClickListener) {
        val title = recipe.title
        tvRecipeTitle.text = title
        ivTrash.setOnClickListener { clickListener.onRecipesIngredientHeaderTrashClick(recipe.recipeId) }
        // Puts the recipe title into a formatted string resource, so each row's trash button has
        // its own spoken label.
        ivTrash.contentDescription = itemView.context.getString(R.string.common_shoppinglist_detail_remove_recipe_button, title)
        ivRecipeDetail.setOnClickListener { clickListener.onRecipesIngredientHeaderGoToRecipeDetailClick(recipe) }
        tvRecipeTitle.setOnClickListener { clickListener.onRecipesIngredientHeaderGoToRecipeDetailClick(recipe) }
    }

    /**
     * Implemented by whatever object is passed to bind. Both methods are called from view click
     * callbacks, which Android delivers on the main thread.
     */
    interface OnClickListener {
        fun onRecipesIngredientHeaderTrashClick(recipeId: String)
        fun onRecipesIngredientHeaderGoToRecipeDetailClick(recipe: ShoppingListRecipe)
    }
}
