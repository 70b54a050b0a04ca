package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State

/** For compose preview */
internal data class PreviewSearchRecipesFilterScreenParams(
    val recipeCount: Int,
    val productFilterState: SearchRecipesFiltersV2State.ProductFilterState,
    val coursesFilterState: SearchRecipesFiltersV2State.CoursesFilterState,
    val durationFilterState: SearchRecipesFiltersV2State.DurationFilterState,
    val kitchenwareFilterState: SearchRecipesFiltersV2State.KitchenwareFilterState,
    val ratingFilterState: SearchRecipesFiltersV2State.RatingFilterState,
    val dislikedFoodFilterState: SearchRecipesFiltersV2State.DislikedFoodFilterState,
    val loginErrorDialogState: SearchRecipesFiltersV2State.LoginErrorDialogState,
    val recipeAuthorFilterState: SearchRecipesFiltersV2State.RecipeAuthorFilterState,
    val difficultyFilterState: SearchRecipesFiltersV2State.DifficultyFilterState,
    val nutritionFilterState: SearchRecipesFiltersV2State.NutritionFilterState,
    val clickListener: SearchRecipesFilterClickListener,
)
