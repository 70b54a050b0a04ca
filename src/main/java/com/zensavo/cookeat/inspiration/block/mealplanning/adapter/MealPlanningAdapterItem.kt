/*
 * Models the rows of a meal-planning list as a Free entry carrying only the shared fields or a
 * Recipe entry with extra display fields. The sealed parent holds the identifiers, name and
 * planned date, and each subclass implements MultiViewItem by returning its own row layout.
 */
package com.zensavo.cookeat.inspiration.block.mealplanning.adapter

import com.zensavo.cookeat.R
import com.zensavo.cookeat.ui.multiviewlist.MultiViewItem

/**
 * Being sealed, every item is either Free or Recipe, so a when over it needs no else branch.
 */
sealed class MealPlanningAdapterItem(
    open val recipeVariantId: String,
    open val mealPlanningId: String,
    open val domain: String,
    open val name: String,
    open val plannedDate: String,
    // Free items are never personalized adaptations
    open val isPersonalizedAdaptation: Boolean = false,
) {

    /**
     * Passes only five values to the parent, so isPersonalizedAdaptation takes the parent's
     * default.
     */
    data class Free(
        override val recipeVariantId: String,
        override val mealPlanningId: String,
        override val domain: String,
        override val name: String,
        override val plannedDate: String,
    ) : MealPlanningAdapterItem(
            recipeVariantId,
            mealPlanningId,
            domain,
            name,
            plannedDate,
        ),
        MultiViewItem {
        override val layoutResId: Int
            get() = R.layout.item_meal_planning_free
    }

    /**
     * Unlike Free, forwards isPersonalizedAdaptation to the parent, and it has no default here, so
     * each caller must supply it.
     */
    data class Recipe(
        override val recipeVariantId: String,
        override val mealPlanningId: String,
        override val domain: String,
        override val name: String,
        override val plannedDate: String,
        val durationInSecond: Int,
        val showApplianceIcon: Boolean = false,
        override val isPersonalizedAdaptation: Boolean,
        val imageUrl: String? = null,
        val quantityDisplay: String,
        val unitToDisplay: String,
        val applianceIconResId: Int,
        val showOverlay: Boolean = false,
    ) : MealPlanningAdapterItem(
            recipeVariantId,
            mealPlanningId,
            domain,
            name,
            plannedDate,
            isPersonalizedAdaptation,
        ),
        MultiViewItem {
        /**
         * Differs from Free's layout, so the two row kinds resolve to separate layouts.
         */
        override val layoutResId: Int
            get() = R.layout.item_meal_planning
    }
}
