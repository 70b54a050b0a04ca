/*
 * Drives the search results screen. Lifecycle events and user intents become actions;
 * actionToActionResult turns each action into an Rx stream of results; handleActionResult turns
 * results into partial states for reduce or one-off events for the fragment. The list comes from
 * one stream that watches this screen's body type in the shared recipesSearchApi body. It runs
 * only while a flag set on Resume and cleared on Pause is true, and it reloads page 0 for each
 * distinct body. Each page request is zipped with the disliked-food and recipe-creation tile
 * checks, and reduce places those tiles at fixed indexes among the recipes.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCase
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.usecase.GetRecipeTooltipsUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2State
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent
import com.zensavo.cookeat.modrecipes.ui.usecase.AddSearchHistoryEntryUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.CheckSearchContextUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetActiveFiltersCountUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetSearchContextUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SetRecipeSearchPositionUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetButtonPlusServicesUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.cookeat.usecase.IsTalkbackEnabledUseCase
import com.zensavo.modcore.coroutines.DispatcherProvider
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modtooltips.preference.domain.usecase.FilterAlreadyShownTooltipsUseCase
import com.zensavo.modtooltips.preference.domain.usecase.SetShownTooltipsUseCase
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2Action
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2Action.*
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2ActionResult
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2PartialState
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import androidx.lifecycle.viewModelScope
import com.zensavo.cookeat.modrecipes.api.ClassificationsHelper
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.extensions.toRecipePremiumStatus
import com.zensavo.cookeat.modrecipes.ui.analytics.events.sort.SortTypeEvent
import com.zensavo.cookeat.modrecipes.ui.analytics.events.tile.TileUgcRecipeButtonEvent
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.recipes.analytics.SearchRecipesCustomEvent
import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.SearchRecipeV2TooltipType
import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.model.CookeatHelpMeToUseType
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary
import com.zensavo.cookeat.recipes.analytics.DislikedFoodRedirectionFilterEvent
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modtooltips.model.DefaultTooltipAnchor
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.launch
import timber.log.Timber
import com.zensavo.cookeat.modrecipes.ui.analytics.events.notebook.RecipeTileNotebookAddButtonEvent
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.RecipesCountAndSearchContextAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeFreemiumAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodFreemiumAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.SpellcheckRecipesAdapterModel
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import android.os.Handler
import android.os.Looper
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.feature.getUgcFeature
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsUtils
import com.zensavo.cookeat.modrecipes.ui.analytics.events.tile.TileUgcRecipeDisplayEvent
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.RecipeAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.RecipeFoodCookingAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.AdditionalItems.CreateUgc
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2ViewModel.SearchRecipesV2ActionResult.LoadRecipes
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import io.reactivex.functions.Function3
import com.zensavo.architecture.mvi.model.MviAction
import android.view.View
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.modtooltips.model.TooltipWithAnchor

private const val NUMBER_OF_ATTEMPTS = 3
/**
 * Minimum trimmed length for a non-empty query to be saved to history: "egg" is saved, while " ab
 * " trims to "ab" and is skipped.
 */
private const val HISTORY_ENTRY_MIN_LENGTH = 3
/**
 * Index where reduce and updateItemsWithDislikedFood insert the disliked-food tile, right after
 * the first item of the list.
 */
internal const val DISLIKED_FOOD_TILE_INDEX = 1
/**
 * Index of the recipe-creation tile when there is no disliked-food tile. With one, index 5 is
 * used, so the creation tile still comes after the same four other items.
 */
internal const val CREATE_UGC_TILE_INDEX = 4
internal const val RECIPE_COUNT_MIN_TO_SHOW_UGC = 4
/**
 * Pages are zero-based. Only page 0 gives FirstLoaded, asks for automatic spellcheck and sends the
 * search analytics event.
 */
internal const val FIRST_PAGE = 0
/**
 * Page size sent to the search use case. LoadMore also uses it to decide whether another page can
 * exist.
 */
internal const val DEFAULT_PAGE_SIZE = 50
internal const val EMPTY_QUERY_STRING = ""

/**
 * When searchBodyName is given, it must exactly match a SearchBodyType constant name.
 * getSearchBodyType passes it to valueOf, which throws IllegalArgumentException for any other
 * string, including a case mismatch.
 *
 * An MVI view model that turns each search screen action into a stream of action results.
 * contextualizedSearchFilters holds the snapshot of filters taken for the search context.
 * isListeningSearchBodyChange gates whether search body changes trigger reloads.
 *
 * Maps each action result from the search screen to either a partial state or an event. Some
 * results only log or do nothing.
 *
 * Search results view model. The query and tracking context are fixed for the lifetime of the
 * instance.
 *
 * Intents, state and events come from SearchRecipesV2Contract; the other three type arguments are
 * types nested in this view model.
 */
class SearchRecipesV2ViewModel internal constructor(
    private val query: String,
    private val dataTrackingSearchContext: String,
    private val searchBodyName: String?,
    private val isFromMealPlanningContext: Boolean,
    private val recipesSearchApi: RecipesSearchApi,
    private val searchRecipe: SearchRecipeUseCase,
    private val getSearchContext: GetSearchContextUseCase,
    private val checkSearchContext: CheckSearchContextUseCase,
    private val addSearchHistoryEntryUseCase: AddSearchHistoryEntryUseCase,
    private val featureFlagService: FeatureFlagService,
    internal val eventCollector: GSEventCollector,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getActiveFilterCount: GetActiveFiltersCountUseCase,
    private val setRecipeSearchPosition: SetRecipeSearchPositionUseCase,
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase,
    private val getNotebookMealPlanningService: GetButtonPlusServicesUseCase,
    private val getServiceStatus: GetServiceStatusUseCase,
    private val userApi: UserApi,
    private val getExcludedFoodsFromProfileUseCase: GetExcludedFoodsFromProfileUseCase,
    private val getMarketingFoodsFromProfileUseCase: GetMarketingFoodsFromProfileUseCase,
    private val countEventDataSource: CountEventDataSource,
    private val isBrandPremium: IsBrandPremiumUseCase,
    private val filterAlreadyShownTooltips: FilterAlreadyShownTooltipsUseCase,
    private val getRecipeTooltips: GetRecipeTooltipsUseCase,
    internal val setShownTooltips: SetShownTooltipsUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val isTalkbackEnabled: IsTalkbackEnabledUseCase
) : AbsMviViewModel<SearchRecipesV2UserIntent, SearchRecipesV2ViewModel.SearchRecipesV2Action, SearchRecipesV2ViewModel.SearchRecipesV2ActionResult, SearchRecipesV2ViewModel.SearchRecipesV2PartialState,
    SearchRecipesV2State, SearchRecipesV2Event>() {
    // Set inside loadRecipes once page 0 has been combined. After that, every Resume also emits
    // CheckAdditionalItems, which re-evaluates the disliked-food and creation tiles against the
    // loaded list.
    private var hasFetchedFirstPage: Boolean = false

    // Holds the body's field filters as InitSearchContext copied them when a search context
    // existed. Every page 0 reload passes it, with the live filters, to checkSearchContext.
    private val contextualizedSearchFilters: MutableList<RecipesFieldFilter> = ArrayList()

    // Emits whether changes of the search body are currently being listened to
    private val isListeningSearchBodyChange: Subject<Boolean> = BehaviorSubject.createDefault(false)

    // Falls back to the default recipes body when no body name was given
    private fun getSearchBodyType(): RecipesSearchApi.SearchBodyType =
        if (searchBodyName == null) RecipesSearchApi.SearchBodyType.RECIPES
        else RecipesSearchApi.SearchBodyType.valueOf(searchBodyName)

    // The header starts with the query-dependent default sort and zero active filters, the list in
    // Loading and no items, so the loading widget shows until the first result arrives.
    override fun createInitialState() = SearchRecipesV2State(
        SearchRecipesV2State.RecipeListHeaderState(getDefaultSortType(), 0),
        SearchRecipesV2State.RecipeListState.Loading,
        emptyList()
    )

    // Maps screen lifecycle events to actions. Any event other than Create, Resume and Pause
    // produces no action.
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<SearchRecipesV2Action> =
        when (lifecycleEvent) {
            // GetSearchBody only builds the watching stream. The listening flag starts false, so
            // nothing loads until Resume emits SubscribeBodyChange.
            MviLifecycleEvent.Create -> listOf(
                SearchRecipesV2Action.InitNoteBookBottomSheetService,
                SearchRecipesV2Action.InitSearchBody,
                SearchRecipesV2Action.InitSearchContext,
                SearchRecipesV2Action.GetSearchBody
            )
            // Every Resume sends the page load event and restarts listening. If page 0 was already
            // fetched, the tiles are checked again too, since their outcome depends on service and
            // purchase status that can change while away, for example after a paywall.
            MviLifecycleEvent.Resume -> mutableListOf<SearchRecipesV2Action>(
                SearchRecipesV2Action.SendPageLoadEvent,
                SearchRecipesV2Action.SubscribeBodyChange
            ).apply { if (hasFetchedFirstPage) add(SearchRecipesV2Action.CheckAdditionalItems) }
            // While paused, body changes still reach the combined stream but are filtered out.
            // After the next Resume, only a body that differs from the last one loaded starts a
            // reload.
            MviLifecycleEvent.Pause -> listOf(SearchRecipesV2Action.UnSubscribeBodyChange)
            else -> emptyList()
        }

    /* region OVERRIDE */
    override fun userIntentToActions(userIntent: SearchRecipesV2UserIntent): List<SearchRecipesV2Action> {
        // Turns each user intent into one or more actions. Analytics actions travel in the same
        // list as the actions they describe.
        return when (userIntent) {
            is SearchRecipesV2UserIntent.LoadMoreRecipes -> {
                // Passes the page number and the item count from the scroll listener straight
                // through; the page-size check happens in actionToActionResult.
                listOf(
                    LoadMore(userIntent.index, userIntent.totalItemsCount)
                )
            }

            is SearchRecipesV2UserIntent.RecipeClicked -> {
                // The query is saved to history first, then the tapped recipe is routed to the
                // detail, a paywall, pack details or food cooking.
                listOf(
                    AddSearchHistoryEntry,
                    GoToRecipeDetail(userIntent.recipe, userIntent.item)
                )
            }

            is SearchRecipesV2UserIntent.AddToNotebookClicked -> {
                // The position is looked up in the current items by variant id. It is -1 when no
                // recipe tile carries that id.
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
                // Goes through the meal planning premium check. The add-meal analytics event is
                // sent later, on whichever branch opens the planner.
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
                // Reached after a successful notebook paywall. The sheet opens without the service
                // check, and the analytics event looks up the position again.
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
                // The sheet entries depend on the service statuses, so this result arrives
                // asynchronously.
                listOf(
                    ShowAddBottomSheet(
                        userIntent.topRecipeId, userIntent.variantId,
                        userIntent.isPersonalizedAdaptation,
                        userIntent.domainKey
                    )
                )
            }

            is SearchRecipesV2UserIntent.AddToMealFromBottomSheetClicked -> {
                // Reached after a successful meal planning paywall. The add-meal event is sent and
                // the planner opens with no further check.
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
                // There is no premium check here; the fragment runs it through showPaywallService
                // when it handles the event.
                listOf(
                    ShowAddToShoppingList(
                        userIntent.recipeVariantId,
                        userIntent.isPersonalizedAdaptation,
                        userIntent.domainKey
                    )
                )
            }

            is SearchRecipesV2UserIntent.OpenSortTypeDialogClicked -> {
                // The active sort comes from the header state that the fragment captured at render
                // time.
                listOf(
                    ShowSortDialog(userIntent.activeSortType)
                )
            }

            is SearchRecipesV2UserIntent.SortTypeSelected -> {
                // Logs the choice, writes the sort into the live search body so the body stream
                // can see a new body and reload page 0, then saves the sort for this body type.
                listOf(
                    SendSortTypeEvent(userIntent.type),
                    EditSortType(userIntent.type),
                    SaveSortType(userIntent.type)
                )
            }

            is SearchRecipesV2UserIntent.CreateUgcClicked -> {
                // Opens the creation page first, then logs the tile click with the current query
                // id.
                listOf(
                    GoToCreateUgc(userIntent.url),
                    SendUgcTileClickEvent
                )
            }

            is SearchRecipesV2UserIntent.GoToCreateUgcAfterSubscription -> {
                // GetSearchBody is emitted again before navigating, which starts another
                // body-watching stream after the subscription.
                listOf(
                    GetSearchBody,
                    GoToCreateUgcAfterSubscription(userIntent.url)
                )
            }

            is SearchRecipesV2UserIntent.GoToRecipeDetailAfterSubscription -> {
                // Same pattern as the creation case, ending on the recipe detail.
                listOf(
                    GetSearchBody,
                    GoToRecipeDetailAfterSubscription(userIntent.recipe)
                )
            }

            is SearchRecipesV2UserIntent.GoToDeclareDislikedFoodAfterSubscription -> {
                // Ends on GoToDislikedFood, which still checks authentication before choosing the
                // declaration route or the log-in route.
                listOf(
                        GetSearchBody,
                        GoToDislikedFood
                )
            }

            is SearchRecipesV2UserIntent.CreateUgcFreemiumClicked -> {
                // The plan id and URL go to the fragment's paywall; the second action only logs
                // that the paywall was shown.
                listOf(
                    GoToPaywall.UgcFeaturePaywall(userIntent.planId, userIntent.url),
                    SendGoToPaywallFromUgcEvent
                )
            }

            is SearchRecipesV2UserIntent.OpenFiltersClicked -> {
                // Navigation comes first, then the filter button analytics event.
                listOf(
                    GoToFilters,
                    SendBtiFilterEvent
                )
            }

            is SearchRecipesV2UserIntent.OpenDislikedFoodClicked -> {
                listOf(GoToDislikedFood)
            }

            is SearchRecipesV2UserIntent.CloseDislikedFoodClicked -> {
                // Hiding counts as a discard and starts a new tile check; the tile is not removed
                // directly here.
                listOf(HideDislikedFood)
            }

            is SearchRecipesV2UserIntent.DislikedFoodFreemiumClicked -> {
                // The disliked-food service key is used as the plan id for this paywall.
                listOf(GoToPaywall.DislikedFoodFeaturePaywall(ServiceType.DislikedFood.key))
            }

            is SearchRecipesV2UserIntent.SpellcheckClicked -> {
                // The spellcheck text becomes the query of the new search. The flag separates an
                // automatic correction from a user tap.
                listOf(SearchRecipes(userIntent.spellcheck, userIntent.isAutomaticallySearched))
            }

            is SearchRecipesV2UserIntent.RecipeTileAddIconTooltipAnchorLoaded -> {
                // Carries the add icon view reported by the adapter. ShowTooltips decides whether
                // any tooltip is shown on it.
                listOf(ShowTooltips(userIntent.anchorView))
            }

            is SearchRecipesV2UserIntent.OnNextTooltipClicked -> {
                // Dismisses the balloons, stores the anchor ids as shown so those tooltips are
                // filtered out next time, and logs the close tap.
                listOf(
                    DismissTooltips,
                    SaveShownTooltips(userIntent.anchorIds),
                    SendCloseTooltipAnalyticsEvent
                )
            }
            is SearchRecipesV2UserIntent.TooltipDisplayed -> {
                // The index is zero-based here; it is made one-based when logged.
                listOf(
                    SendShowTooltipAnalyticsEvent(userIntent.index, userIntent.description)
                )
            }

        }
    }

    // Side effects in branches that end in Observable.empty or Observable.just run when the branch
    // is evaluated, before anything subscribes. fromCallable branches defer their work until
    // subscription.
    override fun actionToActionResult(action: SearchRecipesV2Action): Observable<SearchRecipesV2ActionResult> =
        when (action) {
            is SearchRecipesV2Action.InitSearchBody -> {
                // Marks this screen's body type as the one in use, then rewrites its stored body
                // with the default sort for the query, replacing any sort an earlier search left
                // there.
                recipesSearchApi.setCurrentSearchBodyTypeUsed(getSearchBodyType())
                val searchBody = SearchBodyBuilder
                    .searchFromBody(recipesSearchApi.getSearchBody(getSearchBodyType()))
                    .withSort(getDefaultSortType())
                    .build()
                recipesSearchApi.setSearchBody(getSearchBodyType(), searchBody)
                Observable.empty()
            }
            is SearchRecipesV2Action.InitSearchContext -> {
                // getSearchContext() decides: when it returns null, the previous snapshot stays
                // unchanged; otherwise the snapshot is replaced by copy() results of the current
                // field filters.
                getSearchContext().apply {
                    if (this != null) {
                        contextualizedSearchFilters.clear()
                        contextualizedSearchFilters.addAll(
                            recipesSearchApi
                                .getSearchBody(getSearchBodyType())
                                .fieldFilters
                                .map { it.copy() }
                        )
                    }
                }
                Observable.empty()
            }
            is SearchRecipesV2Action.UnSubscribeBodyChange -> {
                // Stops the body stream from loading. The subject keeps false for later
                // combinations.
                isListeningSearchBodyChange.onNext(false)
                Observable.empty()
            }
            is SearchRecipesV2Action.SubscribeBodyChange -> {
                // Because the subject is a BehaviorSubject, combineLatest pairs true with the
                // latest body at once (once the body observable has emitted), which may start a
                // reload.
                isListeningSearchBodyChange.onNext(true)
                Observable.empty()
            }
            is SearchRecipesV2Action.GetSearchBody -> {
                // Combines each body with the listening flag, keeps only listening pairs of this
                // screen's body type, drops repeats of the same body, and switches to a fresh load
                // sequence for each new body. The switch cancels any page 0 load still running for
                // the previous body.
                Observable.combineLatest(
                    recipesSearchApi.searchBodyObservable,
                    isListeningSearchBodyChange,
                    BiFunction { searchPair: Pair<RecipesSearchApi.SearchBodyType, RecipesSearchBody>, subscribe: Boolean ->
                        searchPair to subscribe
                    }
                )
                    .filter { (_, subscribe) -> subscribe }
                    .map { (searchPair, _) -> searchPair }
                    .filter { (type, _) -> type == getSearchBodyType() }
                    .map { (_, searchBody) -> searchBody }
                    .distinctUntilChanged()
                    .switchMap { searchBody ->
                        Observable.concat(
                            listOf<Observable<SearchRecipesV2ActionResult>>(
                                Observable.just(SearchRecipesV2ActionResult.LoadRecipes.Loading),
                                Observable.fromCallable {
                                    // Runs on subscription, after Loading has been emitted.
                                    // Whatever checkSearchContext returns, this step emits
                                    // SearchContextRefreshed.
                                    checkSearchContext(
                                        recipesSearchApi.getSearchBody(getSearchBodyType()).fieldFilters,
                                        contextualizedSearchFilters
                                    )
                                    // concat subscribes to each part only after the one before
                                    // completes, so the header filter count is updated after the
                                    // page 0 result.
                                    SearchRecipesV2ActionResult.SearchContextRefreshed
                                },
                                loadRecipes(FIRST_PAGE),
                                Observable.just(SearchRecipesV2ActionResult.UpdateFilterCount(getActiveFilterCount(searchBody))),
                            )
                        )
                    }
            }
            is SearchRecipesV2Action.ShowLoading -> {
                // Puts the list back into Loading without requesting anything.
                Observable.just(SearchRecipesV2ActionResult.LoadRecipes.Loading)
            }
            is SearchRecipesV2Action.CheckAdditionalItems -> {
                // Re-evaluates both tiles. checkAdditionalItems already maps failures to
                // NotAvailable.
                checkAdditionalItems().toObservable()
            }
            is SearchRecipesV2Action.LoadMore -> {
                // 50 recipes are loaded per page
                if (action.index * DEFAULT_PAGE_SIZE <= action.totalElements) {
                    // Example: page index 2 with 100 items shown gives 2 × 50 = 100, which is not
                    // above 100, so page 2 is requested. With 90 items, 100 is above 90 and the
                    // else branch returns nothing.
                    loadRecipes(action.index)
                } else {
                    Timber.d("Avoid to call loadRecipes if onLoadMore is called because we are at the end of scroll due to a small count of items")
                    Observable.empty()
                }
            }
            is SearchRecipesV2Action.GoToRecipeDetail -> {
                // The search position is recorded for every route. It counts only recipe, food
                // cooking and creation tiles, and is -1 when the item is no longer in the list.
                setRecipeSearchPosition(getRecipePosition(action.item))
                // Null when the recipe has no premium data; such a recipe then takes the plain
                // detail route unless it is food cooking.
                val premiumStatus = action.recipe.premiumData?.toRecipePremiumStatus()
                when {
                    // Food cooking recipes are checked first, so they never reach the paywall or
                    // pack routes.
                    ClassificationsHelper.isFoodCookingRecipe(action.recipe) -> Observable.just(
                        SearchRecipesV2ActionResult.GoToFoodCooking(action.recipe)
                    )
                    // For a payable recipe not yet purchased, the placement paywall is tried
                    // first, then pack details, then a failure event.
                    premiumStatus is RecipesConstants.RecipePremiumStatus.Payable && !premiumStatus.isPurchased -> {
                        val placementId = action.recipe.premiumData?.placementId
                        when {
                            // A non-empty placement id wins. orEmpty only satisfies the non-null
                            // parameter type.
                            placementId.isNullOrEmpty().not() ->
                                Observable.just<SearchRecipesV2ActionResult>(
                                    SearchRecipesV2ActionResult.GoToPaywallFromRecipe(
                                        placementId = placementId.orEmpty(),
                                        recipe = action.recipe
                                    )
                                )

                            // Otherwise, when the first premium digital asset is a pack, the first
                            // pack's key is used. A null anywhere in this chain makes the
                            // comparison false.
                            action.recipe.premiumData?.premiumDigitalAssets
                                ?.firstOrNull()
                                ?.digitalAssetType == RecipesConstants.DigitalAssetType.PACK.value -> {
                                val packKey = action.recipe.packs
                                    ?.firstOrNull()
                                    ?.key
                                when (packKey) {
                                    null -> {
                                        Timber.e("can't go to pack details, recipe without pack")
                                        // A pack-type asset without any pack ends in
                                        // GoToPackDetailFailed, for which the fragment does
                                        // nothing.
                                        Observable.just<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.GoToPackDetailFailed)
                                    }
                                    else -> {
                                        Observable.just(SearchRecipesV2ActionResult.GoToPackDetails(packKey))
                                    }
                                }
                            }

                            else -> Observable.just(SearchRecipesV2ActionResult.GoToPackDetailFailed)
                        }
                    }
                    else -> Observable.just(SearchRecipesV2ActionResult.GoToRecipeDetail(action.recipe))
                }
            }
            is SearchRecipesV2Action.GoToRecipeDetailAfterSubscription -> {
                // Goes straight to the detail, with no premium or food cooking check, once the
                // paywall has reported success.
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.GoToRecipeDetail(
                        action.recipe
                    )
                )
            }
            is SearchRecipesV2Action.CheckNotebookService -> {
                // Brands without premium skip the service lookup and open the sheet directly. The
                // notebook sheet event and position are sent right away, when the branch is built.
                if (isBrandPremium()) {
                    getServiceStatus(ServiceType.NoteBook.key)
                        .map(CheckNotebookServiceMapper(action, this@SearchRecipesV2ViewModel))
                        .toObservable()
                } else {
                    sendShowAddToNotebookBottomSheetEvent(action.position)
                    Observable.just(
                        SearchRecipesV2ActionResult.ShowAddToNotebookBottomSheet(
                            topRecipeId = action.topRecipeId,
                            action.variantId
                        )
                    )
                }
            }
            is SearchRecipesV2Action.AddSearchHistoryEntry -> {
                // Emits nothing when the search is the untouched default or the query is too
                // short.
                addSearchHistoryEntry()
            }
            is SearchRecipesV2Action.CheckMealPlanningService -> {
                // Same split as the notebook case. Premium brands check the service status through
                // CheckMealPlanningServiceMapper; others log the add-meal event and open the
                // planner.
                if (isBrandPremium()) {
                    getServiceStatus(ServiceType.MealPlanning.key)
                        .map(CheckMealPlanningServiceMapper(action, this@SearchRecipesV2ViewModel))
                        .toObservable()
                } else {
                    // Sent when the branch is built, before the planner opens.
                    eventCollector.collectEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal.toCustomEvent())
                    Observable.just(
                        SearchRecipesV2ActionResult.ShowAddToMeal(
                            variantId = action.variantId,
                            isPersonalizedAdaptation = action.isPersonalizedAdaptation,
                            domainKey = action.domainKey
                        )
                    )
                }
            }

            is SearchRecipesV2Action.ShowAddToNotebookBottomSheet -> {
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.ShowAddToNotebookBottomSheet(
                        topRecipeId = action.topRecipeId,
                        action.variantId
                    )
                )
            }
            is SearchRecipesV2Action.SendShowAddToNotebookBottomSheetEvent -> {
                // Deferred to subscription, unlike most of the analytics branches here.
                Observable.fromCallable {
                    sendShowAddToNotebookBottomSheetEvent(action.position)
                    SearchRecipesV2ActionResult.AnalyticsSend
                }
            }
            is SearchRecipesV2Action.ShowAddBottomSheet -> {
                // Each entry is marked with its service's paid status from
                // GetButtonPlusServicesUseCase. The sheet result is emitted only after that lookup
                // succeeds.
                val addBottomSheetActions = getNotebookMealPlanningService()
                    .flatMapObservable { service ->
                        val bottomSheetActions = BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustration)
                            .addNoteBookEntry(isPremiumServicePurchased = service.notebook.premiumStatus.isPaid)
                            .addMealEntry(isPremiumServicePurchased = service.mealPlanning.premiumStatus.isPaid)
                            .addShoppingListEntry(isPremiumServicePurchased = service.shoppingList.premiumStatus.isPaid)
                            .build()
                        Observable.just<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.ShowAddBottomSheet(
                            entries = bottomSheetActions,
                            topRecipeId = action.topRecipeId,
                            action.variantId,
                            isPersonalizedAdaptation = action.isPersonalizedAdaptation,
                            domainKey = action.domainKey
                        ))
                    }
                addBottomSheetActions
            }
            is SearchRecipesV2Action.ShowAddToMeal -> {
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.ShowAddToMeal(
                        variantId = action.variantId,
                        isPersonalizedAdaptation = action.isPersonalizedAdaptation,
                        domainKey = action.domainKey
                    )
                )
            }
            is SearchRecipesV2Action.ShowAddToShoppingList -> {
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.ShowAddToShoppingList(
                        recipeVariantId = action.recipeVariantId,
                        isRecipePersonal = action.isPersonalizedAdaptation,
                        domainKey = action.domainKey
                    )
                )
            }
            is SearchRecipesV2Action.InitNoteBookBottomSheetService -> {
                // Asks the fragment to build its notebook bottom sheet service; this is sent on
                // Create.
                Observable.just<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.InitNoteBookBottomSheetService)
            }
            is SearchRecipesV2Action.SendRecipeTileAddMealEvent -> {
                // Logged when the branch is built. The AnalyticsSend result that follows is
                // ignored by handleActionResult.
                eventCollector.collectEvent(
                    RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal.toCustomEvent()
                )
                Observable.just<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.AnalyticsSend)
            }
            is SearchRecipesV2Action.SendRecipeTileAddNotebookEvent -> {
                eventCollector.collectEvent(
                    RecipeTileAddAnalyticsCustomEvent.RecipeTileAddNotebook.toCustomEvent()
                )
                Observable.just<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.AnalyticsSend)
            }
            is SearchRecipesV2Action.ShowSortDialog -> {
                // No exclusive list is given, so the dialog shows every sort type except those
                // from getExcludedSortType.
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.ShowSortDialog(
                        null,
                        getExcludedSortType(),
                        action.activeSortType
                    )
                )
            }
            is SearchRecipesV2Action.SendSortTypeEvent -> {
                // Logs the enum name of the chosen sort type.
                eventCollector.collectEvent(SortTypeEvent(action.type.name))
                Observable.just<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.AnalyticsSend)
            }
            is SearchRecipesV2Action.EditSortType -> {
                // The new sort is written to the live body before the header shows it.
                setSortType(action.type)
                Observable.just<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.RefreshSortType(action.type))
            }
            is SearchRecipesV2Action.SaveSortType -> {
                // Saves the sort currently stored for this body type. EditSortType has just set
                // that sort when the actions run in list order.
                recipesSearchApi.saveSortType(getSearchBodyType())
                Observable.empty()
            }
            is SearchRecipesV2Action.GoToFilters -> {
                // query is the one this view model was created with. The body type is sent as its
                // toString, which is the constant name unless the enum overrides it.
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.GoToFilters(
                        query = query, searchBodyType = getSearchBodyType().toString()
                    )
                )
            }
            is SearchRecipesV2Action.GoToCreateUgc -> {
                // A plain navigation result; the tile click analytics is a separate action.
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.GoToCreateUgc(action.url)
                )
            }
            is SearchRecipesV2Action.SendUgcTileClickEvent -> {
                // fromCallable reads the current query id at subscription time.
                Observable.fromCallable {
                    eventCollector.collectEvent(
                        TileUgcRecipeButtonEvent(
                            actionsListId = getCurrentQueryId()
                        )
                    )
                    SearchRecipesV2ActionResult.AnalyticsSend
                }
            }
            is SearchRecipesV2Action.GoToPaywall.UgcFeaturePaywall -> {
                // Paywall for the creation feature. The URL travels with it so the creation page
                // opens after the paywall.
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.GoToPaywallFromUgc(action.planId, action.url)
                )
            }
            is SearchRecipesV2Action.SendGoToPaywallFromUgcEvent -> {
                // At subscription, logs a paywall display for the search screen's UGC tile.
                Observable.fromCallable {
                    FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                        elementType = FreemiumAnalyticsDictionary.CustomEvent.ElementType.Search,
                        tileContext = FreemiumAnalyticsDictionary.CustomEvent.TileContext.Ugc
                    ).also { eventCollector.collectEvent(it.toGsEvent()) }
                    SearchRecipesV2ActionResult.AnalyticsSend
                }
            }
            is SearchRecipesV2Action.GoToPaywall.DislikedFoodFeaturePaywall -> {
                // Logs the disliked-food paywall display, then returns the plan id for the
                // fragment to open the paywall.
                Observable.fromCallable {
                    FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                        elementType = FreemiumAnalyticsDictionary.CustomEvent.ElementType.Search,
                        tileContext = FreemiumAnalyticsDictionary.CustomEvent.TileContext.ExcludedFood
                    ).also { eventCollector.collectEvent(it.toGsEvent()) }
                    SearchRecipesV2ActionResult.GoToPaywallDislikedFood(action.planId)
                }
            }
            is SearchRecipesV2Action.GoToCreateUgcAfterSubscription -> {
                // Same result as GoToCreateUgc, without the tile click analytics.
                Observable.fromCallable { SearchRecipesV2ActionResult.GoToCreateUgc(action.url) }
            }
            is SearchRecipesV2Action.GoToDislikedFood -> {
                // Logs the redirection, then checks authentication at subscription time: signed-in
                // users go to the declaration screen, others go through the log-in flow first.
                Observable.fromCallable {
                    eventCollector.collectEvent(
                        DislikedFoodRedirectionFilterEvent()
                    )
                    when {
                        userApi.isUserAuthenticated() -> SearchRecipesV2ActionResult.GoToDislikedFood
                        else -> SearchRecipesV2ActionResult.GoToProfile
                    }
                }
            }
            is SearchRecipesV2Action.HideDislikedFood -> {
                // Runs when the branch is built. The discard count rises above zero, so
                // checkDislikedFood can no longer offer the free tile, and the re-check below
                // removes it unless the freemium tile still applies.
                countEventDataSource.increaseCount(
                    CountEventDataSource.CountEventType.DISLIKED_FOOD_INCITEMENT_SEARCH_RECIPES_DISCARDED
                )
                checkAdditionalItems().toObservable()
            }
            is SearchRecipesV2Action.SendPageLoadEvent -> {
                // Page load event with a fixed category and page name, sent on each Resume.
                eventCollector.collectPageLoad(
                    GSPageLoadEvent(
                        "RECIPE", "Recipe_Search"
                    )
                )
                Observable.empty()
            }
            is SearchRecipesV2Action.SendBtiFilterEvent -> {
                // Sent when the branch is built; no result follows.
                eventCollector.collectEvent(SearchRecipesCustomEvent.ButtonTouchedInside.Filter.toGSEvent())
                Observable.empty()
            }
            is SearchRecipesV2Action.SearchRecipes -> {
                // Deferred to subscription. An automatic correction keeps the query as
                // searchedWord for the new search. A user tap logs a spellcheck tap event and
                // passes no searched word.
                Observable.fromCallable {
                    if (action.isAutomaticallySearched) {
                        SearchRecipesV2ActionResult.GoToNewSearch(
                            query = action.query, searchedWord = action.query
                        )
                    } else {
                        eventCollector.collectEvent(
                            SearchRecipesCustomEvent.SpellCheckTap(action.query)
                                .toGSEvent()
                        )
                        SearchRecipesV2ActionResult.GoToNewSearch(
                            query = action.query, searchedWord = null
                        )
                    }
                }
            }
            is SearchRecipesV2Action.ShowTooltips -> {
                when {
                    isTalkbackEnabled() -> Observable.empty<SearchRecipesV2ActionResult>() // do not show on Talkback
                    else -> {
                        // The status lookup runs for every reported anchor, whichever context the
                        // search came from. An inactive meal planning service emits nothing.
                        getServiceStatus(ServiceType.MealPlanning.key)
                            .flatMapObservable { service ->
                                when {
                                    service.isActive -> {
                                        // The anchor id depends on whether the search was opened
                                        // from meal planning. The anchor points at the reported
                                        // add icon view, inside the search result help type.
                                        val anchor = DefaultTooltipAnchor(
                                            if (isFromMealPlanningContext) {
                                                SearchRecipeV2TooltipType.MEAL_PLANNING_RECIPE_TILE.id
                                            } else {
                                                SearchRecipeV2TooltipType.RECIPE_TILE.id
                                            },
                                            action.anchorView,
                                            CookeatHelpMeToUseType.SearchResult,
                                        )
                                        val anchors = listOf(anchor)
                                        // Builds the tooltips for the anchor and drops the ones
                                        // already stored as shown for the search result screen.
                                        filterAlreadyShownTooltips(getRecipeTooltips(anchors), CookeatHelpMeToUseType.SearchResult)
                                            .flatMapObservable { tooltips ->
                                                Observable.just<SearchRecipesV2ActionResult>(
                                                    SearchRecipesV2ActionResult.ShowTooltips(tooltips)
                                                )
                                            }
                                    }
                                    else -> Observable.empty()
                                }
                            }
                    }
                }
            }
            is SearchRecipesV2Action.SendShowTooltipAnalyticsEvent -> {
                // Turns the zero-based sequence index into a one-based one for analytics, so the
                // first balloon is logged as index 1.
                eventCollector.collectEvent(
                    SearchRecipesCustomEvent.ShowTooltip.SearchResult(
                        index = action.index + 1,
                        description = action.description
                    ).toGSEvent()
                )
                Observable.empty()
            }
            is SearchRecipesV2Action.SaveShownTooltips -> {
                // Stores the ids on the IO dispatcher in viewModelScope, outside the Rx chain. The
                // branch completes at once, and the write is cancelled if the view model is
                // cleared first.
                viewModelScope.launch(dispatcherProvider.io()) {
                    saveShownTooltips(action)
                }
                Observable.empty()
            }
            is SearchRecipesV2Action.DismissTooltips -> {
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.DismissTooltips
                )
            }
            is SearchRecipesV2Action.SendCloseTooltipAnalyticsEvent -> {
                eventCollector.collectEvent(SearchRecipesCustomEvent.ButtonTouchedInside.CloseTooltip.toGSEvent())
                Observable.empty()
            }
        }

    /**
     * Turns each incoming action result into either a partial state
     * to publish or an event to publish.
     */
    override fun handleActionResult(actionResult: SearchRecipesV2ActionResult) {
        // Results that change what is drawn become partial states for reduce. Navigation, sheets,
        // dialogs and tooltips become events. Analytics, history and context refresh results only
        // log or are dropped.
        when (actionResult) {
            is SearchRecipesV2ActionResult.AdditionalItems ->
                publishPartialState(
                    SearchRecipesV2PartialState.AdditionalItemsState(
                        toPartialState(actionResult.ugcState), toPartialState(actionResult.dislikedFoodState)
                    )
                )
            // Loading is emitted before each page 0 load, never before later pages.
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
            SearchRecipesV2ActionResult.InitNoteBookBottomSheetService ->
                publishEvent(SearchRecipesV2Event.InitNoteBookBottomSheetService)
            SearchRecipesV2ActionResult.AnalyticsSend -> {
                //no-op send analytics
            }
            // History outcomes are only logged at debug level.
            SearchRecipesV2ActionResult.QueryAddedToHistorySuccess -> Timber.d("Query added to history with success")
            SearchRecipesV2ActionResult.QueryAddedToHistoryError -> Timber.d("Fail to add query to history")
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
                // The spellcheck tile is removed from the list before the new search starts.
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
            SearchRecipesV2ActionResult.DismissTooltips -> publishEvent(SearchRecipesV2Event.DismissTooltips)
        }
    }

    // Each partial state yields a copy of the current state. Only FirstLoaded rebuilds the item
    // list from scratch.
    override fun reduce(currentState: SearchRecipesV2Contract.SearchRecipesV2State, partialState: SearchRecipesV2PartialState): SearchRecipesV2Contract.SearchRecipesV2State {
        return when (partialState) {
            SearchRecipesV2PartialState.Recipes.Loading -> {
                // Items are kept while loading, so the previous results stay in state until page 0
                // replaces them.
                currentState.copy(recipeListState = SearchRecipesV2Contract.SearchRecipesV2State.RecipeListState.Loading)
            }
            SearchRecipesV2PartialState.Recipes.Empty -> {
                // Empty and Error both clear the items.
                currentState.copy(
                        recipeListState = SearchRecipesV2Contract.SearchRecipesV2State.RecipeListState.Empty,
                        items = emptyList()
                )
            }
            SearchRecipesV2PartialState.Recipes.Error -> {
                currentState.copy(
                        recipeListState = SearchRecipesV2Contract.SearchRecipesV2State.RecipeListState.Error,
                        items = emptyList()
                )
            }
            SearchRecipesV2PartialState.EmptySpellcheckPartialState -> {
                currentState.copy(items = currentState.items.filter { item -> item !is SpellcheckRecipesAdapterModel })
            }
            is SearchRecipesV2PartialState.RecipeListHeaderSortTypePartialState -> {
                // Header updates replace only the header and leave the list untouched.
                currentState.copy(headerState = currentState.headerState.copy(sortType = partialState.sortType))
            }
            is SearchRecipesV2PartialState.RecipeListHeaderFilterCountPartialState -> {
                currentState.copy(headerState = currentState.headerState.copy(activeFilterCount = partialState.activeFilterCount))
            }
            is SearchRecipesV2PartialState.Recipes.Loaded -> {
                // Loaded(false) tells render not to scroll back to the top.
                val newState = SearchRecipesV2Contract.SearchRecipesV2State.RecipeListState.Loaded(false)
                val temp = currentState.items.toMutableList()

                // Later pages are appended after everything already listed, tiles included, and
                // get no tooltip flag.
                temp.addAll(convertToAdapterModel(partialState.recipeList))
                currentState.copy(
                        recipeListState = newState,
                        items = temp.toList()
                )
            }
            is SearchRecipesV2PartialState.Recipes.FirstLoaded -> {
                // Loaded(true) makes render scroll to the top of the new list.
                val newState = SearchRecipesV2Contract.SearchRecipesV2State.RecipeListState.Loaded(true)
                val itemsContent: MutableList<AbsAdapterModel> = mutableListOf()

                // The count and context header always starts the list before anything else is
                // inserted.
                itemsContent.add(0, RecipesCountAndSearchContextAdapterModel(partialState.totalElements, partialState.searchContextTitle))

                // Add correction message if any
                if (partialState.spellcheck.isNotEmpty() || partialState.searchedWord.isNotEmpty()) {
                    // Example: spellcheck "tomato" with an empty searchedWord shows "tomato" with
                    // the third argument false. An empty spellcheck with searchedWord "pasta"
                    // shows "pasta" with it true. The typed query is passed alongside.
                    val correction = if (partialState.spellcheck.isEmpty()) partialState.searchedWord else partialState.spellcheck
                    itemsContent.add(0, SpellcheckRecipesAdapterModel(correction, query, partialState.searchedWord.isNotEmpty()))
                }

                // Add recipes
                itemsContent.addAll(convertToAdapterModelWithTooltips(partialState.recipeList))

                // Add disliked food tile
                partialState.itemDislikedFood?.let {
                    // The header item is already in the list, so this insert always happens at
                    // index 1. With a spellcheck item first, the tile lands between it and the
                    // header.
                    if (itemsContent.isNotEmpty()) {
                        itemsContent.add(DISLIKED_FOOD_TILE_INDEX, it)
                    }
                }
                //add createUGC at 5th position
                partialState.itemUgc?.let {
                    //don't add created ugc if list size is less than 5
                    if (itemsContent.size > 4) {
                        //shift one position further when the disliked food tile is present
                        val hasDislikedFood = itemsContent.any { item ->
                            item is DeclareDislikedFoodAdapterModelV2 || item is DeclareDislikedFoodFreemiumAdapterModelV2
                        }
                        // Example with no spellcheck: header + disliked food + 3 recipes is 5
                        // items, above 4, so the tile goes to index 5 and is appended. With 2
                        // recipes the size is 4 and no tile is added.
                        if (hasDislikedFood) {
                            itemsContent.add(5, it)
                        } else {
                            itemsContent.add(CREATE_UGC_TILE_INDEX, it)
                        }
                    }
                }

                currentState.copy(
                        recipeListState = newState,
                        items = itemsContent.toList(),
                )
            }
            is SearchRecipesV2PartialState.AdditionalItemsState -> {
                // The disliked-food outcome is applied first and the creation outcome second,
                // because updateItemsWithUgc looks for the disliked-food tile to choose index 4 or
                // 5.
                var tempItems = currentState.items

                when (val dislikedFoodItem = partialState.dislikedFoodState) {
                    is SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState.Free -> {
                        tempItems = updateItemsWithDislikedFood(tempItems, dislikedFoodItem.item)
                    }
                    is SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState.Freemium -> {
                        tempItems = updateItemsWithDislikedFood(tempItems, dislikedFoodItem.item)
                    }
                    is SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState.NotAvailable -> {
                        tempItems = updateItemsWithDislikedFood(tempItems, null)
                    }
                }

                when (val ugcItem = partialState.ugcState) {
                    is SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState.Free -> {
                        tempItems = updateItemsWithUgc(tempItems, ugcItem.item, true)
                    }
                    is SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState.Freemium -> {
                        tempItems = updateItemsWithUgc(tempItems, ugcItem.item, false)
                    }
                    is SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState.NotAvailable -> {
                        // NotAvailable calls updateItemsWithUgc with a null item and the default
                        // isFree of false, which drops CreateRecipeAdapterModelV2 tiles.
                        tempItems = updateItemsWithUgc(tempItems, null)
                    }
                }

                currentState.copy(items = tempItems.toList())
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun checkAdditionalItems(): Single<SearchRecipesV2ActionResult> {
        // Waits for both tile checks and wraps them in one AdditionalItems result.
        val additionalItems: Single<SearchRecipesV2ActionResult> = Singles.zip(
                checkDislikedFood(),
                createUgc()
        ) { dislikedFood, ugc ->
            SearchRecipesV2ActionResult.AdditionalItems(
                    dislikedFoodState = dislikedFood,
                    ugcState = ugc,
            )
        }
        // Both checks already fall back to NotAvailable on their own, so this fallback covers
        // errors raised by the zip itself.
        return additionalItems.onErrorReturnItem(
                SearchRecipesV2ActionResult.AdditionalItems(
                        dislikedFoodState = SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.NotAvailable,
                        ugcState = SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.NotAvailable,
                )
        )
    }

    // The tile counts as discarded once its discard count is above zero, for example 1 after a
    // single close tap.
    private fun hasDislikedFoodTileAlreadyBeenDiscarded(): Boolean {
        val hasTileAlreadyBeenDiscarded = countEventDataSource
                .getCount(CountEventDataSource.CountEventType.DISLIKED_FOOD_INCITEMENT_SEARCH_RECIPES_DISCARDED)

        return hasTileAlreadyBeenDiscarded > 0
    }

    private fun checkDislikedFood(): Single<SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood> {
        // Fetches the excluded foods, the marketing foods and the disliked-food service status
        // together. The first rule below that matches decides the tile.
        return Singles.zip(
                getExcludedFoodsFromProfileUseCase(),
                getMarketingFoodsFromProfileUseCase(),
                getServiceStatus(ServiceType.DislikedFood.key)
        ) { excludedFoods, marketingFoods, status ->
            val isDislikedFoodFilledIn = excludedFoods.isNotEmpty() || marketingFoods.isNotEmpty()
            val hasDislikedFoodTileAlreadyBeenDiscarded = hasDislikedFoodTileAlreadyBeenDiscarded()
            when {
                // An active service that is not purchased always gets the freemium tile, whatever
                // the profile holds and however often the tile was closed.
                status.isActive && status.premiumStatus is PremiumStatus.NotPurchased -> {
                    SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.Freemium(
                            item = DeclareDislikedFoodFreemiumAdapterModelV2(ServiceType.DislikedFood.key)
                    )
                }
                // The free tile needs an active service, a profile with no excluded and no
                // marketing foods, and no discard.
                !isDislikedFoodFilledIn && !hasDislikedFoodTileAlreadyBeenDiscarded && status.isActive -> {
                    SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.Free(
                            item = DeclareDislikedFoodAdapterModelV2()
                    )
                }
                else -> {
                    SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.NotAvailable
                }
            }
        }.onErrorReturnItem(SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.NotAvailable)
    }

    // Shared by the non-premium notebook path, CheckNotebookServiceMapper and the analytics
    // action. It stores the tile position for the search and logs the notebook add button with the
    // current query id and that position.
    internal fun sendShowAddToNotebookBottomSheetEvent(position: Int) {
        val collectEvent = RecipeTileNotebookAddButtonEvent()
        val queryId = getCurrentQueryId()
        collectEvent.addQueryIdParameter(queryId)
        setRecipeSearchPosition(position)
        collectEvent.addRecipeSearchPositionParameter(position)
        eventCollector.collectEvent(collectEvent)
    }

    private fun updateItemsWithUgc(
            recipesList: List<AbsAdapterModel>,
            ugcItem: AbsAdapterModel?,
            isFree: Boolean = false
    ): List<AbsAdapterModel> {

        // For a non-null tile: the list is returned as is when it has 4 items or fewer, or when it
        // already holds a tile of the exact same class. Otherwise any free or freemium creation
        // tile is removed and the new one is inserted at 5 after a disliked-food tile, else at 4.
        return ugcItem?.let { item ->
            var items = recipesList
            //check whether a tile of the same type is already in the list
            val hasTileOfSameKind = items.any { it.javaClass == item.javaClass }

            //don't add create recipe tile if size <= 4 || already exists
            if (items.size > 4 && !hasTileOfSameKind) {
                //remove any existing create recipe tile (free and/or freemium)
                val list = items.filterNot { it is CreateRecipeAdapterModelV2 || it is CreateRecipeFreemiumAdapterModelV2 }
                items = list.toMutableList()
                //add at index 5 when the dislikedFood incitement tile is present, otherwise at index 4
                val hasDislikedFood = items.any { item ->
                    item is DeclareDislikedFoodAdapterModelV2 || item is DeclareDislikedFoodFreemiumAdapterModelV2
                }

                // Example: [header, disliked food, A, B, C] gets the tile at 5, after C. Without
                // disliked food, [header, A, B, C, D] gets it at 4, just before D.
                if (hasDislikedFood) {
                    items.add(5, item)
                } else {
                    items.add(CREATE_UGC_TILE_INDEX, item)
                }
            }
            items
        } ?: run {
            // For a null tile: isFree true drops freemium creation tiles, false drops free ones,
            // and every other item stays.
            recipesList.filterNot { item ->
                (isFree && item is CreateRecipeFreemiumAdapterModelV2) || (!isFree && item is CreateRecipeAdapterModelV2)
            }
        }
    }

    private fun updateItemsWithDislikedFood(recipesList: List<AbsAdapterModel>, dislikedFoodItem: AbsAdapterModel?): List<AbsAdapterModel> {
        // A tile of the same class already in the list leaves the list untouched, so repeated
        // checks do not move it.
        dislikedFoodItem?.let {
            if (recipesList.any { it.javaClass == dislikedFoodItem.javaClass }) {
                // Already there
                return recipesList
            } else {
                // Remove any previous disliked food item
                val filteredRecipesList = recipesList.filter {
                    it !is DeclareDislikedFoodAdapterModelV2
                            && it !is DeclareDislikedFoodFreemiumAdapterModelV2
                }.toMutableList()

                // Insert after the first tile
                if (filteredRecipesList.isNotEmpty()) {
                    // The other kind of disliked-food tile was removed first, so switching between
                    // free and freemium swaps them at index 1. An empty list stays empty.
                    filteredRecipesList.add(1, dislikedFoodItem)
                }
                return filteredRecipesList
            }
        } ?: run {
            // A null tile removes both kinds.
            return recipesList.filter {
                it !is DeclareDislikedFoodAdapterModelV2
                        && it !is DeclareDislikedFoodFreemiumAdapterModelV2
            }
        }
    }

    // Position among recipe-like tiles only (recipes, food cooking and the creation tile), matched
    // by the recipe's functional id; the creation tile never matches. Example: [header, disliked
    // food, recipe A, recipe B] gives 1 for B, and an unknown id gives -1.
    private fun getRecipePosition(variantId: String): Int =
            uiState.value.items
                    .filter {
                        it is RecipeAdapterModelV2
                                || it is CreateRecipeAdapterModelV2
                                || it is RecipeFoodCookingAdapterModelV2
                    }
                    .indexOfFirst {
                        when (it) {
                            is RecipeAdapterModelV2 -> it.recipe.fid?.functionalId
                            is RecipeFoodCookingAdapterModelV2 -> it.recipe.fid?.functionalId
                            else -> null
                        } == variantId
                    }

    // Same filter, but matched with indexOf on the item itself, so it depends on the item's
    // equality. The result is -1 when not found.
    private fun getRecipePosition(item: AbsAdapterModel): Int =
            uiState.value.items
                    .filter {
                        it is RecipeAdapterModelV2
                                || it is CreateRecipeAdapterModelV2
                                || it is RecipeFoodCookingAdapterModelV2
                    }
                    .indexOf(item)

    /**
     * Fetch recipes data
     */
    private fun getRecipes(pageIndex: Int): Single<RecipesSearchRecipes> {
        // Reads the current body for this screen's type on every call, so each page request uses
        // the filters and sort stored at that moment.
        return recipesSearchApi.getSearchBody(getSearchBodyType())
                .let {
                    // Food cooking recipes are requested only for the RECIPES body type. Automatic
                    // spellcheck is asked for only on page 0, and only when there is a query or
                    // selected ingredients.
                    searchRecipe.invoke(
                            pageNumber = pageIndex,
                            pageSize = DEFAULT_PAGE_SIZE,
                            searchText = query,
                            isMyCreations = false,
                            isPersonalizedAdaptations = false,
                            searchBody = it,
                            withFoodCooking = getSearchBodyType() == RecipesSearchApi.SearchBodyType.RECIPES,
                            withAutomaticSpellcheck = pageIndex == FIRST_PAGE && (query.isNotEmpty() || it.ingredientsSelected.isNotEmpty())
                    ).retry(3) { error ->
                        Timber.w(error, "Retrying recipes page %d", pageIndex)
                        // The predicate accepts every error, so with retry(3) a page is requested
                        // up to 4 times before loadRecipes turns the failure into
                        // LoadRecipes.Error.
                        true
                    }
                }
    }

    private fun setSortType(sortType: RecipesSearchSortType) {
        // Rebuilds the current body with only the sort changed and stores it back under the same
        // type.
        recipesSearchApi.getSearchBody(getSearchBodyType()).let {
            val searchBody = SearchBodyBuilder.searchFromBody(it)
                    .withSort(sortType).build()
            recipesSearchApi.setSearchBody(getSearchBodyType(), searchBody)
        }
    }

    private fun getDefaultSortType(): RecipesSearchSortType {
        // Example: the query "egg" (length 3) sorts by relevance, while "ab" or an empty query
        // uses the enum's default sort type.
        return if (query.length >= 3) {
            RecipesSearchSortType.RELEVANCE
        } else {
            RecipesSearchSortType.defaultSortType
        }
    }

    /**
     * List of exclude sort type for the current query
     */
    private fun getExcludedSortType(): List<RecipesSearchSortType> {
        // Date and alphabetical sorts are always hidden from the dialog; relevance is also hidden
        // when there is no query.
        return arrayListOf<RecipesSearchSortType>().apply {
            add(RecipesSearchSortType.CREATION_DATE)
            add(RecipesSearchSortType.MODIFICATION_DATE)
            add(RecipesSearchSortType.ALPHABETICALLY)

            if (query.isEmpty()) {
                add(RecipesSearchSortType.RELEVANCE)
            }
        }
    }

    /**
     * Fetch the url for UGC creation
     */
    private fun getCreateRecipeUrl(): Single<String> {
        // A lookup that completes without a URL yields an empty string instead of failing.
        return getUgcFeature(featureFlagService).getCreateRecipeUrl().toSingle("")
    }

    // For later pages: food cooking recipes get their own tile type, and all others get the
    // regular tile without a tooltip flag.
    private fun convertToAdapterModel(recipes: List<RecipesRecipe>): List<AbsAdapterModel> {
        return recipes.map {
            if (ClassificationsHelper.isFoodCookingRecipe(it)) {
                RecipeFoodCookingAdapterModelV2(it)
            } else {
                RecipeAdapterModelV2(it)
            }
        }
    }

    // For page 0: the first recipe that is not food cooking is built with the tooltip flag. Food
    // cooking recipes before it do not use up the flag.
    private fun convertToAdapterModelWithTooltips(recipes: List<RecipesRecipe>): List<AbsAdapterModel> {
        // Only the first regular recipe tile gets the tooltip
        var needsTooltip = true

        return recipes.map {
            if (ClassificationsHelper.isFoodCookingRecipe(it)) {
                RecipeFoodCookingAdapterModelV2(it)
            } else {
                if (needsTooltip) {
                    needsTooltip = false
                    RecipeAdapterModelV2(it, true)
                } else {
                    RecipeAdapterModelV2(it)
                }
            }
        }
    }

    // Not purchased gives the freemium creation tile with the plan id; purchased or free gives the
    // plain tile. Both send the display event each time a status is resolved. Any other status
    // hides the tile.
    private fun checkCreateUgcStatus(service: DigitalService, url: String): CreateUgc =
            when (service.premiumStatus) {
                is PremiumStatus.NotPurchased -> {
                    sendTileUgcDisplayEvent()
                    val planId = (service.premiumStatus as PremiumStatus.NotPurchased).planId
                    CreateUgc.Freemium(CreateRecipeFreemiumAdapterModelV2(planId, url))
                }

                is PremiumStatus.Purchased,
                PremiumStatus.Free -> {
                    sendTileUgcDisplayEvent()
                    CreateUgc.Free(CreateRecipeAdapterModelV2(url))
                }

                else -> CreateUgc.NotAvailable
            }

    // Logs the creation tile display. It is called once per resolved status, so every tile check
    // that offers the tile logs it again.
    private fun sendTileUgcDisplayEvent() {
        TileUgcRecipeDisplayEvent().let {
            eventCollector.collectEvent(it)
        }
    }

    // The status and the URL are fetched together; a failure of either yields NotAvailable.
    private fun createUgc(): Single<CreateUgc> =
            Single.zip(
                    getServiceStatus(ServiceType.UgcRecipe.key),
                    getCreateRecipeUrl(),
                    BiFunction(::checkCreateUgcStatus))
                    .onErrorReturnItem(CreateUgc.NotAvailable)

    /*
     * Load the recipe data whatever the pageIndex
     * Add possible items decorated by user preferences segmentation (disliked food, UGC invitation...)
     */
    private fun loadRecipes(pageIndex: Int): Observable<SearchRecipesV2ActionResult> =
            Observable.zip(
                    getRecipes(pageIndex).toObservable(),
                    checkDislikedFood().toObservable(),
                    createUgc().toObservable(),
                    Function3<RecipesSearchRecipes, DeclareDislikedFood, CreateUgc, SearchRecipesV2ActionResult> { recipes, dislikedFood, ugc ->
                        // Get the transformed model
                        val items = RecipesUtils.transformToRecipes(recipes.recipes)
                        // A missing page block counts as 0 results.
                        val recipesCount = recipes.page?.totalElements ?: 0
                        // Spellcheck and searched word default to empty strings, which reduce's
                        // isNotEmpty checks read as no correction.
                        val spellChecked = getSpellCheck(recipes) ?: ""
                        val searchedWord = recipes.searchedWord ?: ""

                        // NoResult needs both an empty list and a total of 0 or less, on any page.
                        // An empty later page with a positive total becomes an empty Loaded. Every
                        // page runs both tile checks, but Loaded does not carry their outcomes.
                        when {
                            // No result
                            items.isEmpty() && recipesCount <= 0 -> LoadRecipes.NoResult

                            // First load
                            pageIndex == FIRST_PAGE -> {
                                // Written inside the zip function, on whichever thread delivers
                                // the last of the three results.
                                hasFetchedFirstPage = true

                                // Send the search analytics event from the main thread
                                recipes.recipes?.let { nonNullItems ->
                                    Handler(Looper.getMainLooper()).post {
                                        // Posted to the main looper, so the event is sent from the
                                        // main thread after the result has been built. It reads
                                        // the body in use and the query id at that later moment.
                                        AnalyticsUtils.sendSearchEvent(
                                                query = query,
                                                searchBody = recipesSearchApi.getCurrentSearchBodyUsed(),
                                                queryId = getCurrentQueryId(),
                                                recipesIds = nonNullItems.map { it.identifier.functionalId },
                                                searchContext = dataTrackingSearchContext,
                                                searchUsedWord = searchedWord)
                                    }
                                }

                                // The tiles are passed as plain adapter models, or null, ready for
                                // reduce to insert.
                                LoadRecipes.FirstLoaded(
                                        index = pageIndex,
                                        recipeList = items,
                                        itemDislikedFood = dislikedFood.toAbsAdapterModel(),
                                        itemUgc = ugc.toAbsAdapterModel(),
                                        totalElements = recipesCount,
                                        searchContextTitle = getSearchContext(),
                                        spellcheck = spellChecked,
                                        searchedWord = searchedWord
                                )
                            }

                            // Default case: pagination behaviour
                            else -> LoadRecipes.Loaded(pageIndex, items, recipesCount)
                        }
                    }
            )
                    .onErrorReturnItem(LoadRecipes.Error)

    // Skips saving when the search is the untouched default (default body, empty query, no
    // ingredient groups), or when a non-empty query trims to fewer than 3 characters.
    private fun addSearchHistoryEntry(): Observable<SearchRecipesV2ActionResult> {
        val searchBody: RecipesSearchBody = recipesSearchApi.getSearchBody(getSearchBodyType())

        val executionResult: Observable<SearchRecipesV2ActionResult> =
                if ((recipesSearchApi.defaultSearchBody == searchBody && query.isEmpty() && searchBody.ingredientsSelectedNestedFieldFiltersGroups.isEmpty()) || (query.isNotEmpty() && query.trim().length < HISTORY_ENTRY_MIN_LENGTH)) {
                    // If default search, nothing to save.
                    Observable.empty()
                } else {
                    // A completed save becomes QueryAddedToHistorySuccess. An error is logged and
                    // becomes QueryAddedToHistoryError, so a failed save never ends the action
                    // stream with an error.
                    addSearchHistoryEntryUseCase
                            .invoke(query, searchBody)
                            .toSingleDefault<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.QueryAddedToHistorySuccess)
                            .onErrorReturn { error ->
                                Timber.e(error)
                                SearchRecipesV2ActionResult.QueryAddedToHistoryError
                            }
                            .toObservable()
                }

        return executionResult
    }

    // Every step the view model can take. actionToActionResult turns each one into a result
    // stream, and the lifecycle and intent mappings decide which ones are emitted.
    sealed class SearchRecipesV2Action : MviAction {
        /**
         * Starts the long-lived stream that reloads page 0 whenever this screen's body changes
         * while listening.
         */
        data object GetSearchBody : SearchRecipesV2Action()

        data object AddSearchHistoryEntry : SearchRecipesV2Action()

        /**
         * Re-checks the disliked-food and creation tiles for the list already shown.
         */
        data object CheckAdditionalItems : SearchRecipesV2Action()

        /**
         * Writes the sort into the live body; SaveSortType is the one that saves it.
         */
        data class EditSortType(val type: RecipesSearchSortType) : SearchRecipesV2Action()

        data object DismissTooltips : SearchRecipesV2Action()

        /**
         * url is the creation page the fragment opens.
         */
        data class GoToCreateUgc(
            val url: String
        ) : SearchRecipesV2Action()

        /**
         * Same destination, reached after the creation paywall closes.
         */
        data class GoToCreateUgcAfterSubscription(
            val url: String
        ) : SearchRecipesV2Action()

        /**
         * position is the index among recipe-like tiles and is used for analytics.
         */
        data class CheckNotebookService(
            val topRecipeId: String,
            val variantId: String,
            val position: Int
        ) : SearchRecipesV2Action()

        data class CheckMealPlanningService(
            val topRecipeId: String,
            val variantId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : SearchRecipesV2Action()
        /**
         * query is the spellcheck text, not the original query.
         */
        data class SearchRecipes(val query: String, val isAutomaticallySearched: Boolean) : SearchRecipesV2Action()
        data class SaveSortType(val type: RecipesSearchSortType) : SearchRecipesV2Action()
        /**
         * item is the tapped adapter model; the search position is computed from it.
         */
        data class GoToRecipeDetail(val recipe: RecipesRecipe, val item: AbsAdapterModel) : SearchRecipesV2Action()
        /**
         * Used once the recipe paywall has reported success.
         */
        data class GoToRecipeDetailAfterSubscription(val recipe: RecipesRecipe) : SearchRecipesV2Action()
        /**
         * index is the next page number. totalElements is the item count reported by the scroll
         * listener.
         */
        data class LoadMore(val index: Int, val totalElements: Int) : SearchRecipesV2Action()
        data object SendBtiFilterEvent : SearchRecipesV2Action()
        data object InitNoteBookBottomSheetService : SearchRecipesV2Action()
        /**
         * On Create, resets the stored body's sort for this body type.
         */
        data object InitSearchBody : SearchRecipesV2Action()
        /**
         * On Create, takes the filter snapshot for the search context.
         */
        data object InitSearchContext : SearchRecipesV2Action()

        /**
         * Paywall requests for premium tile features; both carry the plan id to open.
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

        /**
         * Opens filters with the constructor query and the body type.
         */
        data object GoToFilters : SearchRecipesV2Action()
        data object GoToDislikedFood : SearchRecipesV2Action()
        /**
         * Counts a discard of the disliked-food tile and re-checks the tiles.
         */
        data object HideDislikedFood : SearchRecipesV2Action()
        data class SaveShownTooltips(val anchorIds: Set<String>) : SearchRecipesV2Action()

        data object SendCloseTooltipAnalyticsEvent : SearchRecipesV2Action()

        data object SendGoToPaywallFromUgcEvent : SearchRecipesV2Action()

        data object SendPageLoadEvent : SearchRecipesV2Action()

        data object SendRecipeTileAddMealEvent : SearchRecipesV2Action()

        data object SendRecipeTileAddNotebookEvent : SearchRecipesV2Action()

        data class SendShowAddToNotebookBottomSheetEvent(
            val position: Int,
        ) : SearchRecipesV2Action()

        /**
         * index is zero-based; description is the tooltip's analytics text.
         */
        data class SendShowTooltipAnalyticsEvent(
            val index: Int,
            val description: String,
        ) : SearchRecipesV2Action()

        data class SendSortTypeEvent(
            val type: RecipesSearchSortType,
        ) : SearchRecipesV2Action()

        data object SendUgcTileClickEvent : SearchRecipesV2Action()

        /**
         * Inputs for the add sheet; its entries are fetched when the action runs.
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

        data class ShowAddToNotebookBottomSheet(
            val topRecipeId: String,
            val variantId: String,
        ) : SearchRecipesV2Action()
        data object ShowLoading : SearchRecipesV2Action()
        data class ShowSortDialog(val activeSortType: RecipesSearchSortType) : SearchRecipesV2Action()
        /**
         * The add icon view the tooltip should point at.
         */
        data class ShowTooltips(val anchorView: View) : SearchRecipesV2Action()
        data class ShowAddToShoppingList(
                val recipeVariantId: String,
                val isPersonalizedAdaptation: Boolean,
                val domainKey: String?) : SearchRecipesV2Action()

        /**
         * Set and clear the listening flag that the GetSearchBody stream reads.
         */
        data object SubscribeBodyChange : SearchRecipesV2Action()
        data object UnSubscribeBodyChange : SearchRecipesV2Action()
    }

    // Maps an action result outcome one to one onto the matching partial state, keeping the same
    // adapter item.
    private fun toPartialState(
        createUgc: SearchRecipesV2ActionResult.AdditionalItems.CreateUgc
    ): SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState = when (createUgc) {
        is SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.Free -> SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState.Free(createUgc.item)
        is SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.Freemium -> SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState.Freemium(createUgc.item)
        SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.NotAvailable -> SearchRecipesV2PartialState.AdditionalItemsState.CreateUgcPartialState.NotAvailable
    }

    private fun toPartialState(
        declareDislikedFood: SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood
    ): SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState = when (declareDislikedFood) {
        is SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.Free -> SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState.Free(declareDislikedFood.item)
        is SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.Freemium -> SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState.Freemium(declareDislikedFood.item)
        SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.NotAvailable -> SearchRecipesV2PartialState.AdditionalItemsState.DeclareDislikedFoodPartialState.NotAvailable
    }

    // Unwraps a tile outcome to its adapter item, or null for NotAvailable, as FirstLoaded
    // expects.
    private fun SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.toAbsAdapterModel(): AbsAdapterModel? = when (this) {
        is SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.Free -> {
            item
        }
        is SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.Freemium -> {
            item
        }
        SearchRecipesV2ActionResult.AdditionalItems.DeclareDislikedFood.NotAvailable -> {
            null
        }
    }

    private fun SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.toAbsAdapterModel(): AbsAdapterModel? = when (this) {
        is SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.Free -> {
            item
        }
        is SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.Freemium -> {
            item
        }
        SearchRecipesV2ActionResult.AdditionalItems.CreateUgc.NotAvailable -> {
            null
        }
    }

    // Spell check suggestions only exist for recipe searches.
    private fun getSpellCheck(recipesSearchRecipes: RecipesSearchRecipes): String? =
        when (getSearchBodyType()) {
            // Other body types never show a spellcheck correction, even when the response carries
            // one.
            RecipesSearchApi.SearchBodyType.RECIPES -> recipesSearchRecipes.spellcheck

            else -> null
        }

    // The action result types that the view model emits cover recipe loading,
    // query history, sort type refresh, search context refresh and the add bottom sheet.
    sealed class SearchRecipesV2ActionResult : MviActionResult {
        /**
         * Emitted by analytics branches that need a result; handleActionResult ignores it.
         */
        data object AnalyticsSend : SearchRecipesV2ActionResult()
        /**
         * Both tile outcomes together. checkAdditionalItems produces it, and reduce applies it to
         * the existing list instead of reloading.
         */
        data class AdditionalItems(
                val dislikedFoodState: DeclareDislikedFood,
                val ugcState: CreateUgc
                                  ) : SearchRecipesV2ActionResult() {

            /**
             * Free and freemium tiles are separate classes, so after updateItemsWithDislikedFood
             * the list holds at most one kind.
             */
            sealed class DeclareDislikedFood {
                data class Free(val item: DeclareDislikedFoodAdapterModelV2) : DeclareDislikedFood()
                data class Freemium(val item: DeclareDislikedFoodFreemiumAdapterModelV2): DeclareDislikedFood()
                data object NotAvailable : DeclareDislikedFood()
            }

            /**
             * The same three outcomes, for the recipe-creation tile.
             */
            sealed class CreateUgc {
                data class Free(val item: CreateRecipeAdapterModelV2) : CreateUgc()
                data class Freemium(val item: CreateRecipeFreemiumAdapterModelV2) : CreateUgc()
                data object NotAvailable : CreateUgc()
            }
        }
        /**
         * searchBodyType is the enum's string form, passed on to the filters screen as an extra.
         */
        data class GoToFilters(
            val query: String,
            val searchBodyType: String,
        ) : SearchRecipesV2ActionResult()

        /**
         * Key of the recipe's first pack.
         */
        data class GoToPackDetails(
            val packId: String,
        ) : SearchRecipesV2ActionResult()

        data class GoToRecipeDetail(
            val recipe: RecipesRecipe,
        ) : SearchRecipesV2ActionResult()

        data class GoToFoodCooking(
            val recipe: RecipesRecipe
        ) : SearchRecipesV2ActionResult()

        /**
         * GoToRecipeDetail emits this only with a non-empty placementId.
         */
        data class GoToPaywallFromRecipe(
            val placementId: String,
            val recipe: RecipesRecipe,
        ) : SearchRecipesV2ActionResult()

        /**
         * searchedWord is the query for an automatic correction and null after a user tap.
         */
        data class GoToNewSearch(
            val query: String,
            val searchedWord: String?
        ) : SearchRecipesV2ActionResult()

        data class GoToPaywallFromUgc(val planId: String, val url: String) : SearchRecipesV2ActionResult()

        /**
         * planId here is the disliked-food service key.
         */
        data class GoToPaywallDislikedFood(val planId: String) : SearchRecipesV2ActionResult()

        data class GoToCreateUgc(val url: String) : SearchRecipesV2ActionResult()

        /**
         * Emitted instead of GoToDislikedFood when the user is not authenticated.
         */
        data object GoToProfile : SearchRecipesV2ActionResult()

        data object GoToDislikedFood : SearchRecipesV2ActionResult()

        data object DismissTooltips : SearchRecipesV2ActionResult()

        data object InitNoteBookBottomSheetService : SearchRecipesV2ActionResult()

        /**
         * Pack route without a usable pack; the fragment does nothing for it.
         */
        data object GoToPackDetailFailed : SearchRecipesV2ActionResult()

    /**
     * entries is the BottomSheetEntryConfiguration built for this recipe, typed as a list.
     */
    data class ShowAddBottomSheet(
        val entries: List<BottomSheetEntry>,
        val topRecipeId: String,
        val variantId: String,
        val isPersonalizedAdaptation: Boolean,
        val domainKey: String?
    ) : SearchRecipesV2ActionResult()

    /**
     * Sort type shown in the header after EditSortType.
     */
    data class RefreshSortType(
        val type: RecipesSearchSortType
    ) : SearchRecipesV2ActionResult()

    /**
     * Outcomes of one page request: Loading before page 0, FirstLoaded for page 0, Loaded for
     * later pages, Error after the retries, and NoResult when nothing was found.
     */
    sealed class LoadRecipes : SearchRecipesV2ActionResult() {
      data object Loading : LoadRecipes()

      data class Loaded(
          val index : Int,
          val recipeList: List<RecipesRecipe>,
          val totalElements: Int
      ) : LoadRecipes()

      // Carries everything reduce needs to rebuild the list: recipes, optional tiles, total count,
      // context title, spellcheck and searched word.
      data class FirstLoaded(
          val index : Int,
          val recipeList: List<RecipesRecipe>,
          val itemDislikedFood: AbsAdapterModel?,
          val itemUgc: AbsAdapterModel?,
          val totalElements: Int,
          val searchContextTitle: String?,
          val spellcheck: String,
          val searchedWord: String
      ) : LoadRecipes()

      // Error replaces the list with the error layout.
      data object Error : LoadRecipes()

      // NoResult shows the empty layout.
      data object NoResult : LoadRecipes()

    }

    /**
     * Outcomes of saving the query to history; they are only logged.
     */
    data object QueryAddedToHistorySuccess : SearchRecipesV2ActionResult()
    data object QueryAddedToHistoryError : SearchRecipesV2ActionResult()

    /**
     * Emitted after checkSearchContext runs during a reload; nothing is published for it.
     */
    data object SearchContextRefreshed : SearchRecipesV2ActionResult()
        /**
         * The dialog accepts an exclusive list of types to show or a list to exclude; this view
         * model sends only exclusions.
         */
        data class ShowSortDialog(val exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>?, val excludedSearchSortTypes: List<RecipesSearchSortType>?, val activeSortType: RecipesSearchSortType) : SearchRecipesV2ActionResult()
        data class ShowAddToShoppingList(val recipeVariantId: String, val isRecipePersonal: Boolean, val domainKey: String?) : SearchRecipesV2ActionResult()
        data class ShowPaywallFromNotebook(val topRecipeId: String, val variantId: String, val planId: String) : SearchRecipesV2ActionResult()
        data class ShowPaywallFromMealPlanning(val topRecipeId: String, val variantId: String, val planId: String, val isPersonalizedAdaptation: Boolean, val domainKey: String?) : SearchRecipesV2ActionResult()
        data class ShowAddToMeal(val variantId: String, val isPersonalizedAdaptation: Boolean, val domainKey: String?) : SearchRecipesV2ActionResult()
        /**
         * Used both by the direct path and by CheckNotebookServiceMapper.
         */
        data class ShowAddToNotebookBottomSheet(val topRecipeId: String, val variantId: String) : SearchRecipesV2ActionResult()
        /**
         * Tooltips left after removing those already shown.
         */
        data class ShowTooltips(val tooltips: List<TooltipWithAnchor>) : SearchRecipesV2ActionResult()
        /**
         * Active filter count of the new body, shown in the header.
         */
        data class UpdateFilterCount(val activeFilterCount: Int) : SearchRecipesV2ActionResult()
    }

    // Changes that reduce folds into the screen state.
    sealed class SearchRecipesV2PartialState : MviPartialState {
        /**
         * Replaces only the header's sort type.
         */
        data class RecipeListHeaderSortTypePartialState(val sortType: RecipesSearchSortType) : SearchRecipesV2PartialState()
        data class RecipeListHeaderFilterCountPartialState(val activeFilterCount: Int) : SearchRecipesV2PartialState()
        /**
         * Note the order: creation tile first, disliked-food tile second, the reverse of the
         * action result.
         */
        data class AdditionalItemsState(
                val ugcState: CreateUgcPartialState,
                val dislikedFoodState: DeclareDislikedFoodPartialState) : SearchRecipesV2PartialState() {

            /**
             * Mirrors the action result outcomes for the recipe-creation tile.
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
         * Removes the spellcheck tile from the current list.
         */
        data object EmptySpellcheckPartialState : SearchRecipesV2PartialState()
    // Partial states for the recipe search results: empty, error, loading and loaded.
    sealed class Recipes : SearchRecipesV2PartialState() {
      /**
       * Same data as LoadRecipes.FirstLoaded; reduce builds a new list from it.
       */
      data class FirstLoaded(
        val index: Int,
        val recipeList: List<RecipesRecipe>,
        val itemDislikedFood: AbsAdapterModel?,
        val itemUgc: AbsAdapterModel?,
        val totalElements: Int,
        val searchContextTitle: String?,
        val spellcheck: String,
        val searchedWord: String
      ) : Recipes()

      /**
       * reduce appends these to the existing items.
       */
      data class Loaded(
        val index: Int,
        val recipeList: List<RecipesRecipe>,
        val totalElements: Int
      ) : Recipes()

      data object Loading : Recipes()
      /**
       * Error and Empty both clear the items in reduce.
       */
      data object Error : Recipes()
      data object Empty : Recipes()
    }
    }
}
