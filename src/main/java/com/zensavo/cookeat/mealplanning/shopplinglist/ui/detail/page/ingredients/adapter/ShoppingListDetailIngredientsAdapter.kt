/*
 * Turns a flat list of shopping list ingredients into rows for a RecyclerView, according to the
 * chosen sort type. Category and alphabetical sorts use aggregated ingredients, and the recipe
 * sort uses recipe ingredients. Any other kind of ingredient is left out. Each row is a sealed
 * item whose type id picks the view holder. Check changes and recipe header clicks go to the
 * single listener given at construction.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.adapter.model.ShoppingListDetailIngredientsAdapterItem
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.adapter.viewholder.ShoppingListDetailIngredientsHeaderCategoryViewHolder
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.adapter.viewholder.ShoppingListDetailIngredientsHeaderRecipeViewHolder
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.model.ShoppingListDetailIngredientsSortType
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.viewholder.ShoppingListDetailIngredientViewHolder

/**
 * The ingredients to buy for the recipes of a shopping list: under their recipe, under their
 * food category, or in alphabetical order.
 */
class ShoppingListDetailIngredientsAdapter(
    private val clickListener: OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The id of each type is the view type that getItemViewType returns, and onCreateViewHolder
     * maps it back. INGREDIENT is reached through the else branch.
     */
    enum class Type(val id: Int) {
        HEADER_CATEGORY(0),
        HEADER_RECIPE(1),
        INGREDIENT(2)
    }

    interface OnClickListener : ShoppingListDetailIngredientsHeaderRecipeViewHolder.OnClickListener {
        fun onRecipeIngredientCheckedChange(ingredientId: String, isChecked: Boolean)
        fun onAggregatedIngredientCheckedChange(recipeIngredientsIds: List<String>, isChecked: Boolean)
    }

    /**
     * Replaced as a whole by each setItems call and never mutated in place.
     */
    private var items: List<ShoppingListDetailIngredientsAdapterItem> = emptyList()

    /**
     * Rebuilds all rows and notifies a full data change, so every visible row is rebound. No
     * diffing is done.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(ingredients: List<ShoppingListIngredient>, sortType: ShoppingListDetailIngredientsSortType) {
        items = ingredients.toAdapterItems(sortType)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = items[position].type.id

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            Type.HEADER_CATEGORY.id -> ShoppingListDetailIngredientsHeaderCategoryViewHolder(
                inflater.inflate(R.layout.item_shopping_list_detail_ingredients_header_category, parent, false)
            )
            Type.HEADER_RECIPE.id -> ShoppingListDetailIngredientsHeaderRecipeViewHolder(
                inflater.inflate(R.layout.item_shopping_list_detail_ingredients_header_recipe, parent, false)
            )
            else -> ShoppingListDetailIngredientViewHolder(
                inflater.inflate(R.layout.item_shopping_list_detail_ingredient, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold only while each item's type id matches its class, because the holder was
        // chosen from that id in onCreateViewHolder.
        when (val item = items[position]) {
            is ShoppingListDetailIngredientsAdapterItem.Header.Category ->
                (holder as ShoppingListDetailIngredientsHeaderCategoryViewHolder).bind(item.category)
            is ShoppingListDetailIngredientsAdapterItem.Header.Recipe ->
                (holder as ShoppingListDetailIngredientsHeaderRecipeViewHolder).bind(item.recipe, clickListener)
            is ShoppingListDetailIngredientsAdapterItem.Ingredient.Recipe ->
                (holder as ShoppingListDetailIngredientViewHolder).bind(item.name, item.isSelected) { isChecked ->
                    clickListener.onRecipeIngredientCheckedChange(item.id, isChecked)
                }
            is ShoppingListDetailIngredientsAdapterItem.Ingredient.Aggregated ->
                (holder as ShoppingListDetailIngredientViewHolder).bind(item.name, item.isSelected) { isChecked ->
                    clickListener.onAggregatedIngredientCheckedChange(item.recipeIngredientsIds, isChecked)
                }
        }
    }

    /**
     * Only ingredient rows get the recycle hook; header holders have nothing to release here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ShoppingListDetailIngredientViewHolder)?.onRecycle()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Aggregated ingredients go under their category or in alphabetical order; recipe ingredients
     * go under their recipe.
     */
    private fun List<ShoppingListIngredient>.toAdapterItems(
        sortType: ShoppingListDetailIngredientsSortType
    ): List<ShoppingListDetailIngredientsAdapterItem> {
        // Split by subclass. Other subclasses, such as manual ingredients, appear under no sort
        // type.
        val aggregated = filterIsInstance<ShoppingListIngredient.AggregatedIngredient>()
        val recipeIngredients = filterIsInstance<ShoppingListIngredient.RecipeIngredient>()
        return when (sortType) {
            // groupBy keeps categories in the order of their first appearance, and only the names
            // within a category are sorted, ignoring case. For example, Milk(Dairy), apple(Fruit),
            // Butter(Dairy) gives the rows Dairy, Butter, Milk, Fruit, apple.
            ShoppingListDetailIngredientsSortType.CATEGORY -> aggregated
                .groupBy { it.category }
                .flatMap { (category, ingredients) ->
                    listOf(ShoppingListDetailIngredientsAdapterItem.Header.Category(category)) +
                        ingredients.sortedBy { it.ingredientName.lowercase() }.map { it.toAdapterItem() }
                }
            // A flat list with no headers, sorted by lowercased name. The sort is stable, so names
            // that differ only in case keep their input order.
            ShoppingListDetailIngredientsSortType.ALPHABETICALLY -> aggregated
                .sortedBy { it.ingredientName.lowercase() }
                .map { it.toAdapterItem() }
            // One recipe header per recipe id, in the order of first appearance. first() cannot
            // fail because groupBy never creates an empty group. Within each recipe, ingredients
            // follow manualOrder.
            ShoppingListDetailIngredientsSortType.RECIPE -> recipeIngredients
                .groupBy { it.recipe.recipeId }
                .flatMap { (_, ingredients) ->
                    listOf(ShoppingListDetailIngredientsAdapterItem.Header.Recipe(ingredients.first().recipe)) +
                        ingredients.sortedBy { it.manualOrder }.map {
                            ShoppingListDetailIngredientsAdapterItem.Ingredient.Recipe(it.id, it.name, it.isChecked)
                        }
                }
        }
    }

    /**
     * The ids of the sources are stored on the row, so that checking one aggregated row reports
     * every recipe ingredient behind it.
     */
    private fun ShoppingListIngredient.AggregatedIngredient.toAdapterItem() =
        ShoppingListDetailIngredientsAdapterItem.Ingredient.Aggregated(id, name, isChecked, sources.map { it.id })
}
