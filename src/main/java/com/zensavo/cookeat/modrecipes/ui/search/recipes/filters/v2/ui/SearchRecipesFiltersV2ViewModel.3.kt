package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.CourseFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.DifficultyFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.DislikedFoodPartialState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.DurationFilterPartialState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.KitchenwareFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.LoginErrorDialog
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.NutritionFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.ProductFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.RatingFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.RecipeResultCount
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.RecipeTypeFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetProductFilterV2UseCase
import com.zensavo.modcore.extension.rx.exhaustive

/**
 * Keeps no mutable fields of its own. Every reaction goes through publishPartialState or
 * publishEvent.
 */
class SearchRecipesFiltersV2ViewModel(
    private val getProductFilter: GetProductFilterV2UseCase
) :
    AbsMviViewModel<SearchRecipesFiltersV2UserIntent, SearchRecipesFiltersV2Action, SearchRecipesFiltersV2ActionResult, SearchRecipesFiltersV2PartialState, SearchRecipesFiltersV2State, SearchRecipesFiltersV2Event>() {

    // Maps each action result to the partial states or events it publishes.
    override fun handleActionResult(actionResult: SearchRecipesFiltersV2ActionResult) {
        // Calling exhaustive on the when makes it an expression, so with no else branch the
        // compiler requires a branch for every action result type. A new result type will not
        // build until it is mapped here.
        when (actionResult) {
            is SearchRecipesFiltersV2ActionResult.GetProductFilter.Loaded -> publishPartialState(ProductFilter.Loaded(actionResult.productFilter))
            // An empty product filter publishes its own Empty partial state rather than Loaded.
            // The course, recipe type, rating, difficulty, nutrition and kitchenware filters
            // follow the same pattern.
            SearchRecipesFiltersV2ActionResult.GetProductFilter.Empty -> publishPartialState(ProductFilter.Empty)
            is SearchRecipesFiltersV2ActionResult.GetRecipeResultCount -> publishPartialState(RecipeResultCount(actionResult.recipeResultCount))
            // Closing and navigation results go out as events, not partial states, so they add
            // nothing to the state.
            SearchRecipesFiltersV2ActionResult.GoBack -> publishEvent(SearchRecipesFiltersV2Event.Close)
            is SearchRecipesFiltersV2ActionResult.GetCoursesFilter.Loaded -> publishPartialState(CourseFilter.Loaded(actionResult.coursesFilter))
            SearchRecipesFiltersV2ActionResult.GetCoursesFilter.Empty -> publishPartialState(CourseFilter.Empty)
            // The disliked-food section has three distinct unavailable outcomes, each with its own
            // partial state: an unavailable service maps to ServiceDisabled, a logged-out user to
            // UserDisconnected, and an unpurchased service to NotPurchased.
            SearchRecipesFiltersV2ActionResult.DislikedFoodServiceUnavailable ->
                publishPartialState(DislikedFoodPartialState.ServiceDisabled)

            SearchRecipesFiltersV2ActionResult.DislikedFoodUserNotLoggedIn ->
                publishPartialState(DislikedFoodPartialState.UserDisconnected)

            is SearchRecipesFiltersV2ActionResult.DislikedFoodsLoaded ->
                publishPartialState(DislikedFoodPartialState.Foods(actionResult.dislikedFoods))

            is SearchRecipesFiltersV2ActionResult.DislikedFoodSwitched ->
                publishPartialState(DislikedFoodPartialState.Enabled(actionResult.enabled))

            SearchRecipesFiltersV2ActionResult.GoToDislikedFood ->
                publishEvent(SearchRecipesFiltersV2Event.GoToDislikedFood)
            SearchRecipesFiltersV2ActionResult.GoToLogin ->
                publishEvent(SearchRecipesFiltersV2Event.GoToLogin)
            // Dialog visibility is a boolean partial state, so showing and dismissing each publish
            // it explicitly with true or false.
            SearchRecipesFiltersV2ActionResult.LoginErrorDialogDisplayed ->
                publishPartialState(LoginErrorDialog(true))
            SearchRecipesFiltersV2ActionResult.LoginErrorDialogDismissed ->
                publishPartialState(LoginErrorDialog(false))
            SearchRecipesFiltersV2ActionResult.DislikedFoodServiceNotPurchased ->
                publishPartialState(DislikedFoodPartialState.NotPurchased)
            SearchRecipesFiltersV2ActionResult.GoToDislikedFoodPaywall ->
                publishEvent(SearchRecipesFiltersV2Event.GoToDislikedFoodPaywall)
            // A reset publishes two partial states in turn: the disliked-food switch goes back on
            // and the duration goes back to TimeStep.ALL. No other filter section gets a partial
            // state from this result.
            SearchRecipesFiltersV2ActionResult.FiltersReseted -> {
                publishPartialState(DislikedFoodPartialState.Enabled(true))
                publishPartialState(DurationFilterPartialState.SelectedDuration(TimeStep.ALL))
            }
            is SearchRecipesFiltersV2ActionResult.RecipeAuthorFilterLoaded ->
                publishPartialState(RecipeTypeFilter.Loaded(actionResult.recipeAuthorFilterItems))
            SearchRecipesFiltersV2ActionResult.RecipeAuthorFilterEmpty ->
                publishPartialState(RecipeTypeFilter.Empty)
            SearchRecipesFiltersV2ActionResult.GetRatingFilter.Empty ->
                publishPartialState(RatingFilter.Empty)
            is SearchRecipesFiltersV2ActionResult.GetRatingFilter.Loaded ->
                publishPartialState(RatingFilter.Loaded(actionResult.items))
            is SearchRecipesFiltersV2ActionResult.GetDifficultyFilter.Loaded ->
                publishPartialState(DifficultyFilter.Loaded(actionResult.items))
            SearchRecipesFiltersV2ActionResult.GetDifficultyFilter.Empty ->
                publishPartialState(DifficultyFilter.Empty)
            is SearchRecipesFiltersV2ActionResult.GetNutritionFilter.Loaded ->
                publishPartialState(NutritionFilter.Loaded(actionResult.items))
            SearchRecipesFiltersV2ActionResult.GetNutritionFilter.Empty ->
                publishPartialState(NutritionFilter.Empty)
            is SearchRecipesFiltersV2ActionResult.DurationSelected -> publishPartialState(
                DurationFilterPartialState.SelectedDuration(
                    actionResult.duration
                )
            )
            is SearchRecipesFiltersV2ActionResult.GetKitchenwareFilter.Loaded ->
                publishPartialState(KitchenwareFilter.Loaded(actionResult.items))
            SearchRecipesFiltersV2ActionResult.GetKitchenwareFilter.Empty ->
                publishPartialState(KitchenwareFilter.Empty)
        }.exhaustive
    }
}
