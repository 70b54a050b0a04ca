/*
 * Declares how a screen opens meal planning for a recipe variant, either adding a new meal or
 * modifying an existing one identified by mealPlanningId and its initial planned date.
 */
package com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase

import androidx.appcompat.app.AppCompatActivity

interface PlanRecipeService {
    fun showAddMeal(
        parentActivity: AppCompatActivity,
        recipeVariantId: String,
        isPersonalizedAdaptation: Boolean = false,
        domainKey: String?
    )

    fun showModifyMeal(
        parentActivity: AppCompatActivity,
        mealPlanningId: String,
        recipeVariantId: String,
        initialPlannedDate: String,
        isPersonalizedAdaptation: Boolean = false,
        domainKey: String?
    )
}
