package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2State
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent
import com.zensavo.cookeat.modrecipes.ui.usecase.GetActiveFiltersCountUseCase
import timber.log.Timber

/**
 * Maps each action result from the search screen to either a partial state or an event. Some
 * results only log or do nothing.
 */
class SearchRecipesV2ViewModel(
    private val getActiveFilterCount: GetActiveFiltersCountUseCase
) :
    AbsMviViewModel<SearchRecipesV2UserIntent, SearchRecipesV2ViewModel.SearchRecipesV2Action, SearchRecipesV2ViewModel.SearchRecipesV2ActionResult, SearchRecipesV2ViewModel.SearchRecipesV2PartialState, SearchRecipesV2State, SearchRecipesV2Event>() {

    /**
     * Turns each incoming action result into either a partial state
     * to publish or an event to publish.
     */
    override fun handleActionResult(actionResult: SearchRecipesV2ActionResult) {
        when (actionResult) {
            is SearchRecipesV2ActionResult.AdditionalItems ->
                publishPartialState(
                    SearchRecipesV2PartialState.AdditionalItemsState(
                        actionResult.ugcState.toPartialState(), actionResult.dislikedFoodState.toPartialState()
                    )
                )
            // Loading, NoResult and Error carry no data and are matched by equality. Loaded and
            // FirstLoaded use "is" because they hold the page index, the recipe list and the total
            // count.
            SearchRecipesV2ActionResult.LoadRecipes.Loading -> publishPartialState(SearchRecipesV2PartialState.Recipes.Loading)
            is SearchRecipesV2ActionResult.LoadRecipes.Loaded ->
                publishPartialState(
                    SearchRecipesV2PartialState.Recipes.Loaded(
                        actionResult.index,
                        actionResult.recipeList,
                        actionResult.totalElements
                    )
                )

            is SearchRecipesV2ActionResult.GoToRecipeDetail ->
                publishEvent(SearchRecipesV2Event.GoToRecipeDetail(actionResult.recipe))
            // NoResult maps to Recipes.Empty and Error maps to Recipes.Error, so the list shows an
            // empty result apart from a failed load.
            SearchRecipesV2ActionResult.LoadRecipes.NoResult ->
                publishPartialState(SearchRecipesV2PartialState.Recipes.Empty)
            SearchRecipesV2ActionResult.LoadRecipes.Error -> publishPartialState(SearchRecipesV2PartialState.Recipes.Error)
            is SearchRecipesV2ActionResult.ShowAddToNotebookBottomSheet ->
                publishEvent(
                    SearchRecipesV2Event.ShowAddToNotebookBottomSheet(
                        actionResult.topRecipeId,
                        actionResult.variantId
                    )
                )

            is SearchRecipesV2ActionResult.ShowAddBottomSheet -> {
                // These entries, with the recipe ids, personalization flag and domain key, are
                // passed on unchanged to the add bottom sheet event.
                val entries = actionResult.entries
                publishEvent(
                    SearchRecipesV2Event.ShowAddBottomSheet(
                        entries = entries,
                        topRecipeId = actionResult.topRecipeId,
                        variantId = actionResult.variantId,
                        isPersonalizedAdaptation = actionResult.isPersonalizedAdaptation,
                        domainKey = actionResult.domainKey
                    )
                )
            }

            is SearchRecipesV2ActionResult.ShowAddToMeal ->
                publishEvent(
                    SearchRecipesV2Event.ShowAddToMeal(
                        variantId = actionResult.variantId,
                        isPersonalizedAdaptation = actionResult.isPersonalizedAdaptation,
                        domainKey = actionResult.domainKey
                    )
                )
            is SearchRecipesV2ActionResult.ShowAddToShoppingList ->
                publishEvent(
                    SearchRecipesV2Event.ShowAddToShoppingList(
                        actionResult.recipeVariantId,
                        actionResult.isRecipePersonal,
                        actionResult.domainKey
                    )
                )
            is SearchRecipesV2ActionResult.ShowPaywallFromNotebook ->
                publishEvent(
                    SearchRecipesV2Event.ShowPaywallFromAddToNotebook(
                        actionResult.topRecipeId,
                        actionResult.variantId,
                        actionResult.planId
                    )
                )

            is SearchRecipesV2ActionResult.ShowPaywallFromMealPlanning ->
                publishEvent(
                    SearchRecipesV2Event.ShowPaywallFromMealPlanning(
                        actionResult.topRecipeId,
                        actionResult.variantId,
                        actionResult.planId,
                        actionResult.isPersonalizedAdaptation,
                        actionResult.domainKey
                    )
                )
            // This result carries no data and is forwarded as an event of the same name.
            SearchRecipesV2ActionResult.InitNoteBookBottomSheetService ->
                publishEvent(SearchRecipesV2Event.InitNoteBookBottomSheetService)
            // Nothing is published for analytics, so sending them never changes the state and
            // raises no event.
            SearchRecipesV2ActionResult.AnalyticsSend -> {
                //no-op send analytics
            }
            // Adding a query to history and failing to do so are both only logged at debug level.
            // A failure here leaves the screen and its events untouched.
            SearchRecipesV2ActionResult.QueryAddedToHistorySuccess -> Timber.d("Query added to history with success")
            SearchRecipesV2ActionResult.QueryAddedToHistoryError -> Timber.d("Fail to add query to history")
            // A refreshed search context publishes nothing by itself. New data reaches the screen
            // through the recipe load results.
            SearchRecipesV2ActionResult.SearchContextRefreshed -> {
                // nothing to publish
            }
            is SearchRecipesV2ActionResult.ShowSortDialog ->
                publishEvent(
                    SearchRecipesV2Event.ShowSortDialog(
                        actionResult.exclusiveSearchSortTypesToShow,
                        actionResult.excludedSearchSortTypes,
                        actionResult.activeSortType
                    )
                )
            is SearchRecipesV2ActionResult.RefreshSortType ->
                publishPartialState(SearchRecipesV2PartialState.RecipeListHeaderSortTypePartialState(actionResult.type))
            is SearchRecipesV2ActionResult.GoToFilters -> {
                // The current query and the body type are forwarded so the filters screen can open
                // on the same search.
                publishEvent(
                    SearchRecipesV2Event.GoToFilters(
                        actionResult.query,
                        actionResult.searchBodyType
                    )
                )
            }
            is SearchRecipesV2ActionResult.LoadRecipes.FirstLoaded ->
                publishPartialState(
                    SearchRecipesV2PartialState.Recipes.FirstLoaded(
                        actionResult.index,
                        actionResult.recipeList,
                        actionResult.itemDislikedFood,
                        actionResult.itemUgc,
                        actionResult.totalElements,
                        actionResult.searchContextTitle,
                        actionResult.spellcheck,
                        actionResult.searchedWord
                    )
                )

            is SearchRecipesV2ActionResult.GoToPaywallFromUgc ->
                publishEvent(SearchRecipesV2Event.ShowPaywallFromUgc(actionResult.planId, actionResult.url))
            is SearchRecipesV2ActionResult.GoToPaywallDislikedFood ->
                publishEvent(SearchRecipesV2Event.ShowPayWallFromDislikedFood(actionResult.planId))
            is SearchRecipesV2ActionResult.GoToCreateUgc ->
                publishEvent(SearchRecipesV2Event.GoToCreateUgc(actionResult.url))

            is SearchRecipesV2ActionResult.UpdateFilterCount -> {
                // The active filter count is published as part of the header state, not as an
                // event, so it is kept along with the sort type.
                publishPartialState(
                    SearchRecipesV2PartialState.RecipeListHeaderFilterCountPartialState(
                        actionResult.activeFilterCount
                    )
                )
            }

            is SearchRecipesV2ActionResult.GoToDislikedFood ->
                publishEvent(SearchRecipesV2Event.GoToDislikedFood)
            is SearchRecipesV2ActionResult.GoToProfile ->
                publishEvent(SearchRecipesV2Event.GoToProfile)
            is SearchRecipesV2ActionResult.GoToPaywallFromRecipe ->
                publishEvent(SearchRecipesV2Event.ShowPayWallFromRecipeEvent(actionResult.placementId, actionResult.recipe))
            is SearchRecipesV2ActionResult.GoToFoodCooking ->
                publishEvent(SearchRecipesV2Event.ShowFoodCookingEvent(actionResult.recipe))
            is SearchRecipesV2ActionResult.GoToPackDetails ->
                publishEvent(SearchRecipesV2Event.ShowPackDetailsEvent(actionResult.packId))
            is SearchRecipesV2ActionResult.GoToPackDetailFailed ->
                publishEvent(SearchRecipesV2Event.ShowPackDetailsFailedEvent)
            is SearchRecipesV2ActionResult.GoToNewSearch -> {
                // The spellcheck is cleared as a partial state before the StartNewSearch event
                // goes out, so a suggestion from the previous query is already gone when the new
                // search begins.
                publishPartialState(SearchRecipesV2PartialState.EmptySpellcheckPartialState)
                publishEvent(
                    SearchRecipesV2Event.StartNewSearch(
                        actionResult.query,
                        actionResult.searchedWord
                    )
                )
            }
            is SearchRecipesV2ActionResult.ShowTooltips -> {
                publishEvent(SearchRecipesV2Event.ShowTooltips(actionResult.tooltips))
            }
            // Dismissing the tooltips carries no data, unlike ShowTooltips, which passes its list
            // on.
            SearchRecipesV2ActionResult.DismissTooltips -> publishEvent(SearchRecipesV2Event.DismissTooltips)
        }
    }

}
