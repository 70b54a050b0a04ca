/*
 * Sealed set of row models for the step-by-step adapter. Each subclass passes a fixed
 * StepsAdapter.StepType to the superclass, so every row kind maps to exactly one view type. Main
 * wraps a StatefulStep, while the other rows carry only display fields and a click callback.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.model

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.StepsAdapter
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.listener.OnStepMainClickListener
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.listener.OnStepParentRecipeClickListener
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.listener.OnStepPersonalizedAdaptationClickListener

sealed class StepsModel(val type: StepsAdapter.StepType) {

    /**
     * Holds the StatefulStep by reference, so later changes to its state or currentStepIndex are
     * visible through this row.
     */
    class Main(
            val data: StatefulStep,
            val onClickListener: OnStepMainClickListener
    ) : StepsModel(StepsAdapter.StepType.VIEW_MAIN)

    /**
     * Only recipeTitle and the listener are required; image, duration and icon default to null.
     */
    class ParentRecipe(
            val recipeTitle: String,
            val recipeImageUrl: String? = null,
            val duration: Int? = null,
            @DrawableRes
            val domainApplianceIconResourceId: Int? = null,
            val onClickListener: OnStepParentRecipeClickListener
    ) : StepsModel(StepsAdapter.StepType.VIEW_PARENT_RECIPE)

    class PersonalizedAdaptation(
            val isEditMode: Boolean = false,
            val onClickListener: OnStepPersonalizedAdaptationClickListener
    ) : StepsModel(StepsAdapter.StepType.VIEW_PERSONALIZED_ADAPTATION)

    /**
     * As a data class, equality compares the lambda, which for ordinary lambdas is reference
     * identity, so two rows are equal only when they share the same function instance.
     */
    data class SubscribeForPersonalizedAdaptation(
            val onClickListener: () -> Unit
    ) : StepsModel(StepsAdapter.StepType.VIEW_SUBSCRIBE_FOR_PERSONALIZED_ADAPTATION)
}
