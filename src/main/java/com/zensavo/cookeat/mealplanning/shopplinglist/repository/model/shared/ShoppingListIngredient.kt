/*
 * Models shopping list entries as a closed set of three kinds: entries grouped from recipe
 * ingredients, single recipe ingredients, and entries added by hand. All three share id, name,
 * checked state, timestamp and order.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared

import java.io.Serializable

/**
 * An item of a shopping list.
 *
 */
sealed class ShoppingListIngredient(
        @Transient open val id: String,
        @Transient open val name: String,
        @Transient open val isChecked: Boolean,
        @Transient open val creationTimestamp: String,
        @Transient open val manualOrder: Int
) {
    /**
     * isChecked is computed once, at construction, and is true only when every source is checked.
     * For example, sources checked [true, false] give false. An empty sources list gives true,
     * because all returns true on empty.
     */
    data class AggregatedIngredient(
            override val id: String,
            override val name: String,
            override val creationTimestamp: String,
            override val manualOrder: Int,
            val sources: List<RecipeIngredient>,
            val category: ShoppingListCategory,
            val ingredientName: String
    ) : ShoppingListIngredient(
            id, name, sources.all { it.isChecked },
            creationTimestamp, manualOrder
    )

    data class RecipeIngredient(
            override val id: String,
            override val name: String,
            override val isChecked: Boolean,
            override val creationTimestamp: String,
            override val manualOrder: Int,
            val recipe: ShoppingListRecipe
    ) : ShoppingListIngredient(id, name, isChecked, creationTimestamp, manualOrder), Serializable

    data class ManualIngredient(
            override val id: String,
            override val name: String,
            override val isChecked: Boolean,
            override val creationTimestamp: String,
            override val manualOrder: Int
    ) : ShoppingListIngredient(id, name, isChecked, creationTimestamp, manualOrder), Serializable
}
