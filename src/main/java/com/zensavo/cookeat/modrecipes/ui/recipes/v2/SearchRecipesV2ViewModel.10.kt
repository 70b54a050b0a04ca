package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType

/**
 * Intents, state and events come from SearchRecipesV2Contract; the other three type arguments are
 * types nested in this view model.
 */
class SearchRecipesV2ViewModel : AbsMviViewModel<SearchRecipesV2Contract.SearchRecipesV2UserIntent, SearchRecipesV2ViewModel.SearchRecipesV2Action, SearchRecipesV2ViewModel.SearchRecipesV2ActionResult, SearchRecipesV2ViewModel.SearchRecipesV2PartialState, SearchRecipesV2Contract.SearchRecipesV2State, SearchRecipesV2Contract.SearchRecipesV2Event>() {

    // Actions dispatched by the view model.
    sealed class SearchRecipesV2Action : MviAction {

        /**
         * Actions without parameters are data objects, so each is a single shared instance,
         * compares equal to itself and prints its own name.
         */
        data object SendCloseTooltipAnalyticsEvent : SearchRecipesV2Action()

        data object SendGoToPaywallFromUgcEvent : SearchRecipesV2Action()

        data object SendPageLoadEvent : SearchRecipesV2Action()

        data object SendRecipeTileAddMealEvent : SearchRecipesV2Action()

        data object SendRecipeTileAddNotebookEvent : SearchRecipesV2Action()

        data class SendShowAddToNotebookBottomSheetEvent(
            val position: Int,
        ) : SearchRecipesV2Action()

        data class SendShowTooltipAnalyticsEvent(
            val index: Int,
            val description: String,
        ) : SearchRecipesV2Action()

        data class SendSortTypeEvent(
            val type: RecipesSearchSortType,
        ) : SearchRecipesV2Action()

        data object SendUgcTileClickEvent : SearchRecipesV2Action()

        /**
         * Unlike ShowAddToMeal, this also needs topRecipeId; domainKey may be null in both.
         */
        data class ShowAddBottomSheet(
            val topRecipeId: String,
            val variantId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?,
        ) : SearchRecipesV2Action()

        data class ShowAddToMeal(
            val variantId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?,
        ) : SearchRecipesV2Action()

        /**
         * Holds only the two identifiers, with no personalization flag or domain key.
         */
        data class ShowAddToNotebookBottomSheet(
            val topRecipeId: String,
            val variantId: String,
        ) : SearchRecipesV2Action()
    }

}
