/*
 * Models a planned meal as a sealed type with two cases, a free slot and a recipe slot, which
 * share a variant id, planning id, name, domain and date string, so callers can branch on the case
 * with when.
 */
package com.zensavo.cookeat.mealplanning.model.shared

sealed class MealPlanning(
        open val recipeVariantId: String,
        open val mealPlanningId: String,
        open val name: String,
        open val domain: String,
        open val plannedDate: String,
        open val isPersonalizedAdaptation: Boolean = false
) {
    /**
     * Free passes no personalized flag to the parent, so isPersonalizedAdaptation stays false;
     * name comes first here, so positional calls differ from Recipe's order.
     */
    data class Free(
            override val name: String,
            override val recipeVariantId: String,
            override val mealPlanningId: String,
            override val domain: String,
            override val plannedDate: String,
            val showOverlay: Boolean = false
    ) : MealPlanning(recipeVariantId, mealPlanningId, name, domain, plannedDate)

    /**
     * Recipe forwards its own isPersonalizedAdaptation to the parent; imageUrl may be null.
     */
    data class Recipe(
            override val recipeVariantId: String,
            override val mealPlanningId: String,
            override val name: String,
            override val domain: String,
            val durationInSecond: Int,
            override val isPersonalizedAdaptation: Boolean,
            val imageUrl: String? = null,
            val abbreviation: String,
            val quantity: Int,
            override val plannedDate: String,
            val showOverlay: Boolean = false
    ) : MealPlanning(recipeVariantId, mealPlanningId, name, domain, plannedDate, isPersonalizedAdaptation)
}
