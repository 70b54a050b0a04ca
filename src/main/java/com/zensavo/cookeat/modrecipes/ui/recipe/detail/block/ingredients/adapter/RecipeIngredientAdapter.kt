/*
 * Shows a recipe's ingredients in a RecyclerView as headers, plain ingredients or ingredients
 * linked to another recipe. getItemViewType maps each item's subclass to a ViewType id,
 * onCreateViewHolder turns that id back into a layout and holder, and onBindViewHolder casts the
 * holder and fills it. setIngredients replaces the whole list, while updateIngredient swaps one
 * matching entry and refreshes only that row.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.model.RecipeIngredientItem
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder.IngredientHeaderViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder.IngredientViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.ingredients.adapter.viewholder.IngredientWithRelatedRecipeViewHolder
import com.zensavo.modcore.extension.rx.exhaustive

/**
 * Adapter for recipe ingredient.
 */
class RecipeIngredientAdapter(private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Recipe ingredient item list.
     */
    private val ingredientItems: MutableList<RecipeIngredientItem> = mutableListOf()

    override fun getItemCount(): Int = ingredientItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.getViewTypeFromId(viewType)) {
            ViewType.Header -> IngredientHeaderViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recipe_ingredient_with_header, parent, false)
            )
            ViewType.IngredientWithRelatedRecipe -> IngredientWithRelatedRecipeViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recipe_ingredient_with_related_recipe, parent, false)
            )
            // Unknown ids, including the -1 from an out-of-range position, fall back to the plain
            // ingredient layout.
            ViewType.Ingredient, ViewType.Unknown -> IngredientViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_recipe_ingredient, parent, false)
            )
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // If the holder's type doesn't match the item, the safe cast yields null and the row is
        // left unbound; exhaustive makes the when cover every sealed subclass.
        when (val ingredient = ingredientItems[position]) {
            is RecipeIngredientItem.Header -> (holder as? IngredientHeaderViewHolder)?.bind(
                ingredient
            )
            is RecipeIngredientItem.WithRelatedRecipe -> (holder as? IngredientWithRelatedRecipeViewHolder)?.bind(
                ingredient,
                onItemClickListener
            )
            is RecipeIngredientItem.Ingredient -> (holder as? IngredientViewHolder)?.bind(
                ingredient,
                onItemClickListener
            )
        }?.exhaustive
    }

    override fun getItemViewType(position: Int): Int {
        // getOrNull turns an invalid position into null, which maps to Unknown (-1).
        return when (ingredientItems.getOrNull(position)) {
            is RecipeIngredientItem.Header -> ViewType.Header
            is RecipeIngredientItem.WithRelatedRecipe -> ViewType.IngredientWithRelatedRecipe
            is RecipeIngredientItem.Ingredient -> ViewType.Ingredient
            null -> ViewType.Unknown
        }.id
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setIngredients(ingredients: List<RecipeIngredientItem>) {
        // Clearing and refilling the adapter's own list means the caller's list object is never
        // held here.
        ingredientItems.apply {
            clear()
            addAll(ingredients)
            notifyDataSetChanged()
        }
    }

    fun updateIngredient(ingredientItem: RecipeIngredientItem) {
        // Ingredient.equals compares only ingredientId, so a new Ingredient with the same id but a
        // different weighingState finds the old entry. Header and WithRelatedRecipe use data-class
        // equality on all fields, so only an identical item matches.
        val indexOf = ingredientItems.indexOf(ingredientItem)
        // -1 means no match, so nothing changes and no row is refreshed.
        if (indexOf == -1) return
        ingredientItems[indexOf] = ingredientItem
        notifyItemChanged(indexOf)
    }

    /**
     * List of view type of ingredient.
     */
    enum class ViewType(val id: Int) {
        Ingredient(0),
        IngredientWithRelatedRecipe(1),
        Header(2),
        Unknown(-1);

        companion object {

            /**
             * Any id without a matching constant, such as 5, resolves to Unknown.
             */
            fun getViewTypeFromId(id: Int): ViewType =
                values().firstOrNull { viewType -> viewType.id == id } ?: Unknown
        }
    }

    /**
     * A single object implements both holder listeners, so one instance serves both clickable row
     * kinds.
     */
    interface OnItemClickListener :
        IngredientViewHolder.OnItemClickListener,
        IngredientWithRelatedRecipeViewHolder.OnItemClickListener
}
