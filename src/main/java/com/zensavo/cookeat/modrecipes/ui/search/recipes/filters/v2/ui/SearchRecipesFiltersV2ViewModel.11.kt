package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeAuthorFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetProductFilterV2UseCase

/**
 * Type arguments follow AbsMviViewModel's order: user intent, action, action result, partial
 * state, state, event.
 */
class SearchRecipesFiltersV2ViewModel(
    private val getProductFilter: GetProductFilterV2UseCase
): AbsMviViewModel<
        SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent,
        SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action,
        SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult,
        SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState,
        SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State,
        SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event
        >() {

    // Partial states for the product, rating, recipe result count and recipe type filters.
    sealed class SearchRecipesFiltersV2PartialState : MviPartialState {
        /**
         * Unlike the filters, the count has no Empty case, so every update of it carries a number.
         */
        data class RecipeResultCount(
            val recipeResultCount: Int
        ) : SearchRecipesFiltersV2PartialState()
        
        /**
         * Sealed, so an exhaustive when on this state must handle both Empty and Loaded; adding a
         * case breaks such branches at compile time.
         */
        sealed class ProductFilter : SearchRecipesFiltersV2PartialState() {
            data object Empty : ProductFilter()
            data class Loaded(val productFilter: List<ProductFilterV2Item>) : ProductFilter()
        }

        /**
         * Its Loaded case holds RecipeAuthorFilterItem values, not items of a recipe type class.
         */
        sealed class RecipeTypeFilter : SearchRecipesFiltersV2PartialState() {
            data object Empty : RecipeTypeFilter()
            data class Loaded(
                val recipeAuthorFilterItems: List<RecipeAuthorFilterItem>,
            ) : RecipeTypeFilter()
        }

        sealed class RatingFilter : SearchRecipesFiltersV2PartialState() {
            data object Empty : RatingFilter()
            data class Loaded(val items: List<RatingFilterItem>) : RatingFilter()
        }
    }
}
