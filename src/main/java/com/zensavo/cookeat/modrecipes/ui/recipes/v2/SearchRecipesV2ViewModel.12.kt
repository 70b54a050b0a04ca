package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

/**
 * query is nullable here, but GoToFilters and GoToNewSearch take a non-null query.
 */
class SearchRecipesV2ViewModel(
    initialState: SearchRecipesV2Contract.SearchRecipesV2State,
    private val query: String?,
) : AbsMviViewModel<
        SearchRecipesV2Contract.SearchRecipesV2UserIntent,
        SearchRecipesV2ViewModel.SearchRecipesV2Action,
        SearchRecipesV2ViewModel.SearchRecipesV2ActionResult,
        SearchRecipesV2ViewModel.SearchRecipesV2PartialState,
        SearchRecipesV2Contract.SearchRecipesV2State,
        SearchRecipesV2Contract.SearchRecipesV2Event,
        >(
    initialState
) {

    /**
     * Sealed, so an exhaustive when over these results must list every subclass, and adding one
     * makes each such when fail to compile until it is handled.
     */
    sealed class SearchRecipesV2ActionResult : MviActionResult {
        data class GoToFilters(
            val query: String,
            val searchBodyType: String,
        ) : SearchRecipesV2ActionResult()

        data class GoToPackDetails(
            val packId: String,
        ) : SearchRecipesV2ActionResult()

        data class GoToRecipeDetail(
            val recipe: RecipesRecipe,
        ) : SearchRecipesV2ActionResult()

        data class GoToFoodCooking(
            val recipe: RecipesRecipe
        ) : SearchRecipesV2ActionResult()

        data class GoToPaywallFromRecipe(
            val placementId: String,
            val recipe: RecipesRecipe,
        ) : SearchRecipesV2ActionResult()

        data class GoToNewSearch(
            val query: String,
            val searchedWord: String?
        ) : SearchRecipesV2ActionResult()

        data class GoToPaywallFromUgc(val planId: String, val url: String) : SearchRecipesV2ActionResult()

        data class GoToPaywallDislikedFood(val planId: String) : SearchRecipesV2ActionResult()

        data class GoToCreateUgc(val url: String) : SearchRecipesV2ActionResult()

        /**
         * Results without data are data objects: a single instance each, equal only to itself,
         * with a readable toString.
         */
        data object GoToProfile : SearchRecipesV2ActionResult()

        data object GoToDislikedFood : SearchRecipesV2ActionResult()

        data object DismissTooltips : SearchRecipesV2ActionResult()

        data object InitNoteBookBottomSheetService : SearchRecipesV2ActionResult()

        data object GoToPackDetailFailed : SearchRecipesV2ActionResult()
    }

}
