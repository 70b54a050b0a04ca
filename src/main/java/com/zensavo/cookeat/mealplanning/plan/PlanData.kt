/*
 * A Parcelable sealed choice between modifying an existing meal planning entry and adding a recipe
 * variant; both keep recipeVariantId.
 */
package com.zensavo.cookeat.mealplanning.plan

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PlanData(open val recipeVariantId: String) : Parcelable {

    /**
     * Also carries the entry's id and its initial date, kept as a plain String.
     */
    @Parcelize
    data class Modify(
        val mealPlanningId: String,
        override val recipeVariantId: String,
        val initialPlannedDate: String
    ) : PlanData(recipeVariantId)

    @Parcelize
    data class Add(override val recipeVariantId: String) : PlanData(recipeVariantId)
}
