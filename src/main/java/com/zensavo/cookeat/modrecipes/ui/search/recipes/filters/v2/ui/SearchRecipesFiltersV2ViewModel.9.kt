package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeAuthorFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetProductFilterV2UseCase

/**
 * ViewModel for the v2 recipe search filters. State and events are derived by the two reducer
 * objects passed to the base MVI class, not in this class.
 */
class SearchRecipesFiltersV2ViewModel(
    private val getProductFilter: GetProductFilterV2UseCase,
) : AbsMviViewModel<
    SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent,
    SearchRecipesFiltersV2Action,
    SearchRecipesFiltersV2ActionResult,
    SearchRecipesFiltersV2PartialState,
    SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State,
    SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event,
    >(
        stateReducer = SearchRecipesFiltersV2StateReducer,
        eventReducer = SearchRecipesFiltersV2EventReducer,
    ) {

    /**
     * Results of handled actions, passed to the state and event reducers. Most filter sections
     * pair an Empty case with Loaded, so a section with nothing to show is told apart from one
     * with items.
     */
    sealed class SearchRecipesFiltersV2ActionResult : MviActionResult {
        sealed class GetProductFilter : SearchRecipesFiltersV2ActionResult() {
            data object Empty : GetProductFilter()
            data class Loaded(val productFilter: List<ProductFilterV2Item>) : GetProductFilter()
        }

        data class GetRecipeResultCount(val recipeResultCount: Int) : SearchRecipesFiltersV2ActionResult()

        sealed class GetRatingFilter : SearchRecipesFiltersV2ActionResult() {
            data object Empty : GetRatingFilter()
            data class Loaded(val items: List<RatingFilterItem>) : GetRatingFilter()
        }

        sealed class GetDietForOtherFilter : SearchRecipesFiltersV2ActionResult() {
            object Empty : GetDietForOtherFilter()
            data class Loaded(val dietItems: List<SearchFilterMultiItem>) : GetDietForOtherFilter()
        }

        sealed class GetAllergenFilter : SearchRecipesFiltersV2ActionResult() {
            object Empty : GetAllergenFilter()
            data class Loaded(val allergenItems: List<SearchFilterMultiItem>) : GetAllergenFilter()
        }

        sealed class GetDishTypeFilter : SearchRecipesFiltersV2ActionResult() {
            object Empty : GetDishTypeFilter()
            data class Loaded(val items: List<DishTypeFilterItem>) : GetDishTypeFilter()
        }

        /**
         * Only the cuisine filter has a separate Error case, so a failed load can be told apart
         * from an empty result.
         */
        sealed class GetCuisineFilter : SearchRecipesFiltersV2ActionResult() {
            object Empty : GetCuisineFilter()
            object Error : GetCuisineFilter()
            data class Loaded(val items: List<SearchFilterMultiItem>) : GetCuisineFilter()
        }

        /**
         * Unlike the other filters, the author filter results are top-level cases rather than
         * nested under one sealed group.
         */
        data class RecipeAuthorFilterLoaded(
            val recipeAuthorFilterItems: List<RecipeAuthorFilterItem>,
        ) : SearchRecipesFiltersV2ActionResult()

        data object RecipeAuthorFilterEmpty : SearchRecipesFiltersV2ActionResult()

        /**
         * These cases carry no data; the case alone is the whole result.
         */
        data object GoToLogin : SearchRecipesFiltersV2ActionResult()
        data object GoToDislikedFood : SearchRecipesFiltersV2ActionResult()
        data object GoToDislikedFoodPaywall : SearchRecipesFiltersV2ActionResult()
        data object GoBack : SearchRecipesFiltersV2ActionResult()
        data object LoginErrorDialogDisplayed : SearchRecipesFiltersV2ActionResult()
        data object LoginErrorDialogDismissed : SearchRecipesFiltersV2ActionResult()
    }

    /**
     * Only the course filter reaches state through a partial state declared here.
     */
    sealed class SearchRecipesFiltersV2PartialState : MviPartialState {
        sealed class CourseFilter : SearchRecipesFiltersV2PartialState() {
            data object Empty : CourseFilter()
            data class Loaded(val courses: List<CourseFilterV2Item>) : CourseFilter()
        }
    }
}
