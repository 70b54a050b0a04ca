/*
 * Holds a recipe summary with quantity and unit already as display text, plus its list of variant
 * plans.
 */
package com.zensavo.cookeat.mealplanning.model.shared

import com.zensavo.cookeat.mealplanning.plan.VariantPlan

/**
 * Only imageUrl is nullable, and the personalized flag defaults to false.
 */
data class Recipe(
        val recipeVariantId: String,
        val domain: String,
        val name: String,
        val durationInSecond: Int,
        val isPersonalizedAdaptation: Boolean = false,
        val imageUrl: String? = null,
        val quantityDisplay: String,
        val unitToDisplay: String,
        val abbreviation: String,
        val variants: List<VariantPlan>
)
