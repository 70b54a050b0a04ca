/*
 * Turns a recipe count result into a stream of action results: the count first, then the course,
 * rating, difficulty, nutrition and kitchenware update results from the view model.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeResultCountFacetModel
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult.GetRecipeResultCount

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Emits the recipe result count, then updates the course, rating, difficulty, nutrition and kitchenware filters
 * one by one.
 */
internal class RecipesCountToActionResults(private val viewModel: SearchRecipesFiltersV2ViewModel) :
    (RecipeResultCountFacetModel) -> ObservableSource<out SearchRecipesFiltersV2ActionResult> {

    override fun invoke(recipeResultsCountFacetModel: RecipeResultCountFacetModel): ObservableSource<out SearchRecipesFiltersV2ActionResult> {
        // concat subscribes to each source only after the previous one completes, so the count
        // comes first and the updates run in list order; an error, or a source that never
        // completes, stops the later ones.
        return Observable.concat(
            listOf(
                Observable.just(GetRecipeResultCount(recipeResultsCountFacetModel.recipesCount)),
                viewModel.updateCourseFilter(),
                viewModel.updateRatingFilter(),
                viewModel.updateDifficultyFilter(),
                viewModel.updateNutritionFilter(),
                viewModel.updateKitchenwareFilter()
            )
        )
    }
}
