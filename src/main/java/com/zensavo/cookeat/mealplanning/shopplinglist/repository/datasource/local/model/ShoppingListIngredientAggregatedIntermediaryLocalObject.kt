/*
 * Holds an aggregated shopping-list ingredient in memory before it is written to Realm. Each item
 * has a name, the ids it was combined from, and a category. It is either Known, with an optional
 * quantity and unit, or Unknown, with neither.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model

/**
 * The private constructor lets only the two nested classes extend this one, so a when over it
 * needs branches for just Known and Unknown.
 */
sealed class ShoppingListIngredientAggregatedIntermediaryLocalObject private constructor(
    val name: String,
    val sourceIds: List<String>,
    val category: ShoppingListIngredientAggregatedCategoryIntermediaryLocalObject
) {
    /**
     * Either quantity or unit may be null, so callers must handle an amount without a unit and a
     * unit without an amount.
     */
    class Known(
        name: String,
        sourceIds: List<String>,
        category: ShoppingListIngredientAggregatedCategoryIntermediaryLocalObject,
        val quantity: Float?,
        val unit: String?
    ) : ShoppingListIngredientAggregatedIntermediaryLocalObject(name, sourceIds, category)

    class Unknown(
        name: String,
        sourceIds: List<String>,
        category: ShoppingListIngredientAggregatedCategoryIntermediaryLocalObject
    ) : ShoppingListIngredientAggregatedIntermediaryLocalObject(name, sourceIds, category)
}
