/*
 * Models each row of the shopping list ingredients list as a closed set of subclasses, and each
 * subclass carries the adapter view type it is drawn with. Headers wrap either a category or a
 * recipe. Ingredient rows share an id, a name and a selection flag. Because the hierarchy is
 * sealed, a `when` over it can cover every kind of row without an else branch.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.adapter.model

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListCategory
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListRecipe
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.page.ingredients.adapter.ShoppingListDetailIngredientsAdapter

/**
 * Each subclass passes a fixed constant for `type` to this constructor, so a row's view type
 * cannot disagree with its kind.
 */
sealed class ShoppingListDetailIngredientsAdapterItem(val type: ShoppingListDetailIngredientsAdapter.Type) {
    sealed class Header(type: ShoppingListDetailIngredientsAdapter.Type) : ShoppingListDetailIngredientsAdapterItem(type) {
        data class Category(val category: ShoppingListCategory) : Header(ShoppingListDetailIngredientsAdapter.Type.HEADER_CATEGORY)
        data class Recipe(val recipe: ShoppingListRecipe) : Header(ShoppingListDetailIngredientsAdapter.Type.HEADER_RECIPE)
    }

    /**
     * Both ingredient kinds report INGREDIENT, so they share one view type and differ only in the
     * data they carry.
     */
    sealed class Ingredient(open val id: String, open val name: String, open val isSelected: Boolean) : ShoppingListDetailIngredientsAdapterItem(ShoppingListDetailIngredientsAdapter.Type.INGREDIENT) {
        /**
         * This is a plain class rather than a data class, so two Aggregated rows with equal fields
         * are not equal, unlike Recipe.
         */
        class Aggregated(override val id: String, override val name: String, override val isSelected: Boolean = false, val recipeIngredientsIds: List<String>) : Ingredient(id, name, isSelected)
        data class Recipe(override val id: String, override val name: String, override val isSelected: Boolean = false) : Ingredient(id, name, isSelected)
    }
}
