package com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared

/**
 * Food category of aggregated ingredients, such as fruits and vegetables.
 */
data class ShoppingListCategory(
    val key: String,
    val name: String,
    val imageUrl: String? = null
)
