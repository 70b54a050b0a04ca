package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.DifficultyFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.NutritionFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep

class SearchRecipesFiltersV2ViewModel :
    AbsMviViewModel<SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent, SearchRecipesFiltersV2Action, SearchRecipesFiltersV2ActionResult, SearchRecipesFiltersV2PartialState, SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State, SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event>() {

    /**
     * Because this hierarchy is sealed, a `when` over these results can be exhaustive, so adding a
     * subtype makes every such `when` handle it.
     */
    sealed class SearchRecipesFiltersV2ActionResult : MviActionResult {

        /**
         * Empty is its own case, separate from Loaded, so "no items" is matched by type; nothing
         * here stops Loaded from carrying an empty list.
         */
        sealed class GetNutritionFilter : SearchRecipesFiltersV2ActionResult() {
            data class Loaded(val items: List<NutritionFilterItem>) : GetNutritionFilter()
            object Empty : GetNutritionFilter()
        }

        sealed class GetCoursesFilter : SearchRecipesFiltersV2ActionResult() {
            data class Loaded(val coursesFilter: List<CourseFilterV2Item>) : GetCoursesFilter()
            data object Empty : GetCoursesFilter()
        }

        /**
         * Disliked foods have three separate outcomes: the loaded names, a user who is not logged
         * in, or an unavailable service.
         */
        data class DislikedFoodsLoaded(val dislikedFoods: List<String>) : SearchRecipesFiltersV2ActionResult()
        data object DislikedFoodUserNotLoggedIn : SearchRecipesFiltersV2ActionResult()
        data object DislikedFoodServiceUnavailable : SearchRecipesFiltersV2ActionResult()
        data class DislikedFoodSwitched(val enabled: Boolean) : SearchRecipesFiltersV2ActionResult()
        data class DurationSelected(val duration: TimeStep) : SearchRecipesFiltersV2ActionResult()
        /**
         * A reset carries no payload, so one shared instance is enough.
         */
        data object FiltersReseted: SearchRecipesFiltersV2ActionResult()

        sealed class GetKitchenwareFilter: SearchRecipesFiltersV2ActionResult() {
            data class Loaded(val items: List<KitchenwareFilterV2Item>) : GetKitchenwareFilter()
            object Empty : GetKitchenwareFilter()
        }

        sealed class GetDifficultyFilter: SearchRecipesFiltersV2ActionResult() {
            data class Loaded(val items: List<DifficultyFilterV2Item>) : GetDifficultyFilter()
            object Empty : GetDifficultyFilter()
        }
    }
}
