package com.zensavo.cookeat.mealplanning.plan

/**
 * One variant of a recipe the user can plan, shown as "quantity unit" in the variant picker.
 */
data class VariantPlan(
    val variantId: String,
    val quantityToDisplay: String,
    val unitToDisplay: String
)
