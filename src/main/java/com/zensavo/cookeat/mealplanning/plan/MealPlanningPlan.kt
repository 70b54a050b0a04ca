/*
 * Models a meal planning entry as a sealed hierarchy in which every entry carries a recipe variant
 * id, a meal planning id, a domain and a name. A `when` over the two subclasses is therefore
 * exhaustive and separates recipe entries with display details from free entries.
 */
package com.zensavo.cookeat.mealplanning.plan

sealed class MealPlanningPlan(
    open val recipeVariantId: String,
    open val mealPlanningId: String,
    open val domain: String,
    open val name: String
) {

    /**
     * Only imageUrl is nullable, and only the three defaulted flags and imageUrl may be omitted,
     * so callers must pass every other display field.
     */
    data class Recipe(
        override val recipeVariantId: String,
        override val mealPlanningId: String,
        override val domain: String,
        override val name: String,
        val durationInSecond: Int,
        val showApplianceIcon: Boolean = false,
        val isPersonalizedAdaptation: Boolean = false,
        val imageUrl: String? = null,
        val quantityDisplay: String,
        val unitToDisplay: String,
        val abbreviation: String,
        val applianceIconResId: Int,
        val variants: List<VariantPlan>
    ) : MealPlanningPlan(recipeVariantId, mealPlanningId, domain, name)

    /**
     * Adds no fields, so equality compares only the four shared values.
     */
    data class Free(
        override val recipeVariantId: String,
        override val mealPlanningId: String,
        override val domain: String,
        override val name: String
    ) : MealPlanningPlan(recipeVariantId, mealPlanningId, domain, name)
}
