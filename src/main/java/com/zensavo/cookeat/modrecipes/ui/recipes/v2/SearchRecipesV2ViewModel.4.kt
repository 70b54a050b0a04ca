package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import androidx.lifecycle.viewModelScope
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.ClassificationsHelper
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.extensions.toRecipePremiumStatus
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.ui.analytics.events.sort.SortTypeEvent
import com.zensavo.cookeat.modrecipes.ui.analytics.events.tile.TileUgcRecipeButtonEvent
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.analytics.SearchRecipesCustomEvent
import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.SearchRecipeV2TooltipType
import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.model.CookeatHelpMeToUseType
import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.usecase.GetRecipeTooltipsUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.CheckSearchContextUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetActiveFiltersCountUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetSearchContextUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetButtonPlusServicesUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.recipes.analytics.DislikedFoodRedirectionFilterEvent
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.cookeat.usecase.IsTalkbackEnabledUseCase
import com.zensavo.modcore.coroutines.DispatcherProvider
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modtooltips.model.DefaultTooltipAnchor
import com.zensavo.modtooltips.preference.domain.usecase.FilterAlreadyShownTooltipsUseCase
import com.zensavo.moduser.api.user.UserApi

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.Subject

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * An MVI view model that turns each search screen action into a stream of action results.
 * contextualizedSearchFilters holds the snapshot of filters taken for the search context.
 * isListeningSearchBodyChange gates whether search body changes trigger reloads.
 */
internal class SearchRecipesV2ViewModel(
    private val query: String?,
    private val isFromMealPlanningContext: Boolean,
    private val recipesSearchApi: RecipesSearchApi,
    private val getSearchContext: GetSearchContextUseCase,
    private val checkSearchContext: CheckSearchContextUseCase,
    internal val eventCollector: GSEventCollector,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getActiveFilterCount: GetActiveFiltersCountUseCase,
    private val setRecipeSearchPosition: SetRecipeSearchPositionUseCase,
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase,
    private val getNotebookMealPlanningService: GetButtonPlusServicesUseCase,
    private val getServiceStatus: GetServiceStatusUseCase,
    private val userApi: UserApi,
    private val countEventDataSource: CountEventDataSource,
    private val isBrandPremium: IsBrandPremiumUseCase,
    private val filterAlreadyShownTooltips: FilterAlreadyShownTooltipsUseCase,
    private val getRecipeTooltips: GetRecipeTooltipsUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val isTalkbackEnabled: IsTalkbackEnabledUseCase,
    private val contextualizedSearchFilters: MutableList<RecipesFieldFilter>,
    private val isListeningSearchBodyChange: Subject<Boolean>,
) : AbsMviViewModel<
    SearchRecipesV2Contract.SearchRecipesV2UserIntent,
    SearchRecipesV2ViewModel.SearchRecipesV2Action,
    SearchRecipesV2ViewModel.SearchRecipesV2ActionResult,
    SearchRecipesV2ViewModel.SearchRecipesV2PartialState,
    SearchRecipesV2Contract.SearchRecipesV2State,
    SearchRecipesV2Contract.SearchRecipesV2Event,
        >() {

    // Many actions only cause side effects and return Observable.empty(). Those side effects run
    // when the action is mapped, not when the result stream is subscribed.
    override fun actionToActionResult(action: SearchRecipesV2Action): Observable<SearchRecipesV2ActionResult> =
        when (action) {
            is SearchRecipesV2Action.InitSearchBody -> {
                // The body type in use is set before the body is read and written back. Only the
                // sort is replaced with the default; the other fields of the stored body are kept.
                recipesSearchApi.setCurrentSearchBodyTypeUsed(getSearchBodyType())
                val searchBody = SearchBodyBuilder
                    .searchFromBody(recipesSearchApi.getSearchBody(getSearchBodyType()))
                    .withSort(getDefaultSortType())
                    .build()
                recipesSearchApi.setSearchBody(getSearchBodyType(), searchBody)
                Observable.empty()
            }
            is SearchRecipesV2Action.InitSearchContext -> {
                // The snapshot is replaced only when a search context exists. Otherwise the
                // previous snapshot is kept. Each filter is copied, so later edits to the search
                // body's list do not alter the snapshot; the copy is shallow.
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
                // Pauses reloads on body changes. Changes made while paused are not queued. Only
                // the latest one is seen when listening resumes.
                isListeningSearchBodyChange.onNext(false)
                Observable.empty()
            }
            is SearchRecipesV2Action.SubscribeBodyChange -> {
                isListeningSearchBodyChange.onNext(true)
                Observable.empty()
            }
            is SearchRecipesV2Action.GetSearchBody -> {
                // The pipeline stays quiet until both sources have emitted, so nothing loads
                // before the first SubscribeBodyChange or UnSubscribeBodyChange. While the flag is
                // false, body changes are dropped. Only bodies of the current body type pass.
                // distinctUntilChanged sits after the gate, so switching the flag back to true
                // replays the latest body but does not reload if that body equals the last one
                // handled.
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
                    .flatMap { searchBody ->
                        Observable.concat(
                            listOf<Observable<SearchRecipesV2ActionResult>>(
                                Observable.just(SearchRecipesV2ActionResult.LoadRecipes.Loading),
                                Observable.fromCallable {
                                    // This reads the body currently stored for this type rather
                                    // than the emitted one, and compares its filters with the
                                    // snapshot taken in InitSearchContext.
                                    checkSearchContext(
                                        recipesSearchApi.getSearchBody(getSearchBodyType()).fieldFilters,
                                        contextualizedSearchFilters
                                    )
                                    SearchRecipesV2ActionResult.SearchContextRefreshed
                                },
                                loadRecipes(0),
                                Observable.just(SearchRecipesV2ActionResult.UpdateFilterCount(getActiveFilterCount(searchBody))),
                            )
                        )
                    }
            }
            is SearchRecipesV2Action.ShowLoading -> {
                Observable.just(SearchRecipesV2ActionResult.LoadRecipes.Loading)
            }
            is SearchRecipesV2Action.CheckAdditionalItems -> {
                // The Single's result is passed on as a single-item stream.
                checkAdditionalItems().toObservable()
            }
            is SearchRecipesV2Action.LoadMore -> {
                // 50 recipes are loaded per page
                if (action.index * 50 <= action.totalElements) {
                    loadRecipes(action.index)
                } else {
                    Timber.d("Avoid to call loadRecipes if onLoadMore is called because we are at the end of scroll due to a small count of items")
                    Observable.empty()
                }
            }
            is SearchRecipesV2Action.GoToRecipeDetail -> {
                // The position is stored for every branch below, including the ones that end in a
                // paywall or a failure.
                setRecipeSearchPosition(getRecipePosition(action.item))
                val premiumStatus = action.recipe.premiumData?.toRecipePremiumStatus()
                when {
                    // Food cooking is checked first, so a payable food cooking recipe opens food
                    // cooking without reaching the paywall branches.
                    ClassificationsHelper.isFoodCookingRecipe(action.recipe) -> Observable.just(
                        SearchRecipesV2ActionResult.GoToFoodCooking(action.recipe)
                    )
                    // This branch is only for payable recipes not yet purchased. A non-empty
                    // placementId wins over the pack route. Any other payable recipe here, with
                    // neither a placementId nor a pack asset, ends in GoToPackDetailFailed.
                    premiumStatus is RecipesConstants.RecipePremiumStatus.Payable && !premiumStatus.isPurchased -> {
                        val placementId = action.recipe.premiumData?.placementId
                        when {
                            placementId.isNullOrEmpty().not() ->
                                Observable.just<SearchRecipesV2ActionResult>(
                                    SearchRecipesV2ActionResult.GoToPaywallFromRecipe(
                                        serviceType = ServiceType.Recipes.key,
                                        recipe = action.recipe
                                    )
                                )

                            // Only the first digital asset decides whether this is a pack recipe.
                            action.recipe.premiumData?.premiumDigitalAssets
                                ?.firstOrNull()
                                ?.digitalAssetType == RecipesConstants.DigitalAssetType.PACK.value -> {
                                // Only the first pack is used, and a recipe with no packs or a
                                // null key ends in GoToPackDetailFailed.
                                val packKey = action.recipe.packs
                                    ?.firstOrNull()
                                    ?.key
                                when (packKey) {
                                    null -> {
                                        Timber.e("can't go to pack details, recipe without pack")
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
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.GoToRecipeDetail(
                        action.recipe
                    )
                )
            }
            is SearchRecipesV2Action.CheckNotebookService -> {
                // For premium brands the result depends on the notebook service status. For other
                // brands the analytics event is sent right away, while this action is mapped and
                // before anything subscribes, and the sheet is shown directly.
                if (isBrandPremium()) {
                    getServiceStatus(ServiceType.NoteBook.key)
                        .map { notebookServiceResult(action, it) }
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
                addSearchHistoryEntry()
            }
            is SearchRecipesV2Action.CheckMealPlanningService -> {
                // Same split as the notebook case. Here the add-meal event is sent eagerly for
                // non-premium brands.
                if (isBrandPremium()) {
                    getServiceStatus(ServiceType.MealPlanning.key)
                        .map { mealPlanningServiceResult(action, it) }
                        .toObservable()
                } else {
                    eventCollector.collectEvent(toCustomEvent(RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal))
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
                // fromCallable defers the event until subscription, unlike the analytics branches
                // that call collectEvent while mapping the action.
                Observable.fromCallable {
                    sendShowAddToNotebookBottomSheetEvent(action.position)
                    SearchRecipesV2ActionResult.AnalyticsSend
                }
            }
            is SearchRecipesV2Action.ShowAddBottomSheet -> {
                // Each entry is marked premium from the paid status of its own service, so the
                // three flags can differ.
                val addBottomSheetActions = getNotebookMealPlanningService()
                    .flatMapObservable { service ->
                        val bottomSheetActions = BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustration)
                            .addNoteBookEntry(isPremium = service.notebook.premiumStatus.isPaid)
                            .addMealEntry(isPremium = service.mealPlanning.premiumStatus.isPaid)
                            .addShoppingListEntry(isPremium = service.shoppingList.premiumStatus.isPaid)
                            .build()
                        Observable.just<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.ShowAddBottomSheet(
                            actions = bottomSheetActions,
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
                        isPersonalizedAdaptation = action.isPersonalizedAdaptation,
                        domainKey = action.domainKey
                    )
                )
            }
            is SearchRecipesV2Action.InitNoteBookBottomSheetService -> {
                Observable.just<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.InitNoteBookBottomSheetService)
            }
            is SearchRecipesV2Action.SendRecipeTileAddMealEvent -> {
                eventCollector.collectEvent(
                    toCustomEvent(
                        RecipeTileAddAnalyticsCustomEvent.RecipeTileAddMeal
                    )
                )
                Observable.just<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.AnalyticsSend)
            }
            is SearchRecipesV2Action.SendRecipeTileAddNotebookEvent -> {
                eventCollector.collectEvent(
                    toCustomEvent(
                        RecipeTileAddAnalyticsCustomEvent.RecipeTileAddNotebook
                    )
                )
                Observable.just<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.AnalyticsSend)
            }
            is SearchRecipesV2Action.ShowSortDialog -> {
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.ShowSortDialog(
                        null,
                        getExcludedSortType(),
                        action.activeSortType
                    )
                )
            }
            is SearchRecipesV2Action.SendSortTypeEvent -> {
                // The sort type is reported by its enum name.
                eventCollector.collectEvent(SortTypeEvent(action.type.name))
                Observable.just<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.AnalyticsSend)
            }
            is SearchRecipesV2Action.EditSortType -> {
                // This only changes the sort on the body. Saving it is a separate step, done by
                // SaveSortType.
                setSortType(action.type)
                Observable.just<SearchRecipesV2ActionResult>(SearchRecipesV2ActionResult.RefreshSortType(action.type))
            }
            is SearchRecipesV2Action.SaveSortType -> {
                recipesSearchApi.saveSortType(getSearchBodyType())
                Observable.empty()
            }
            is SearchRecipesV2Action.GoToFilters -> {
                // The body type is passed by its toString() form, so the receiving side must parse
                // that same text.
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.GoToFilters(
                        query = query, filterBodyType = getSearchBodyType().toString()
                    )
                )
            }
            is SearchRecipesV2Action.GoToCreateUgc -> {
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.GoToCreateUgc(action.url)
                )
            }
            is SearchRecipesV2Action.SendUgcTileClickEvent -> {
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
                Observable.just<SearchRecipesV2ActionResult>(
                    SearchRecipesV2ActionResult.GoToPaywallFromUgc(action.planId, action.url)
                )
            }
            is SearchRecipesV2Action.SendGoToPaywallFromUgcEvent -> {
                Observable.fromCallable {
                    FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                        elementType = FreemiumAnalyticsDictionary.CustomEvent.ElementType.Search,
                        tileContext = FreemiumAnalyticsDictionary.CustomEvent.TileContext.Ugc
                    ).also { eventCollector.collectEvent(it.toGsEvent()) }
                    SearchRecipesV2ActionResult.AnalyticsSend
                }
            }
            is SearchRecipesV2Action.GoToPaywall.DislikedFoodFeaturePaywall -> {
                Observable.fromCallable {
                    FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                        elementType = FreemiumAnalyticsDictionary.CustomEvent.ElementType.Search,
                        tileContext = FreemiumAnalyticsDictionary.CustomEvent.TileContext.ExcludedFood
                    ).also { eventCollector.collectEvent(it.toGsEvent()) }
                    SearchRecipesV2ActionResult.GoToPaywallDislikedFood(action.planId)
                }
            }
            is SearchRecipesV2Action.GoToCreateUgcAfterSubscription -> {
                // The result is built on subscription; no analytics is sent here, unlike the
                // paywall branches.
                Observable.fromCallable { SearchRecipesV2ActionResult.GoToCreateUgc(action.url) }
            }
            is SearchRecipesV2Action.GoToDislikedFood -> {
                Observable.fromCallable {
                    eventCollector.collectEvent(
                        DislikedFoodRedirectionFilterEvent()
                    )
                    // The redirection event is sent whether or not the user is signed in.
                    // Unauthenticated users go to the profile instead of the disliked food screen.
                    when {
                        userApi.isUserAuthenticated() -> SearchRecipesV2ActionResult.GoToDislikedFood
                        else -> SearchRecipesV2ActionResult.GoToProfile
                    }
                }
            }
            is SearchRecipesV2Action.HideDislikedFood -> {
                // The discard is counted before re-running the same check as CheckAdditionalItems.
                countEventDataSource.increaseCount(
                    CountEventDataSource.CountEventType.DISLIKED_FOOD_INCITEMENT_SEARCH_RECIPES_DISCARDED
                )
                checkAdditionalItems().toObservable()
            }
            is SearchRecipesV2Action.SendPageLoadEvent -> {
                // The page load event is sent each time this action is mapped, with no guard
                // against repeats.
                eventCollector.collectPageLoad(
                    GSPageLoadEvent(
                        "RECIPE", "Recipe_Search"
                    )
                )
                Observable.empty()
            }
            is SearchRecipesV2Action.SendBtiFilterEvent -> {
                eventCollector.collectEvent(SearchRecipesCustomEvent.ButtonTouchedInside.Filter.toGSEvent())
                Observable.empty()
            }
            is SearchRecipesV2Action.SearchRecipes -> {
                Observable.fromCallable {
                    // An automatic search sends no spell-check event and uses the query as the
                    // suggestion. A tapped one sends the event and passes no suggestion.
                    if (action.isAutomaticallySearched) {
                        SearchRecipesV2ActionResult.GoToNewSearch(
                            searchQuery = action.query, searchSuggestion = action.query
                        )
                    } else {
                        eventCollector.collectEvent(
                            SearchRecipesCustomEvent.SpellCheckTap(action.query)
                                .toGSEvent()
                        )
                        SearchRecipesV2ActionResult.GoToNewSearch(
                            searchQuery = action.query, searchSuggestion = null
                        )
                    }
                }
            }
            is SearchRecipesV2Action.ShowTooltips -> {
                when {
                    // Tooltips are never shown while Talkback is enabled.
                    isTalkbackEnabled() -> Observable.empty<SearchRecipesV2ActionResult>() // do not show on Talkback
                    else -> {
                        getServiceStatus(ServiceType.MealPlanning.key)
                            .flatMapObservable { service ->
                                when {
                                    // Tooltips are shown only when the meal planning service is
                                    // active. The anchor id depends on whether the screen was
                                    // opened from meal planning.
                                    service.isActive -> {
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
                                        // Tooltips already shown for SearchResult are removed.
                                        // ShowTooltips is still emitted if none remain.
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
                // The index is zero-based and rank is one-based, so index 0 is sent as rank 1.
                eventCollector.collectEvent(
                    SearchRecipesCustomEvent.ShowTooltip.SearchResult(
                        rank = action.index + 1,
                        action.description
                    ).toGSEvent()
                )
                Observable.empty()
            }
            is SearchRecipesV2Action.SaveShownTooltips -> {
                // This is fire-and-forget on the IO dispatcher in viewModelScope. The action
                // returns empty at once without waiting, and the save is cancelled if the view
                // model is cleared first.
                viewModelScope.launch(dispatcherProvider.io()) {
                    action.saveShownTooltips()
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
}
