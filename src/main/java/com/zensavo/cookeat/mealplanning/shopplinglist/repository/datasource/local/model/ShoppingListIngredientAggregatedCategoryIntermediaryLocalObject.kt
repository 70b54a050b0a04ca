package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.local.model

/**
 * Food category of an aggregated ingredient, between the aggregation answer and the store.
 */
class ShoppingListIngredientAggregatedCategoryIntermediaryLocalObject(
    val key: String,
    val name: String
)
