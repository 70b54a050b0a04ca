package com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared

import java.util.Date

/**
 * A shopping list: its manual, recipe and aggregated ingredients, for one market and language.
 */
data class ShoppingListItem(
    val id: String,
    val title: String,
    val originSlId: String = "",
    val language: String,
    val market: String = "",
    val subscription: Boolean = false,
    val validityDate: Date? = null,
    val creationDate: Date = Date(),
    val newContentFlag: Boolean = false,
    val ingredients: List<ShoppingListIngredient>
) {

    /**
     * The ingredients to buy for the recipes of the list. When the list holds aggregated
     * ingredients they stand for the recipe ingredients and come as one group; otherwise the recipe
     * ingredients are grouped by recipe, in order of addition.
     */
    val recipes: List<Recipe>
        get() {
            val aggregated = ingredients.filterIsInstance<ShoppingListIngredient.AggregatedIngredient>()
            if (aggregated.isNotEmpty()) return listOf(Recipe(null, aggregated))
            return ingredients.filterIsInstance<ShoppingListIngredient.RecipeIngredient>()
                .groupBy { it.recipe.recipeId }
                .map { (_, recipeIngredients) -> Recipe(recipeIngredients.first().recipe, recipeIngredients) }
        }

    /**
     * Ingredients of one recipe of the list; [recipe] is null for the aggregated ingredients.
     */
    data class Recipe(val recipe: ShoppingListRecipe?, val ingredients: List<ShoppingListIngredient>)
}
