/*
 * Drives a search-focus screen that shows the user's recent search queries and recently viewed
 * recipes, and turns taps on them into navigation or clearing. User intents and lifecycle events
 * become lists of actions. Each action becomes an Observable of action results, and each result is
 * either reduced into screen state through a partial state or published as a one-off navigation
 * event. Every tap also queues a button-touch analytics action, and each Resume reloads both
 * histories and logs a page load. Opening a saved query overwrites the shared recipe search body
 * in the search API before the navigation event is published.
 */
package com.zensavo.cookeat.search.v2.focus

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusEvent
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusRecipeHistoryState
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusSearchHistoryState
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusState
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusUserIntent
import com.zensavo.cookeat.search.v2.focus.analytics.SearchFocusAnalyticsPageLoad
import com.zensavo.cookeat.search.v2.focus.analytics.SearchFocusCustomEvent
import com.zensavo.cookeat.usecase.CleanSearchHistoryUseCase
import com.zensavo.cookeat.usecase.CleanSearchRecipeHistoryUseCase
import com.zensavo.cookeat.usecase.GetLastFiveRecipeHistoryUseCase
import com.zensavo.cookeat.usecase.GetLastThreeSearchHistoryUseCase
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Observable

class SearchFocusViewModel(
    private val getLastThreeSearchHistory: GetLastThreeSearchHistoryUseCase,
    private val cleanSearchHistory: CleanSearchHistoryUseCase,
    private val getLastFiveRecipeHistory: GetLastFiveRecipeHistoryUseCase,
    private val cleanSearchRecipeHistory: CleanSearchRecipeHistoryUseCase,
    private val recipesSearchApi: RecipesSearchApi,
    private val featureFlagService: FeatureFlagService,
    private val eventCollector: GSEventCollector,
    private val recipesGateway: RecipesGateway
) : AbsMviViewModel<
    SearchFocusUserIntent,
    SearchFocusViewModel.SearchFocusAction,
    SearchFocusViewModel.SearchFocusActionResult,
    SearchFocusViewModel.SearchFocusPartialState,
    SearchFocusState,
    SearchFocusEvent
    >() {

    // Both histories start empty. isUgcFeatureEnabled keeps its default until the first
    // search-history update is reduced.
    override fun createInitialState(): SearchFocusState {
        return SearchFocusState(
            searchHistoryState = SearchFocusSearchHistoryState(
                items = emptyList(),
                availableApplianceGroupIds = emptyList()
            ),
            recipeHistoryState = SearchFocusRecipeHistoryState(
                recipes = emptyList()
            )
        )
    }

    // Each tap yields exactly two actions: the operation itself first, then its analytics action.
    // The search-history and recipe taps carry their clicked item into the action.
    override fun userIntentToActions(userIntent: SearchFocusUserIntent): List<SearchFocusAction> {
        return when (userIntent) {
            is SearchFocusUserIntent.SearchHistoryItemClick -> listOf(
                SearchFocusAction.GoToRecipesList(userIntent.item),
                SearchFocusAction.SendAnalyticsBtiEvent(SearchFocusCustomEvent.ButtonTouchedInside.SearchHistory)
            )
            SearchFocusUserIntent.CleanSearchHistoryClick -> listOf(
                SearchFocusAction.CleanSearchHistory,
                SearchFocusAction.SendAnalyticsBtiEvent(SearchFocusCustomEvent.ButtonTouchedInside.DeleteSearchHistory)
            )
            is SearchFocusUserIntent.SearchRecipeItemClick -> listOf(
                SearchFocusAction.GoToRecipe(userIntent.recipe),
                SearchFocusAction.SendAnalyticsBtiEvent(SearchFocusCustomEvent.ButtonTouchedInside.RecipeHistory)
            )
            SearchFocusUserIntent.CleanRecipeHistoryClick -> listOf(
                SearchFocusAction.CleanRecipeHistory,
                SearchFocusAction.SendAnalyticsBtiEvent(SearchFocusCustomEvent.ButtonTouchedInside.DeleteRecipeHistory)
            )
        }
    }

    // Only Resume produces actions, so both lists and the page-load event are refreshed every time
    // the screen comes back to the foreground; every other lifecycle event maps to an empty list.
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<SearchFocusAction> {
        return when (lifecycleEvent) {
            MviLifecycleEvent.Resume -> listOf(
                SearchFocusAction.FetchSearchHistory,
                SearchFocusAction.FetchRecipeHistory,
                SearchFocusAction.SendAnalyticsPageLoad(SearchFocusAnalyticsPageLoad)
            )
            else -> emptyList()
        }
    }

    override fun actionToActionResult(action: SearchFocusAction): Observable<SearchFocusActionResult> =
            when (action) {
                // onErrorReturn converts a failed load into an Error result, so a failure becomes
                // a normal result value instead of an error signal on the stream.
                // handleActionResult then turns it into an empty list.
                SearchFocusAction.FetchSearchHistory -> getLastThreeSearchHistory()
                    .map<SearchFocusActionResult>(SearchFocusActionResult.FetchSearchHistory::Success)
                    .onErrorReturn { SearchFocusActionResult.FetchSearchHistory.Error(it) }
                    .toObservable()
                SearchFocusAction.FetchRecipeHistory -> getLastFiveRecipeHistory()
                    .map<SearchFocusActionResult>(SearchFocusActionResult.FetchRecipeHistory::Success)
                    .onErrorReturn { SearchFocusActionResult.FetchRecipeHistory.Error(it) }
                    .toObservable()
                is SearchFocusAction.GoToRecipesList -> Observable.fromCallable {
                    // The filters are reset before the saved JSON body is applied, so the recipe
                    // search starts from the stored body alone rather than merging with filters
                    // left from an earlier search. Swapping these two lines would wipe the body
                    // just applied.
                    recipesSearchApi.resetAllFilters(RecipesSearchApi.SearchBodyType.RECIPES)
                    recipesSearchApi.setSearchBodyFromJson(RecipesSearchApi.SearchBodyType.RECIPES, action.item.searchBodyJson)
                    // The query may be null; it is passed unchanged to the navigation event.
                    SearchFocusActionResult.GoToRecipesList(action.item.query)
                }
                is SearchFocusAction.GoToRecipe -> Observable.fromCallable {
                    // No work is needed for this branch; the clicked recipe is passed straight
                    // through to become a navigation event.
                    SearchFocusActionResult.GoToRecipe(action.item)
                }
                // The Success result is emitted only after cleanSearchHistory returns, and the
                // list is then emptied locally without fetching it again.
                SearchFocusAction.CleanSearchHistory -> Observable.fromCallable {
                    cleanSearchHistory()
                    SearchFocusActionResult.CleanSearchHistorySuccess
                }
                // This works the same way as clearing search history, but for the recipe list: the
                // Success result follows the call, and the recipe section is emptied without a
                // reload.
                SearchFocusAction.CleanRecipeHistory -> Observable.fromCallable {
                    cleanSearchRecipeHistory()
                    SearchFocusActionResult.CleanRecipeHistorySuccess
                }
                is SearchFocusAction.SendAnalyticsBtiEvent -> {
                    eventCollector.collectEvent(action.buttonTouchedInsideEvent.toCustomEvent())
                    Observable.just(SearchFocusActionResult.AnalyticsCollected)
                }
                is SearchFocusAction.SendAnalyticsPageLoad -> {
                    eventCollector.collectPageLoad(action.pageLoadEvent)
                    Observable.just(SearchFocusActionResult.AnalyticsCollected)
                }
            }

    // Load and clean results become partial states that update the rendered state. The two
    // navigation results become events instead, so opening a recipe or a query leaves the state
    // untouched. A failed load shows an empty section, the same as a successful clear.
    override fun handleActionResult(actionResult: SearchFocusActionResult) {
        return when (actionResult) {
            is SearchFocusActionResult.FetchSearchHistory.Success -> publishPartialState(SearchFocusPartialState.SearchHistoryPartialState(actionResult.items))
            is SearchFocusActionResult.FetchSearchHistory.Error -> publishPartialState(SearchFocusPartialState.SearchHistoryPartialState(emptyList()))
            is SearchFocusActionResult.FetchRecipeHistory.Success -> publishPartialState(SearchFocusPartialState.RecipeHistoryPartialState(actionResult.recipes))
            is SearchFocusActionResult.FetchRecipeHistory.Error -> publishPartialState(SearchFocusPartialState.RecipeHistoryPartialState(emptyList()))
            SearchFocusActionResult.CleanSearchHistorySuccess -> publishPartialState(SearchFocusPartialState.SearchHistoryPartialState(emptyList()))
            SearchFocusActionResult.CleanRecipeHistorySuccess -> publishPartialState(SearchFocusPartialState.RecipeHistoryPartialState(emptyList()))
            is SearchFocusActionResult.GoToRecipe -> publishEvent(SearchFocusEvent.GoToRecipe(actionResult.recipe))
            is SearchFocusActionResult.GoToRecipesList -> publishEvent(SearchFocusEvent.GoToRecipesList(actionResult.query))
            // Because the when is used as an expression and exhaustive is applied, adding a result
            // subclass without a branch here stops compiling.
            SearchFocusActionResult.AnalyticsCollected -> Unit
        }.exhaustive
    }

    // Each partial state replaces exactly one section and keeps the other through copy.
    override fun reduce(currentState: SearchFocusState, partialState: SearchFocusPartialState): SearchFocusState {
        return when (partialState) {
            is SearchFocusPartialState.SearchHistoryPartialState -> {
                // Every search-history update also reloads the appliance group ids and the UGC
                // flag, including the empty lists that come from errors and clears. For example,
                // an error on Resume still sets isUgcFeatureEnabled from the flag service. The
                // appliance lookup blocks the thread that runs reduce.
                val searchHistoryState = currentState.searchHistoryState
                    .copy(
                        items = partialState.items,
                        availableApplianceGroupIds = getAvailableApplianceGroupIds(),
                        isUgcFeatureEnabled = featureFlagService.isUgcFeatureEnabled()
                    )
                currentState.copy(searchHistoryState = searchHistoryState)
            }
            is SearchFocusPartialState.RecipeHistoryPartialState -> {
                // Only the recipes list is replaced; any other fields of the recipe-history state
                // are kept as they are.
                val recipeHistoryState = currentState.recipeHistoryState
                    .copy(recipes = partialState.recipes)
                currentState.copy(recipeHistoryState = recipeHistoryState)
            }
        }
    }

    // Blocks until the gateway emits the current appliance selection.
    private fun getAvailableApplianceGroupIds() =
            recipesGateway.selectedAppliances
                .blockingFirst().map { it.groupId }

    // Actions are produced by the two mapping methods above and consumed one by one in
    // actionToActionResult. The object actions carry no data, and the data classes carry the
    // clicked item or the analytics payload.
    sealed class SearchFocusAction : MviAction {
        object FetchSearchHistory : SearchFocusAction()
        object FetchRecipeHistory : SearchFocusAction()
        data class GoToRecipesList(val item: SearchHistory) : SearchFocusAction()
        data class GoToRecipe(val item: RecipeHistory) : SearchFocusAction()
        object CleanSearchHistory : SearchFocusAction()
        object CleanRecipeHistory : SearchFocusAction()
        data class SendAnalyticsBtiEvent(val buttonTouchedInsideEvent: SearchFocusCustomEvent.ButtonTouchedInside) : SearchFocusAction()
        data class SendAnalyticsPageLoad(val pageLoadEvent: SearchFocusAnalyticsPageLoad) : SearchFocusAction()
    }

    // Each subclass matches exactly one branch of handleActionResult. AnalyticsCollected is only
    // an acknowledgement and causes no change.
    sealed class SearchFocusActionResult : MviActionResult {
        // Success and Error only nest here; they extend SearchFocusActionResult directly.
        sealed class FetchSearchHistory : SearchFocusActionResult() {
            data class Success(val items: List<SearchHistory>) : SearchFocusActionResult()
            data class Error(val throwable: Throwable) : SearchFocusActionResult()
        }

        sealed class FetchRecipeHistory : SearchFocusActionResult() {
            data class Success(val recipes: List<RecipeHistory>) : SearchFocusActionResult()
            data class Error(val throwable: Throwable) : SearchFocusActionResult()
        }

        /**
         * The query is nullable because it is copied from the stored search-history item, which
         * may have none.
         */
        data class GoToRecipesList(val query: String?) : SearchFocusActionResult()
        data class GoToRecipe(val recipe: RecipeHistory) : SearchFocusActionResult()
        object CleanSearchHistorySuccess : SearchFocusActionResult()
        object CleanRecipeHistorySuccess : SearchFocusActionResult()
        object AnalyticsCollected : SearchFocusActionResult()
    }

    // The two partial states hold full replacement lists, not deltas. Sending the same list twice
    // therefore produces the same state.
    sealed class SearchFocusPartialState : MviPartialState {
        data class SearchHistoryPartialState(val items: List<SearchHistory>) : SearchFocusPartialState()
        data class RecipeHistoryPartialState(val recipes: List<RecipeHistory>) : SearchFocusPartialState()
    }
}
