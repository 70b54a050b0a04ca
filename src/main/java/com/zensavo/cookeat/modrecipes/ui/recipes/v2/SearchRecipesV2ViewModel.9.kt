package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel

/**
 * One view model per search query, fixed at construction. The type arguments run intent, action,
 * action result, partial state, state, event.
 */
class SearchRecipesV2ViewModel(
    private val query: String
) : AbsMviViewModel<
        SearchRecipesV2Contract.SearchRecipesV2UserIntent,
        SearchRecipesV2ViewModel.SearchRecipesV2Action,
        SearchRecipesV2ViewModel.SearchRecipesV2ActionResult,
        SearchRecipesV2ViewModel.SearchRecipesV2PartialState,
        SearchRecipesV2Contract.SearchRecipesV2State,
        SearchRecipesV2Contract.SearchRecipesV2Event>() {

    // Actions the view model processes
    sealed class SearchRecipesV2Action : MviAction {
        /**
         * This query is carried per action, so it can differ from the constructor query.
         */
        data class SearchRecipes(val query: String, val isAutomaticallySearched: Boolean) : SearchRecipesV2Action()
        data class SaveSortType(val type: RecipesSearchSortType) : SearchRecipesV2Action()
        data class GoToRecipeDetail(val recipe: RecipesRecipe, val item: AbsAdapterModel) : SearchRecipesV2Action()
        data class GoToRecipeDetailAfterSubscription(val recipe: RecipesRecipe) : SearchRecipesV2Action()
        data class LoadMore(val index: Int, val totalElements: Int) : SearchRecipesV2Action()
        data object SendBtiFilterEvent : SearchRecipesV2Action()
        data object InitNoteBookBottomSheetService : SearchRecipesV2Action()
        data object InitSearchBody : SearchRecipesV2Action()
        data object InitSearchContext : SearchRecipesV2Action()

        /**
         * Sealed, so a `when` over paywall actions must cover both kinds. Only the UGC paywall
         * also needs a url.
         */
        sealed class GoToPaywall : SearchRecipesV2Action() {
            data class DislikedFoodFeaturePaywall(
                val planId: String
            ) : GoToPaywall()

            data class UgcFeaturePaywall(
                val planId: String,
                val url: String
            ) : GoToPaywall()
        }

        data object GoToFilters : SearchRecipesV2Action()
        data object GoToDislikedFood : SearchRecipesV2Action()
        data object HideDislikedFood : SearchRecipesV2Action()
        /**
         * A Set, so repeated anchor ids are kept once.
         */
        data class SaveShownTooltips(val anchorIds: Set<String>) : SearchRecipesV2Action()
    }

}
