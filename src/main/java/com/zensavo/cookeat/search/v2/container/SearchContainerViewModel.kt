/*
 * Drives the search container screen in MVI form. User intents and lifecycle events become
 * actions, actions become observable results, and results become partial states or one-shot events
 * that reduce folds into the screen state. Typed text goes through UpdateQueryValue into
 * GetSuggestions, which pushes non-empty queries onto queryPublisher; the ObserveSearchRelay
 * stream, started on Create, debounces that relay and turns each settled query into a suggestions
 * result. Submitting a query, typed or picked from a suggestion, updates the bar, hides the
 * keyboard, renews the query id and moves to results, while shouldDisplayHistory picks the screen
 * for an empty query.
 */
package com.zensavo.cookeat.search.v2.container

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.ui.usecase.GenerateNewQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SetSearchContextUseCase
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerUserIntent.ClearSearch
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerUserIntent.GoBack
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerUserIntent.QueryFromIngredientSuggestion
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerUserIntent.QueryFromRecipeSuggestion
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerUserIntent.QueryManually
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerUserIntent.UpdateQueryValue
import com.zensavo.cookeat.search.v2.container.analytics.SearchAnalyticsDictionary
import com.zensavo.cookeat.sharedcomposables.SearchBarState
import com.zensavo.cookeat.usecase.SearchQueryAutocompletionUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * This is the quiet period after the last typed query before suggestions are requested. Typing
 * "egg" quickly, with each key under 300 ms apart, yields one request for "egg" rather than one
 * each for "e", "eg" and "egg".
 */
private const val DEBOUNCE_QUERY_TIME_MILLISECONDS = 300L

/**
 * This query is carried by the results screen when an emptied search bar routes there instead of
 * to history.
 */
private const val EMPTY_QUERY = ""

/**
 * expressSearchTitle is handed to the search context once, on Create. shouldDisplayHistory decides
 * the empty-query screen for the initial state, for ClearSearch and for an emptied bar.
 */
class SearchContainerViewModel(
    private val shouldDisplayHistory: Boolean,
    private val expressSearchTitle: String?,
    private val generateNewQueryId: GenerateNewQueryIdUseCase,
    private val setSearchContext: SetSearchContextUseCase,
    private val searchQueryAutocompletion: SearchQueryAutocompletionUseCase,
    private val eventCollector: GSEventCollector
) : AbsMviViewModel<
    SearchContainerContract.SearchContainerUserIntent,
    SearchContainerViewModel.SearchContainerAction,
    SearchContainerViewModel.SearchContainerActionResult,
    SearchContainerViewModel.SearchContainerPartialState,
    SearchContainerContract.SearchContainerState,
    SearchContainerContract.SearchContainerEvent
    >() {

    // This relay links GetSuggestions to the ObserveSearchRelay stream. A PublishRelay keeps
    // nothing for late subscribers, so a query accepted before that stream subscribes on Create is
    // dropped.
    private val queryPublisher = PublishRelay.create<String>()

    // The screen starts with an empty, inactive search bar, idle suggestions, and the empty-query
    // screen chosen by shouldDisplayHistory.
    override fun createInitialState(): SearchContainerContract.SearchContainerState =
        SearchContainerContract.SearchContainerState(
            searchBarState = SearchBarState("", false),
            suggestionsState = SearchContainerContract.SearchContainerState.SuggestionsState.Idle,
            currentScreenState = getEmptyQueryScreenState()
        )

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<SearchContainerAction> =
        when (lifecycleEvent) {
            // The query id and the search context title act only through side effects and emit no
            // results. The third action opens the long-lived debounced suggestions subscription.
            MviLifecycleEvent.Create ->
                listOf(
                    SearchContainerAction.GenerateNewQueryId,
                    SearchContainerAction.InitSearchContextTitle,
                    SearchContainerAction.ObserveSearchRelay
                )
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }

    override fun userIntentToActions(userIntent: SearchContainerContract.SearchContainerUserIntent): List<SearchContainerAction> =
        when (userIntent) {
            // Clearing yields a single navigation action to the empty-query screen. The
            // GoToHistory reducer resets the bar to empty, and GoToResults("") sets it from its
            // empty query.
            ClearSearch -> listOf(getEmptyQueryScreenAction())

            GoBack -> listOf(SearchContainerAction.GoBack)

            is UpdateQueryValue ->
                listOf(
                    SearchContainerAction.UpdateQuery(userIntent.query),
                    SearchContainerAction.GetSuggestions(userIntent.query)
                )

            is QueryManually -> getSearchActions(userIntent.query, userIntent.usedWord)

            is QueryFromIngredientSuggestion -> {
                // The analytics event is listed ahead of the search actions, so it is collected
                // before the query is applied. Its rank is one-based, so index 0 is reported as
                // rank 1.
                buildList {
                    // add suggestion event
                    add(
                        SearchContainerAction.SearchFromSuggestionEvent(
                            userIntent.query,
                            getRankFormIndex(userIntent.index),
                            userIntent.numberOfCharWrittenInSearch,
                            SearchAnalyticsDictionary.CustomEvent.SuggestionCategory.Ingredient
                        )
                    )

                    // apply search
                    addAll(getSearchActions(userIntent.query))
                }
            }

            is QueryFromRecipeSuggestion -> {
                // This follows the same sequence as the ingredient case, differing only in the
                // Recipe category sent with the event.
                buildList {
                    // add suggestion event
                    add(
                        SearchContainerAction.SearchFromSuggestionEvent(
                            userIntent.query,
                            getRankFormIndex(userIntent.index),
                            userIntent.numberOfCharWrittenInSearch,
                            SearchAnalyticsDictionary.CustomEvent.SuggestionCategory.Recipe
                        )
                    )

                    // apply search
                    addAll(getSearchActions(userIntent.query))
                }
            }
        }

    // Each action maps to zero or more results. Actions that only cause side effects return
    // Observable.empty(), so nothing from them reaches handleActionResult.
    override fun actionToActionResult(action: SearchContainerAction): Observable<SearchContainerActionResult> =
        when (action) {
            SearchContainerAction.GoToHistory ->
                Observable.just(SearchContainerActionResult.GoToHistory)

            SearchContainerAction.GoBack ->
                Observable.just(SearchContainerActionResult.GoBack)

            is SearchContainerAction.GoToResults ->
                Observable.just(SearchContainerActionResult.GoToSearchResults(action.query, action.usedWord))

            is SearchContainerAction.UpdateQuery ->
                Observable.just(SearchContainerActionResult.UpdateQueryValue(action.newQuery))

            is SearchContainerAction.GetSuggestions -> {
                // This emits the idle-suggestions result and a navigation result, and feeds the
                // relay. The suggestion lists arrive later, from the ObserveSearchRelay stream.
                updateQueryAndScreenDependingOnQueryValue(action.query)
            }

            SearchContainerAction.GenerateNewQueryId -> {
                // The use case runs at the moment the action is mapped, not when the returned
                // Observable is subscribed.
                generateNewQueryId()
                Observable.empty()
            }

            is SearchContainerAction.SearchFromSuggestionEvent -> {
                // The event is built from the action's fields and handed to the collector.
                // rankFormIndex is already one-based when it gets here.
                eventCollector.collectEvent(
                    SearchAnalyticsDictionary.CustomEvent.SearchFromSuggestion(
                        action.query,
                        action.rankFormIndex,
                        action.numberOfCharWrittenInSearch,
                        action.category
                    ).toGsEvent()
                )
                Observable.empty()
            }

            SearchContainerAction.InitSearchContextTitle -> {
                // The title may be null and is passed through unchanged.
                setSearchContext(expressSearchTitle)
                Observable.empty()
            }

            // handleActionResult turns this into a HideKeyBoard event rather than a state change.
            SearchContainerAction.HideSuggestions ->
                Observable.just(SearchContainerActionResult.HideSuggestions)

            // debounce typed queries before requesting suggestions
            SearchContainerAction.ObserveSearchRelay ->
                queryPublisher
                    .debounce(DEBOUNCE_QUERY_TIME_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .flatMap {
                        // Each request turns an error into NoSuggestionsForQuery, so a failed
                        // autocompletion does not terminate this long-lived stream.
                        getSuggestionsForQuery(it).toObservable()
                    }
        }

    // Each result goes either to publishPartialState, which feeds reduce, or to publishEvent for
    // one-shot effects. GoBack and HideSuggestions are the only results sent as events.
    override fun handleActionResult(actionResult: SearchContainerActionResult) {
        when (actionResult) {
            SearchContainerActionResult.GoToHistory ->
                publishPartialState(SearchContainerPartialState.GoToHistory)

            SearchContainerActionResult.GoBack ->
                publishEvent(SearchContainerContract.SearchContainerEvent.GoBack)

            SearchContainerActionResult.GoToSuggestions ->
                publishPartialState(SearchContainerPartialState.GoToAutoSuggestion)

            is SearchContainerActionResult.GoToSearchResults ->
                publishPartialState(SearchContainerPartialState.GoToSearchResults(actionResult.query, actionResult.usedWord))

            is SearchContainerActionResult.UpdateQueryValue ->
                publishPartialState(SearchContainerPartialState.QueryUpdated(actionResult.newQuery))

            is SearchContainerActionResult.NewSuggestionsForQuery ->
                publishPartialState(
                    SearchContainerPartialState.AutoSuggestionsUpdated(
                        actionResult.query,
                        actionResult.ingredients,
                        actionResult.recipes
                    )
                )

            is SearchContainerActionResult.NoSuggestionsForQuery ->
                publishPartialState(SearchContainerPartialState.AutoSuggestionsUpdatedWithNone(actionResult.query))

            // This result is emitted at the start of every GetSuggestions, so old suggestions are
            // cleared even when the query becomes empty.
            SearchContainerActionResult.SuggestionsIdle ->
                publishPartialState(SearchContainerPartialState.AutoSuggestionsIdle)

            SearchContainerActionResult.HideSuggestions ->
                publishEvent(SearchContainerContract.SearchContainerEvent.HideKeyBoard)
        }
    }

    // Each partial state replaces only the fields it concerns through copy and leaves the rest of
    // the state as it was.
    override fun reduce(
        currentState: SearchContainerContract.SearchContainerState,
        partialState: SearchContainerPartialState
    ): SearchContainerContract.SearchContainerState =
        when (partialState) {
            is SearchContainerPartialState.QueryUpdated -> currentState.copy(
                searchBarState = SearchBarState(partialState.newValue, partialState.newValue.isNotEmpty())
            )

            // Going to history also empties the search bar and marks it inactive, as happens after
            // ClearSearch.
            SearchContainerPartialState.GoToHistory -> currentState.copy(
                searchBarState = SearchBarState("", false),
                currentScreenState = SearchContainerContract.SearchContainerState.CurrentScreenState.SearchHistoryScreen
            )

            is SearchContainerPartialState.GoToSearchResults -> currentState.copy(
                searchBarState = SearchBarState(partialState.query, partialState.query.isNotEmpty()),
                currentScreenState = SearchContainerContract.SearchContainerState.CurrentScreenState.SearchResultScreen(
                    partialState.usedWord
                )
            )

            // This only switches the screen. The preceding SuggestionsIdle result has already set
            // suggestionsState to Idle, so the screen stays idle until the debounced suggestions
            // arrive.
            SearchContainerPartialState.GoToAutoSuggestion -> currentState.copy(
                currentScreenState = SearchContainerContract.SearchContainerState.CurrentScreenState.SuggestionsScreen
            )

            is SearchContainerPartialState.AutoSuggestionsUpdated -> currentState.copy(
                suggestionsState = SearchContainerContract.SearchContainerState.SuggestionsState.SuggestionsLoaded(
                    query = partialState.query,
                    ingredientsItems = partialState.ingredients,
                    recipesItems = partialState.recipes
                )
            )

            is SearchContainerPartialState.AutoSuggestionsUpdatedWithNone -> currentState.copy(
                suggestionsState = SearchContainerContract.SearchContainerState.SuggestionsState.NoSuggestion(partialState.query)
            )

            SearchContainerPartialState.AutoSuggestionsIdle -> currentState.copy(
                suggestionsState = SearchContainerContract.SearchContainerState.SuggestionsState.Idle
            )
        }

    // This gives the initial screen for an empty query. getEmptyQueryScreenAction and the empty
    // branch of updateQueryAndScreenDependingOnQueryValue pick the matching destination from the
    // same flag.
    private fun getEmptyQueryScreenState() = if (shouldDisplayHistory) {
        SearchContainerContract.SearchContainerState.CurrentScreenState.SearchHistoryScreen
    } else {
        SearchContainerContract.SearchContainerState.CurrentScreenState.SearchResultScreen()
    }

    // This is the action form of the same choice, used by ClearSearch.
    private fun getEmptyQueryScreenAction() = if (shouldDisplayHistory) {
        SearchContainerAction.GoToHistory
    } else {
        SearchContainerAction.GoToResults("")
    }

    // A successful autocompletion becomes a result tagged with the query it answers, so the state
    // records which text the lists belong to. Any error becomes NoSuggestionsForQuery for that
    // same query.
    private fun getSuggestionsForQuery(query: String): Single<SearchContainerActionResult> =
        searchQueryAutocompletion(query)
            .map<SearchContainerActionResult> {
                SearchContainerActionResult.NewSuggestionsForQuery(
                    query,
                    it.ingredientSuggestions,
                    it.recipeSuggestions
                )
            }
            .onErrorReturnItem(SearchContainerActionResult.NoSuggestionsForQuery(query))

    // This is the shared submit sequence: write the query into the bar, hide the keyboard, start a
    // new query id, then navigate to results. usedWord stays null for suggestion picks.
    private fun getSearchActions(query: String, usedWord: String? = null) =
        listOf(
            SearchContainerAction.UpdateQuery(query),
            SearchContainerAction.HideSuggestions,
            SearchContainerAction.GenerateNewQueryId,
            SearchContainerAction.GoToResults(query, usedWord)
        )

    // Results are emitted synchronously when this Observable is subscribed. SuggestionsIdle always
    // comes first. For a query like "to", GoToSuggestions follows and the query is pushed to the
    // relay. For "", the empty-query navigation follows.
    private fun updateQueryAndScreenDependingOnQueryValue(query: String): Observable<SearchContainerActionResult> =
        Observable.create<SearchContainerActionResult> {
            it.onNext(SearchContainerActionResult.SuggestionsIdle)
            if (query.isNotEmpty()) {
                it.onNext(SearchContainerActionResult.GoToSuggestions)
                // The query is pushed after GoToSuggestions, so the screen switch is emitted
                // before the query enters the debounce window.
                queryPublisher.accept(query)
            } else {
                // An empty query moves to the same empty-query screen that ClearSearch uses,
                // chosen by shouldDisplayHistory.
                it.onNext(
                    if (shouldDisplayHistory) SearchContainerActionResult.GoToHistory
                    else SearchContainerActionResult.GoToSearchResults(EMPTY_QUERY, null)
                )
            }
        }

    // This turns a zero-based list index into a one-based rank, so index 2 becomes rank 3.
    private fun getRankFormIndex(index: Int) = index + 1

    // These are the steps that intents and lifecycle events are broken into, and
    // actionToActionResult resolves each one.
    sealed class SearchContainerAction : MviAction {
        object GoToHistory : SearchContainerAction()
        data class GoToResults(val query: String, val usedWord: String? = null) : SearchContainerAction()
        object GenerateNewQueryId : SearchContainerAction()
        /**
         * This carries the raw typed query. An empty query is included and sends the screen back
         * to the empty-query destination.
         */
        data class GetSuggestions(val query: String) : SearchContainerAction()
        data class SearchFromSuggestionEvent(
            val query: String,
            val rankFormIndex: Int,
            val numberOfCharWrittenInSearch: Int,
            val category: SearchAnalyticsDictionary.CustomEvent.SuggestionCategory
        ) : SearchContainerAction()

        object InitSearchContextTitle : SearchContainerAction()

        object HideSuggestions : SearchContainerAction()
        object GoBack : SearchContainerAction()
        data class UpdateQuery(val newQuery: String) : SearchContainerAction()
        /**
         * This action is issued only on Create, where it subscribes the debounced suggestions
         * stream to queryPublisher.
         */
        object ObserveSearchRelay : SearchContainerAction()
    }

    // These are the outcomes of actions, which handleActionResult turns into partial states or
    // events.
    sealed class SearchContainerActionResult : MviActionResult {
        object GoToHistory : SearchContainerActionResult()
        data class GoToSearchResults(val query: String, val usedWord: String?) : SearchContainerActionResult()
        object GoToSuggestions : SearchContainerActionResult()
        object SuggestionsIdle : SearchContainerActionResult()
        object GoBack : SearchContainerActionResult()
        data class UpdateQueryValue(val newQuery: String) : SearchContainerActionResult()
        /**
         * Ingredient and recipe suggestions are kept as separate lists, in the order the use case
         * returned them.
         */
        data class NewSuggestionsForQuery(val query: String, val ingredients: List<String>, val recipes: List<String>) :
            SearchContainerActionResult()

        data class NoSuggestionsForQuery(val query: String) : SearchContainerActionResult()
        object HideSuggestions : SearchContainerActionResult()
    }

    // These are the inputs to reduce, and each one changes only its own fields of the state.
    sealed class SearchContainerPartialState : MviPartialState {
        object GoToHistory : SearchContainerPartialState()
        data class GoToSearchResults(val query: String, val usedWord: String?) : SearchContainerPartialState()
        object GoToAutoSuggestion : SearchContainerPartialState()
        object AutoSuggestionsIdle : SearchContainerPartialState()
        data class QueryUpdated(val newValue: String) : SearchContainerPartialState()
        data class AutoSuggestionsUpdated(val query: String, val ingredients: List<String>, val recipes: List<String>) :
            SearchContainerPartialState()

        data class AutoSuggestionsUpdatedWithNone(val query: String) : SearchContainerPartialState()
    }
}
