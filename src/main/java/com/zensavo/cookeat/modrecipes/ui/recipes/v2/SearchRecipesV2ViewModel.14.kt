package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType

/**
 * Type arguments run in this order: intent, action, action result, partial state, state, event.
 */
class SearchRecipesV2ViewModel : AbsMviViewModel<SearchRecipesV2Contract.SearchRecipesV2UserIntent, SearchRecipesV2ViewModel.SearchRecipesV2Action, SearchRecipesV2ViewModel.SearchRecipesV2ActionResult,
        SearchRecipesV2ViewModel.SearchRecipesV2PartialState, SearchRecipesV2Contract.SearchRecipesV2State, SearchRecipesV2Contract.SearchRecipesV2Event>() {
    //region ActionResults
    sealed class SearchRecipesV2ActionResult : MviActionResult {
        /**
         * Either sort-type list may be null, but activeSortType never is, so the dialog always
         * receives a current sort.
         */
        data class ShowSortDialog(val exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>?, val excludedSearchSortTypes: List<RecipesSearchSortType>?, val activeSortType: RecipesSearchSortType) : SearchRecipesV2ActionResult()
        data class ShowAddToShoppingList(val recipeVariantId: String, val isRecipePersonal: Boolean, val domainKey: String?) : SearchRecipesV2ActionResult()
        data class ShowPaywallFromNotebook(val topRecipeId: String, val variantId: String, val planId: String) : SearchRecipesV2ActionResult()
        /**
         * Unlike the notebook paywall, this carries the adaptation flag and optional domainKey,
         * matching the fields ShowAddToMeal carries.
         */
        data class ShowPaywallFromMealPlanning(val topRecipeId: String, val variantId: String, val planId: String, val isPersonalizedAdaptation: Boolean, val domainKey: String?) : SearchRecipesV2ActionResult()
        data class ShowAddToMeal(val variantId: String, val isPersonalizedAdaptation: Boolean, val domainKey: String?) : SearchRecipesV2ActionResult()
        data class ShowAddToNotebookBottomSheet(val topRecipeId: String, val variantId: String) : SearchRecipesV2ActionResult()
    }
}
