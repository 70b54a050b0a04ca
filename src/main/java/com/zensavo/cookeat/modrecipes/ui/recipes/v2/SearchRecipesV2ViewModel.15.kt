package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeFreemiumAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodFreemiumAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.usecase.GetActiveFiltersCountUseCase
import com.zensavo.modtooltips.model.TooltipWithAnchor

class SearchRecipesV2ViewModel(
        private val getActiveFilterCount: GetActiveFiltersCountUseCase
) : AbsMviViewModel<SearchRecipesV2Contract.SearchRecipesV2UserIntent, SearchRecipesV2ViewModel.SearchRecipesV2Action,
        SearchRecipesV2ViewModel.SearchRecipesV2ActionResult, SearchRecipesV2ViewModel.SearchRecipesV2PartialState,
        SearchRecipesV2Contract.SearchRecipesV2State, SearchRecipesV2Contract.SearchRecipesV2Event>() {

    /**
     * Sealed, so a when used as an expression over these results must handle every case, and
     * adding a result is caught at compile time.
     */
    sealed class SearchRecipesV2ActionResult : MviActionResult {
        data class ShowTooltips(val tooltips: List<TooltipWithAnchor>) : SearchRecipesV2ActionResult()
        data class UpdateFilterCount(val activeFilterCount: Int) : SearchRecipesV2ActionResult()
    }

    sealed class SearchRecipesV2PartialState : MviPartialState {
        /**
         * Sort type and filter count are separate partial states, so either header value can
         * change without carrying the other.
         */
        data class RecipeListHeaderSortTypePartialState(val sortType: RecipesSearchSortType) : SearchRecipesV2PartialState()
        data class RecipeListHeaderFilterCountPartialState(val activeFilterCount: Int) : SearchRecipesV2PartialState()
        /**
         * Both extra list items travel in one partial state, so each update replaces them
         * together. Each item's sealed type allows only one of Free, Freemium or NotAvailable at a
         * time.
         */
        data class AdditionalItemsState(
                val ugcState: CreateUgcPartialState,
                val dislikedFoodState: DeclareDislikedFoodPartialState) : SearchRecipesV2PartialState() {

            /**
             * NotAvailable holds no adapter model, unlike the other two cases.
             */
            sealed class CreateUgcPartialState {
                data class Free(val item: CreateRecipeAdapterModelV2) : CreateUgcPartialState()
                data class Freemium(val item: CreateRecipeFreemiumAdapterModelV2) : CreateUgcPartialState()
                object NotAvailable : CreateUgcPartialState()
            }

            sealed class DeclareDislikedFoodPartialState {
                data class Free(val item: DeclareDislikedFoodAdapterModelV2) : DeclareDislikedFoodPartialState()
                data class Freemium(val item: DeclareDislikedFoodFreemiumAdapterModelV2) : DeclareDislikedFoodPartialState()
                data object NotAvailable : DeclareDislikedFoodPartialState()
            }
        }

        /**
         * Holds no data; as a data object it has a single instance.
         */
        data object EmptySpellcheckPartialState : SearchRecipesV2PartialState()
    }
}
