package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.DifficultyFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.NutritionFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep

class SearchRecipesFiltersV2ViewModel : AbsMviViewModel<SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent,
    SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action,
    SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult,
    SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState,
    SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State, SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event>() {
    // Partial updates of the filters screen state.
    sealed class SearchRecipesFiltersV2PartialState : MviPartialState {

        /**
         * Empty and Loaded are distinct cases, so an exhaustive `when` over this type must handle
         * both.
         */
        sealed class NutritionFilter : SearchRecipesFiltersV2PartialState() {
            object Empty : NutritionFilter()
            data class Loaded(val items: List<NutritionFilterItem>) : NutritionFilter()
        }

        /**
         * This section has no empty or loaded variant. Its only update is the chosen time step.
         */
        sealed class DurationFilterPartialState : SearchRecipesFiltersV2PartialState() {
            data class SelectedDuration(val duration: TimeStep) : DurationFilterPartialState()
        }

        sealed class DifficultyFilter : SearchRecipesFiltersV2PartialState() {
            object Empty : DifficultyFilter()
            data class Loaded(val items: List<DifficultyFilterV2Item>) : DifficultyFilter()
        }

        sealed class KitchenwareFilter : SearchRecipesFiltersV2PartialState() {
            data object Empty : KitchenwareFilter()
            data class Loaded(val items: List<KitchenwareFilterV2Item>) : KitchenwareFilter()
        }

        /**
         * Each variant is a separate partial state, so the toggle (Enabled) and the food list
         * (Foods) update independently. The three objects carry no data and mark why the section
         * is unavailable.
         */
        sealed class DislikedFoodPartialState : SearchRecipesFiltersV2PartialState() {
            data object ServiceDisabled : DislikedFoodPartialState()
            data object NotPurchased : DislikedFoodPartialState()
            data object UserDisconnected : DislikedFoodPartialState()
            data class Enabled(val enabled: Boolean) : DislikedFoodPartialState()
            data class Foods(val foods: List<String>) : DislikedFoodPartialState()
        }

        /**
         * Visibility is part of the state rather than a one-off event, so the dialog stays shown
         * until a later update sets it false.
         */
        data class LoginErrorDialog(val visible: Boolean) : SearchRecipesFiltersV2PartialState()
    }
}
