package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2State
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2Action
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2Action.*
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2ActionResult
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2PartialState
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType

/**
 * Maps each search-screen user intent to an ordered list of actions for the MVI base class,
 * starting from SearchRecipesV2State.EMPTY_INITIALIZATION.
 */
class SearchRecipesV2ViewModel : AbsMviViewModel<
    SearchRecipesV2UserIntent,
    SearchRecipesV2Action,
    SearchRecipesV2ActionResult,
    SearchRecipesV2PartialState,
    SearchRecipesV2State,
    SearchRecipesV2Event>(
    SearchRecipesV2State.EMPTY_INITIALIZATION
) {

    /* region OVERRIDE */
    override fun userIntentToActions(userIntent: SearchRecipesV2UserIntent): List<SearchRecipesV2Action> {
        // Used as an expression with no else branch, so every intent type needs its own branch
        // here; a new intent will not compile until one is added.
        return when (userIntent) {
            is SearchRecipesV2UserIntent.LoadMoreRecipes -> {
                listOf(
                    LoadMore(userIntent.index, userIntent.totalItemsCount)
                )
            }

            is SearchRecipesV2UserIntent.RecipeClicked -> {
                // The search history entry is listed before the navigation action, so it comes
                // first in the returned list.
                val searchHistoryAddedWithClickedRecipe = listOf(
                    AddSearchHistoryEntry,
                    GoToRecipeDetail(userIntent.recipe, userIntent.item)
                )

                searchHistoryAddedWithClickedRecipe
            }

            is SearchRecipesV2UserIntent.AddToNotebookClicked -> {
                // The tile position comes from the variant id, not the top recipe id; the
                // analytics event is listed before the service check.
                listOf(
                    SendRecipeTileAddNotebookEvent,
                    CheckNotebookService(
                        userIntent.topRecipeId,
                        userIntent.variantId,
                        getRecipePosition(userIntent.variantId)
                    )
                )
            }

            is SearchRecipesV2UserIntent.AddToMealPlanningClicked -> {
                listOf(
                    CheckMealPlanningService(
                        userIntent.topRecipeId,
                        userIntent.variantId,
                        userIntent.isPersonalizedAdaptation,
                        userIntent.domainKey
                    )
                )
            }

            is SearchRecipesV2UserIntent.AddToNotebookIconClicked -> {
                listOf(
                    ShowAddToNotebookBottomSheet(userIntent.topRecipeId, userIntent.variantId),
                    SendShowAddToNotebookBottomSheetEvent(
                        getRecipePosition(
                            userIntent.variantId
                        )
                    )
                )
            }

            is SearchRecipesV2UserIntent.AddIconClicked -> {
                listOf(
                    ShowAddBottomSheet(
                        userIntent.topRecipeId, userIntent.variantId,
                        userIntent.isPersonalizedAdaptation,
                        userIntent.domainKey
                    )
                )
            }

            is SearchRecipesV2UserIntent.AddToMealFromBottomSheetClicked -> {
                listOf(
                    SendRecipeTileAddMealEvent,
                    ShowAddToMeal(
                        userIntent.variantId,
                        userIntent.isPersonalizedAdaptation,
                        userIntent.domainKey
                    )
                )
            }

            is SearchRecipesV2UserIntent.AddToShoppingListClicked -> {
                listOf(
                    ShowAddToShoppingList(
                        userIntent.recipeVariantId,
                        userIntent.isPersonalizedAdaptation,
                        userIntent.domainKey
                    )
                )
            }

            is SearchRecipesV2UserIntent.OpenSortTypeDialogClicked -> {
                listOf(
                    ShowSortDialog(userIntent.activeSortType)
                )
            }

            is SearchRecipesV2UserIntent.SortTypeSelected -> {
                // The same sort type is used three ways: sent to analytics, applied to the state,
                // then persisted.
                listOf(
                    SendSortTypeEvent(userIntent.type),
                    EditSortType(userIntent.type),
                    SaveSortType(userIntent.type)
                )
            }

            is SearchRecipesV2UserIntent.CreateUgcClicked -> {
                // Navigation is listed before its analytics event, the reverse of the notebook
                // branch.
                listOf(
                    GoToCreateUgc(userIntent.url),
                    SendUgcTileClickEvent
                )
            }

            is SearchRecipesV2UserIntent.GoToCreateUgcAfterSubscription -> {
                // Each post-subscription branch lists GetSearchBody before its navigation action.
                listOf(
                    GetSearchBody,
                    GoToCreateUgcAfterSubscription(userIntent.url)
                )
            }

            is SearchRecipesV2UserIntent.GoToRecipeDetailAfterSubscription -> {
                listOf(
                    GetSearchBody,
                    GoToRecipeDetailAfterSubscription(userIntent.recipe)
                )
            }

            is SearchRecipesV2UserIntent.GoToDeclareDislikedFoodAfterSubscription -> {
                listOf(
                        GetSearchBody,
                        GoToDislikedFood
                )
            }

            is SearchRecipesV2UserIntent.CreateUgcFreemiumClicked -> {
                // The UGC paywall takes its plan id from the intent.
                listOf(
                    GoToPaywall.UgcFeaturePaywall(userIntent.planId, userIntent.url),
                    SendGoToPaywallFromUgcEvent
                )
            }

            is SearchRecipesV2UserIntent.OpenFiltersClicked -> {
                listOf(
                    GoToFilters,
                    SendBtiFilterEvent
                )
            }

            is SearchRecipesV2UserIntent.OpenDislikedFoodClicked -> {
                listOf(GoToDislikedFood)
            }

            is SearchRecipesV2UserIntent.CloseDislikedFoodClicked -> {
                listOf(HideDislikedFood)
            }

            is SearchRecipesV2UserIntent.DislikedFoodFreemiumClicked -> {
                // Here the plan id is always ServiceType.DislikedFood.key, never a value from the
                // intent.
                listOf(GoToPaywall.DislikedFoodFeaturePaywall(ServiceType.DislikedFood.key))
            }

            is SearchRecipesV2UserIntent.SpellcheckClicked -> {
                // A spellcheck click runs a new search with the suggested text and passes along
                // whether it was automatic.
                listOf(SearchRecipes(userIntent.spellcheck, userIntent.isAutomaticallySearched))
            }

            is SearchRecipesV2UserIntent.RecipeTileAddIconTooltipAnchorLoaded -> {
                listOf(ShowTooltips(userIntent.anchorView))
            }

            is SearchRecipesV2UserIntent.OnNextTooltipClicked -> {
                // The tooltip is dismissed, the anchor ids are saved as shown, and then the close
                // is sent to analytics.
                listOf(
                    DismissTooltips,
                    SaveShownTooltips(userIntent.anchorIds),
                    SendCloseTooltipAnalyticsEvent
                )
            }
            is SearchRecipesV2UserIntent.TooltipDisplayed -> {
                listOf(
                    SendShowTooltipAnalyticsEvent(userIntent.index, userIntent.description)
                )
            }

        }
    }
    /* endregion */
}
