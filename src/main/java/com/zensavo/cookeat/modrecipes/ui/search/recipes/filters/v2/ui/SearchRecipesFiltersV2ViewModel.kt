/*
 * Runs the recipe search filter screen: it loads the values each filter section offers, writes
 * selections straight into the shared search body of one search type, and keeps the shown recipe
 * count in step with that body. Lifecycle events and user intents become lists of actions;
 * actionToActionResult performs each one, often changing the search body and renewing the query
 * id, and returns zero or more results. handleActionResult turns each result into an event or a
 * partial state, which reduce merges into the screen state. Product and facet items are held in
 * memory, so clicks toggle them without reloading a list.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.excludedfood.GetExcludedFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.marketingfood.GetMarketingFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.mealplanning.usecase.HasPremiumServiceAccessUseCase
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.analytics.SearchRecipesFilterV2CustomEvent.ButtonTouchedInside
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.FilterItemFromFacet
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.DurationTimeSteps
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.CoursesFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.DifficultyFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.DislikedFoodFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.DurationFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.KitchenwareFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.LoginErrorDialogState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.NutritionFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.ProductFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.RatingFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.RecipeAuthorFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.ClickPurchasePremiumDislikedFood
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.CloseClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.CourseClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.DifficultyClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.DislikedFoodEnabledSwitched
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.EditProfileClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.KitchenwareClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.Login
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.LoginError
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.NutritionClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.ProductClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.RatingClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.RecipeTypeFilterClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.ResetClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.SeeAllRecipesClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.SelectDuration
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyCourseFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyDifficultyFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyDislikedFoodFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyDurationFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyKitchenwareFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyNutritionFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyProductFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyRatingFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyRecipeTypeFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.DisplayLoginErrorDialog
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.GetDislikedFoods
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.GetProductFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.GetRecipeTypeFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.GoBack
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.GoToDislikedFoodPaywall
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.LoadFacetAndSubscribeRecipesCount
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.OpenDislikedFood
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.OpenLogin
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.RefreshSearchResults
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ResetFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.SendAnalyticsBtiEvent
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.SendAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.SwitchDislikedFoodEnabled
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetFacetsUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetProductFilterV2UseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetRecipeAuthorFilterUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetRecipeResultCountAndFacetsUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetUpdatedFacetFiltersAndUpdateSearchApiUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.FindKitchenwareInFacetsUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GenerateNewQueryIdUseCase
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.ProfileBasedType
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import io.reactivex.Observable
import io.reactivex.rxkotlin.zipWith
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.CourseFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.DifficultyFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.DislikedFoodPartialState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.DurationFilterPartialState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.KitchenwareFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.LoginErrorDialog
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.NutritionFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.ProductFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.RatingFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.RecipeResultCount
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState.RecipeTypeFilter
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.DislikedFoods
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyUtils
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.DifficultyFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.NutritionFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesFacet
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.toKitchenwareFilterV2Item
import io.reactivex.Single
import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesEntry
import com.zensavo.modcore.extension.rx.filterSingleElementsList
import com.zensavo.modcore.extension.rx.mapSingleElementsList
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.analytics.SearchRecipesFilterV2CustomEvent
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeAuthorFilterItem
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.architecture.mvi.model.MviPartialState

/**
 * MVI view model for the recipe search filter screen. Lifecycle events and user intents are each
 * turned into a list of actions, which run in list order. The initial state starts with a count of
 * 0 and every filter section set to Loading. Duration is the exception: it is built at once from
 * every TimeStep entry and its own initial value, so it never shows a loading state.
 *
 * Maps filter screen actions to changes on the search body chosen by searchBodyType, keeping
 * product and facet filters in memory for toggling.
 *
 * Selected filter values are written to recipesSearchApi under this screen's searchBodyType. The
 * state built by reduce holds what the screen displays.
 *
 * The six type arguments give, in order, this screen's intent, action, action result, partial
 * state, state and event types.
 */
class SearchRecipesFiltersV2ViewModel(
    private val query: String,
    /**
     * Recipe search type made through this screen
     */
    private val searchBodyType: RecipesSearchApi.SearchBodyType,
    /**
     * Helper to reset the search body filters and notify result changes.
     */
    private val recipesSearchApi: RecipesSearchApi,
    private val getRecipeResultCountAndFacets: GetRecipeResultCountAndFacetsUseCase,
    private val generateNewQueryId: GenerateNewQueryIdUseCase,
    /**
     * Use case to get the product filter available for the given search body
     */
    private val getProductFilter: GetProductFilterV2UseCase,
    private val getUpdatedFacetFilters: GetUpdatedFacetFiltersAndUpdateSearchApiUseCase,
    private val getExcludedFoodsFromProfile: GetExcludedFoodsFromProfileUseCase,
    private val getExcludedFood: GetExcludedFoodUseCase,
    private val getMarketingFoodsFromProfile: GetMarketingFoodsFromProfileUseCase,
    private val getMarketingFood: GetMarketingFoodUseCase,
    private val isDislikedFoodServiceEnabled: IsDislikedFoodServiceEnabledUseCase,
    private val hasPremiumServiceAccess: HasPremiumServiceAccessUseCase,
    private val userApi: UserApi,
    /**
     * Facets configuration
     */
    private val getFacets: GetFacetsUseCase,
    private val eventCollector: GSEventCollector,
    /**
     * Use case to get the recipe types available for the given search body
     */
    private val getRecipeTypeFilter: GetRecipeAuthorFilterUseCase,
    private val findKitchenwareInFacets: FindKitchenwareInFacetsUseCase
) : AbsMviViewModel<
    SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent,
    SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action,
    SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult,
    SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState,
    SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State,
    SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event
    >() {
    // Filters list
    private val filters = mutableListOf<ProductFilterV2Item>()
    // Facet-based filter items keyed by filter type, filled by buildFacetFilterList from
    // getFacets. A type is absent when its facet had no entry with non-zero occurrences. Lookups
    // on an absent type fall back to a fresh empty list, so a click on such a type changes nothing
    // in memory but still adds or removes its key in the search body.
    private val facetFilters: MutableMap<FilterType, MutableList<FilterItemFromFacet>> = mutableMapOf()

    //region final state

    override fun createInitialState() =
        SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State(
            0,

            // Product Filters
            productFilterState = ProductFilterState.Loading,
            coursesFilterState = CoursesFilterState.Loading,
            durationFilterState = DurationFilterState(timeSteps = DurationTimeSteps(TimeStep.entries), currentlySelectedItem = getDurationFilterInitialValue()),
            ratingFilterState = RatingFilterState.Loading,

            // Excluded Food
            dislikedFoodFilterState = DislikedFoodFilterState.Loading,

            // Facet Filters
            difficultyFilterState = DifficultyFilterState.Loading,
            nutritionFilterState = NutritionFilterState.Loading,

            // Freemium stuff
            loginErrorDialogState = LoginErrorDialogState.Hidden,

            recipeAuthorFilterState = RecipeAuthorFilterState.Loading,
            kitchenwareFilterState = KitchenwareFilterState.Loading
        )

    //endregion

    //region -- Lifecycle --

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<SearchRecipesFiltersV2Action> = when (lifecycleEvent) {
        // On creation the facet configuration is loaded and the count subscription is started.
        // That action keeps producing results each time recipesSearchApi emits a search body of
        // this screen's type, so it is requested only here and not on every resume.
        MviLifecycleEvent.Create -> LoadFacetAndSubscribeRecipesCount.toList()
        // Each resume reloads product filters, disliked foods and recipe types.
        // RefreshSearchResults comes last and only calls notifyResultChanged for this search body
        // type; it gives no result of its own.
        MviLifecycleEvent.Resume -> mutableListOf(
            GetProductFilter,
            GetDislikedFoods,
            GetRecipeTypeFilter,
            RefreshSearchResults
        )
        else -> super.lifecycleEventToActions(lifecycleEvent)
    }

    //endregion

    //region -- UI Actions --

    override fun userIntentToActions(userIntent: SearchRecipesFiltersV2UserIntent): List<SearchRecipesFiltersV2Action> = when (userIntent) {
        is ProductClick -> listOf(ApplyProductFilter(userIntent.item))
        // Close and See all recipes both just close the screen. Selections were already written to
        // the search body when each filter was clicked, so nothing has to be applied on exit; the
        // two differ only in the analytics button sent.
        CloseClick -> listOf(
            GoBack,

            SendAnalyticsBtiEvent(ButtonTouchedInside.CloseClick)
        )
        // Same navigation as CloseClick; only the collected analytics button differs.
        SeeAllRecipesClick -> listOf(
            GoBack,

            SendAnalyticsBtiEvent(ButtonTouchedInside.SeeAllRecipesClick)
        )
        // Actions run in list order, so GetProductFilter and GetRecipeTypeFilter are invoked after
        // every filter of this search body was cleared. The FiltersReseted result also sets the
        // disliked food switch back on and the duration back to ALL in state.
        ResetClick -> listOf(
            ResetFilter,
            GetProductFilter,
            GetRecipeTypeFilter,

            // -- Analytics --
            SendAnalyticsBtiEvent(ButtonTouchedInside.ResetClick)
        )
        is CourseClick -> listOf(ApplyCourseFilter(userIntent.item))
        is KitchenwareClick -> listOf(ApplyKitchenwareFilter(userIntent.item))

        is RatingClick -> ApplyRatingFilter(userIntent.item).toList()
        is DifficultyClick -> listOf(ApplyDifficultyFilter(userIntent.item))
        // Leads to the GoToDislikedFood event, through the OpenDislikedFood action and its result.
        EditProfileClick -> listOf(OpenDislikedFood)

        // Leads to the GoToLogin event; the login screen itself is opened by whoever handles that
        // event.
        Login -> listOf(OpenLogin)
        // Unlike navigation, the login error dialog is kept in state, as LoginErrorDialog(true),
        // until a dismiss intent sets it to false.
        LoginError -> listOf(DisplayLoginErrorDialog)
        // Both the intent and the action are named DismissErrorDialog, so the action is written
        // with its full qualifier here.
        SearchRecipesFiltersV2UserIntent.DismissErrorDialog -> listOf(SearchRecipesFiltersV2Action.DismissErrorDialog)

        is `DislikedFoodEnabledSwitched` -> listOf(SwitchDislikedFoodEnabled(userIntent.enabled), ApplyDislikedFoodFilter(userIntent.enabled))

        // The paywall analytics event is collected before the paywall navigation result is
        // produced, as the actions of one intent run in list order.
        ClickPurchasePremiumDislikedFood -> listOf(
            SendAnalyticsCustomEvent(
                FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                    elementType = FreemiumAnalyticsDictionary.CustomEvent.ElementType.Filter,
                    tileContext = FreemiumAnalyticsDictionary.CustomEvent.TileContext.ExcludedFood
                ).toGsEvent()
            ),
            GoToDislikedFoodPaywall
        )

        is NutritionClick -> listOf(ApplyNutritionFilter(userIntent.item))
        is SelectDuration -> listOf(ApplyDurationFilter(userIntent.duration))
        is RecipeTypeFilterClick -> listOf(
            ApplyRecipeTypeFilter(
                recipeAuthorFilterItem = userIntent.recipeAuthorFilterItem,
                recipeTypeItems = userIntent.recipeTypeItems
            )
        )
    }

    //endregion

    override fun actionToActionResult(action: SearchRecipesFiltersV2Action): Observable<SearchRecipesFiltersV2ActionResult> =
        when (action) {
            // getFacets fills facetFilters before the count stream is subscribed, so facet items
            // are already in memory when the first count result arrives. From then on each emitted
            // search body of this screen's type yields results through getRecipesCountObservable.
            SearchRecipesFiltersV2Action.LoadFacetAndSubscribeRecipesCount ->
                getFacets().doOnSuccess { buildFacetFilterList(it) }
                    .flatMapObservable { getRecipesCountObservable() }
            // Loads the product items for this search body type. Loaded needs more than one item:
            // a list of 2 gives Loaded, a list of 1 gives Empty, though that single item is still
            // stored in filters.
            SearchRecipesFiltersV2Action.GetProductFilter ->
                getProductFilter.invoke(searchBodyType)
                    .map<SearchRecipesFiltersV2ActionResult> { productFilter ->
                        filters.clear()
                        // Clearing first keeps filters equal to the latest result, so a second
                        // resume does not append the same items twice.
                        filters.addAll(productFilter)
                        // The size check uses the freshly loaded list, which at this point holds
                        // the same items as filters.
                        if (productFilter.size > 1) {
                            SearchRecipesFiltersV2ActionResult.GetProductFilter.Loaded(productFilter)
                        } else {
                            SearchRecipesFiltersV2ActionResult.GetProductFilter.Empty
                        }
                    }
                    .toObservable()
            is SearchRecipesFiltersV2Action.ApplyProductFilter -> Observable.fromCallable {
                // The clicked item is found with equals, so it must match the stored item in every
                // field, isSelected included; an item that no longer matches leaves the list as it
                // was and only the search body update below runs.
                filters.replaceAll { searchedFilter ->
                    if (searchedFilter == action.filterClicked) {
                        searchedFilter.copy(isSelected = !searchedFilter.isSelected)
                    } else {
                        searchedFilter
                    }
                }
                // With at least one product selected, the PRODUCT field is replaced by all
                // selected applianceGroupId values at once; with none it is reset. E.g. selecting
                // A then B writes [A] then [A, B]; deselecting both resets the field.
                if (filters.any { it.isSelected }) {
                    val selectedIds = filters.filter { it.isSelected }.map { it.applianceGroupId }.toTypedArray()
                    setFilterField(FilterType.PRODUCT, *selectedIds)
                } else {
                    resetFilterField(FilterType.PRODUCT)
                }
                // Publishes the filters list object itself; reduce builds a new list sorted with
                // ProductFilterIdComparator, so the order in filters stays as loaded.
                SearchRecipesFiltersV2ActionResult.GetProductFilter.Loaded(filters)
            }
            is SearchRecipesFiltersV2Action.ApplyCourseFilter -> {
                // Facet clicks change only the in-memory list and the search body and return no
                // result. Any screen update for these sections comes from another stream, such as
                // the one started by LoadFacetAndSubscribeRecipesCount. The cast is an upcast,
                // since CourseFilterV2Item is also read back from facetFilters as a
                // FilterItemFromFacet.
                applyFilterClick(
                    filterClicked = action.filterClicked as FilterItemFromFacet,
                    type = FilterType.COURSE,
                    filteredValues = facetFilters.toMutableListOfFilteredValuesBy(filterType = FilterType.COURSE)
                )
                Observable.empty()
            }
            is SearchRecipesFiltersV2Action.ApplyKitchenwareFilter -> {
                // Same flow as the course filter, with the kitchenware list kept under
                // KITCHENWARE_FACET, which buildFacetFilterList fills through
                // findKitchenwareInFacets.
                applyFilterClick(
                    filterClicked = action.filterClicked as FilterItemFromFacet,
                    type = FilterType.KITCHENWARE_FACET,
                    filteredValues = facetFilters.toMutableListOfFilteredValuesBy(filterType = FilterType.KITCHENWARE_FACET)
                )
                Observable.empty()
            }
            is SearchRecipesFiltersV2Action.ApplyRatingFilter -> {
                // Rating items follow the same toggle and add-or-remove rule; the descending star
                // order is applied only when a Loaded rating state is reduced.
                applyFilterClick(
                    filterClicked = action.item as FilterItemFromFacet,
                    type = FilterType.RATING,
                    filteredValues = facetFilters.toMutableListOfFilteredValuesBy(filterType = FilterType.RATING)
                )
                Observable.empty()
            }
            is SearchRecipesFiltersV2Action.ApplyDifficultyFilter -> {
                // Difficulty clicks use the generic toggle in applyFilterClick with the DIFFICULTY
                // field of the search body.
                applyFilterClick(
                    filterClicked = action.item as FilterItemFromFacet,
                    type = FilterType.DIFFICULTY,
                    filteredValues = facetFilters.toMutableListOfFilteredValuesBy(filterType = FilterType.DIFFICULTY)
                )
                Observable.empty()
            }
            is SearchRecipesFiltersV2Action.ApplyNutritionFilter -> {
                // Nutrition clicks use the same toggle with the NUTRITION field; no result is
                // returned.
                applyFilterClick(
                    filterClicked = action.item as FilterItemFromFacet,
                    type = FilterType.NUTRITION,
                    filteredValues = facetFilters.toMutableListOfFilteredValuesBy(filterType = FilterType.NUTRITION)
                )
                Observable.empty()
            }
            is SearchRecipesFiltersV2Action.SwitchDislikedFoodEnabled ->
                Observable.just(SearchRecipesFiltersV2ActionResult.DislikedFoodSwitched(action.enabled))
            is SearchRecipesFiltersV2Action.ApplyDislikedFoodFilter -> {
                // Flips only the profile-based disliked food flag of the search body and renews
                // the query id. The switch shown on screen is changed by
                // SwitchDislikedFoodEnabled, which the same intent emits just before this action.
                changeProfileBasedValue(ProfileBasedType.DISLIKED_FOOD, action.enabled)
                Observable.empty()
            }
            // Checked in order: service enabled, user authenticated, premium access purchased.
            // Food names are loaded only when all three hold; each failed check has its own
            // result, which reduce turns into Unavailable, Disconnected or PremiumNotPurchased.
            SearchRecipesFiltersV2Action.GetDislikedFoods -> {
                if (isDislikedFoodServiceEnabled()) {
                    if (userApi.isUserAuthenticated()) {
                        hasPremiumServiceAccess(ServiceType.DislikedFood)
                            .flatMapObservable { isDislikedFoodServicePurchased ->
                                if (isDislikedFoodServicePurchased) {
                                    // Excluded and marketing food names are loaded together and
                                    // combined by ActionResultToDislikedFoodsLoaded.
                                    // DislikedFoodsLoadedConsumer, given this view model, receives
                                    // that result before it is emitted.
                                    getExcludedFoodNamesFromProfile()
                                        .zipWith(getMarketingFoodNamesFromProfile())
                                        .map(ActionResultToDislikedFoodsLoaded)
                                        .doOnSuccess(DislikedFoodsLoadedConsumer(this@SearchRecipesFiltersV2ViewModel))
                                        .toObservable()
                                } else {
                                    // The user is signed in but has no premium access for
                                    // ServiceType.DislikedFood, so no food names are requested.
                                    Observable.just(SearchRecipesFiltersV2ActionResult.DislikedFoodServiceNotPurchased)
                                }
                            }
                    } else {
                        // A signed-out user gets no premium check and no food lookup.
                        Observable.just(SearchRecipesFiltersV2ActionResult.DislikedFoodUserNotLoggedIn)
                    }
                } else {
                    // With the service off, neither authentication nor premium access is checked.
                    Observable.just(SearchRecipesFiltersV2ActionResult.DislikedFoodServiceUnavailable)
                }
            }
            // Navigation actions map one to one onto results that handleActionResult publishes as
            // events rather than as partial states.
            SearchRecipesFiltersV2Action.OpenDislikedFood ->
                Observable.just(SearchRecipesFiltersV2ActionResult.GoToDislikedFood)
            SearchRecipesFiltersV2Action.OpenLogin ->
                Observable.just(SearchRecipesFiltersV2ActionResult.GoToLogin)
            SearchRecipesFiltersV2Action.GoToDislikedFoodPaywall ->
                Observable.just(SearchRecipesFiltersV2ActionResult.GoToDislikedFoodPaywall)
            // Shows the login error dialog through the LoginErrorDialog partial state, so it stays
            // visible in state until dismissed.
            SearchRecipesFiltersV2Action.DisplayLoginErrorDialog ->
                Observable.just(SearchRecipesFiltersV2ActionResult.LoginErrorDialogDisplayed)
            SearchRecipesFiltersV2Action.DismissErrorDialog ->
                Observable.just(SearchRecipesFiltersV2ActionResult.LoginErrorDialogDismissed)
            is SearchRecipesFiltersV2Action.ApplyDurationFilter -> {
                // ALL removes the DURATION field; any other step sets it to that step's duration,
                // replacing the previous value. The DurationSelected result then updates
                // currentlySelectedItem in either case.
                when (action.duration) {
                    TimeStep.ALL -> removeFilterField(FilterType.DURATION, "")
                    else -> setFilterField(FilterType.DURATION, action.duration.duration)
                }
                Observable.just(SearchRecipesFiltersV2ActionResult.DurationSelected(action.duration))
            }
            SearchRecipesFiltersV2Action.GoBack ->
                Observable.just(SearchRecipesFiltersV2ActionResult.GoBack)
            // Clears every filter of this search body at once through recipesSearchApi, before the
            // reset intent reloads product and recipe type filters.
            SearchRecipesFiltersV2Action.ResetFilter -> {
                recipesSearchApi.resetSearchBodyFilters(searchBodyType)
                // handleActionResult turns this into two partial states: disliked food switch on
                // and duration ALL.
                Observable.just(SearchRecipesFiltersV2ActionResult.FiltersReseted)
            }
            SearchRecipesFiltersV2Action.RefreshSearchResults -> {
                // Gives no result; it only asks recipesSearchApi to signal a result change for
                // this search body type.
                recipesSearchApi.notifyResultChanged(searchBodyType)
                Observable.empty()
            }
            is SearchRecipesFiltersV2Action.SendAnalyticsBtiEvent -> {
                // Analytics actions collect their event when the action is handled and return no
                // result, so they never change state.
                eventCollector.collectEvent(action.buttonTouchedInsideEvent.toCustomEvent())
                Observable.empty()
            }
            is SearchRecipesFiltersV2Action.SendAnalyticsCustomEvent -> {
                // The event was already built when the intent was mapped, e.g. the ShowPaywall
                // event for the disliked food paywall.
                eventCollector.collectEvent(action.customEvent)
                Observable.empty()
            }
            // The use case returns a plain list and is called while the observable is built, not
            // on subscription. A non-empty list gives RecipeAuthorFilterLoaded; an empty one gives
            // RecipeAuthorFilterEmpty.
            SearchRecipesFiltersV2Action.GetRecipeTypeFilter -> {
                val recipeAuthorFilterItems = getRecipeTypeFilter.invoke(searchBodyType)
                if (recipeAuthorFilterItems.isNotEmpty()) {
                    Observable.just(
                        SearchRecipesFiltersV2ActionResult.RecipeAuthorFilterLoaded(
                            recipeAuthorFilterItems
                        )
                    )
                } else {
                    Observable.just(SearchRecipesFiltersV2ActionResult.RecipeAuthorFilterEmpty)
                }
            }
            is SearchRecipesFiltersV2Action.ApplyRecipeTypeFilter -> Observable.fromCallable {
                // Toggles the clicked item by key in the list carried by the intent, not in a list
                // stored here, so each click has to bring the items currently shown.
                val newRecipeTypeList = action.recipeTypeItems.map { item ->
                    if (item.key == action.recipeAuthorFilterItem.key) {
                        item.copy(isSelected = !item.isSelected)
                    } else {
                        item
                    }
                }
                // While at least one item stays selected, only the clicked key is updated, using
                // its isSelected from before the toggle; if none remains selected the whole
                // RECIPE_TYPE field is reset. E.g. A selected, B not: clicking B adds B; clicking
                // A removes A; clicking B again leaves none and resets the field.
                if (newRecipeTypeList.any { it.isSelected }) {
                    if (action.recipeAuthorFilterItem.isSelected) {
                        removeFilterField(FilterType.RECIPE_TYPE, action.recipeAuthorFilterItem.key)
                    } else {
                        addFilterField(FilterType.RECIPE_TYPE, action.recipeAuthorFilterItem.key)
                    }
                } else {
                    resetFilterField(FilterType.RECIPE_TYPE)
                }
                // The toggled list becomes the displayed list as is, without sorting.
                SearchRecipesFiltersV2ActionResult.RecipeAuthorFilterLoaded(newRecipeTypeList)
            }
        }

    // Maps each action result to the partial states or events it publishes.
    override fun handleActionResult(actionResult: SearchRecipesFiltersV2ActionResult) {
        // Each result class has its own branch; results carrying no data map to one fixed partial
        // state or event.
        when (actionResult) {
            is SearchRecipesFiltersV2ActionResult.GetProductFilter.Loaded -> publishPartialState(ProductFilter.Loaded(actionResult.productFilter))
            // An Empty product result replaces the section, dropping any list shown before.
            SearchRecipesFiltersV2ActionResult.GetProductFilter.Empty -> publishPartialState(ProductFilter.Empty)
            is SearchRecipesFiltersV2ActionResult.GetRecipeResultCount -> publishPartialState(RecipeResultCount(actionResult.recipeResultCount))
            // Closing is a one-off event, not part of the screen state.
            SearchRecipesFiltersV2ActionResult.GoBack -> publishEvent(SearchRecipesFiltersV2Event.Close)
            is SearchRecipesFiltersV2ActionResult.GetCoursesFilter.Loaded -> publishPartialState(CourseFilter.Loaded(actionResult.coursesFilter))
            // Course results only ever replace the course section of the state.
            SearchRecipesFiltersV2ActionResult.GetCoursesFilter.Empty -> publishPartialState(CourseFilter.Empty)
            // The three unavailable cases replace the disliked food section entirely; see reduce.
            SearchRecipesFiltersV2ActionResult.DislikedFoodServiceUnavailable ->
                publishPartialState(DislikedFoodPartialState.ServiceDisabled)

            // A signed-out user sees the Disconnected section; foods arriving later turn it into
            // an Available section switched on.
            SearchRecipesFiltersV2ActionResult.DislikedFoodUserNotLoggedIn ->
                publishPartialState(DislikedFoodPartialState.UserDisconnected)

            is SearchRecipesFiltersV2ActionResult.DislikedFoodsLoaded ->
                publishPartialState(DislikedFoodPartialState.Foods(actionResult.dislikedFoods))

            is SearchRecipesFiltersV2ActionResult.DislikedFoodSwitched ->
                publishPartialState(DislikedFoodPartialState.Enabled(actionResult.enabled))

            // Opens the screen for editing disliked foods, reached from EditProfileClick.
            SearchRecipesFiltersV2ActionResult.GoToDislikedFood ->
                publishEvent(SearchRecipesFiltersV2Event.GoToDislikedFood)
            SearchRecipesFiltersV2ActionResult.GoToLogin ->
                publishEvent(SearchRecipesFiltersV2Event.GoToLogin)
            // Visible and hidden dialog states share one partial state class holding a Boolean.
            SearchRecipesFiltersV2ActionResult.LoginErrorDialogDisplayed ->
                publishPartialState(LoginErrorDialog(true))
            SearchRecipesFiltersV2ActionResult.LoginErrorDialogDismissed ->
                publishPartialState(LoginErrorDialog(false))
            // Leads reduce to PremiumNotPurchased, replacing any loaded foods.
            SearchRecipesFiltersV2ActionResult.DislikedFoodServiceNotPurchased ->
                publishPartialState(DislikedFoodPartialState.NotPurchased)
            SearchRecipesFiltersV2ActionResult.GoToDislikedFoodPaywall ->
                publishEvent(SearchRecipesFiltersV2Event.GoToDislikedFoodPaywall)
            // A reset turns the disliked food switch back on and the duration back to ALL in
            // state. The switch change is ignored by reduce unless the disliked food section is
            // Available.
            SearchRecipesFiltersV2ActionResult.FiltersReseted -> {
                publishPartialState(DislikedFoodPartialState.Enabled(true))
                publishPartialState(DurationFilterPartialState.SelectedDuration(TimeStep.ALL))
            }
            is SearchRecipesFiltersV2ActionResult.RecipeAuthorFilterLoaded ->
                publishPartialState(RecipeTypeFilter.Loaded(actionResult.recipeAuthorFilterItems))
            // Clears the recipe type section, e.g. when the use case returns no items.
            SearchRecipesFiltersV2ActionResult.RecipeAuthorFilterEmpty ->
                publishPartialState(RecipeTypeFilter.Empty)
            // Rating, difficulty, nutrition and kitchenware sections each have a Loaded and an
            // Empty result of their own.
            SearchRecipesFiltersV2ActionResult.GetRatingFilter.Empty ->
                publishPartialState(RatingFilter.Empty)
            is SearchRecipesFiltersV2ActionResult.GetRatingFilter.Loaded ->
                publishPartialState(RatingFilter.Loaded(actionResult.items))
            is SearchRecipesFiltersV2ActionResult.GetDifficultyFilter.Loaded ->
                publishPartialState(DifficultyFilter.Loaded(actionResult.items))
            // Difficulty results replace the difficulty section only.
            SearchRecipesFiltersV2ActionResult.GetDifficultyFilter.Empty ->
                publishPartialState(DifficultyFilter.Empty)
            is SearchRecipesFiltersV2ActionResult.GetNutritionFilter.Loaded ->
                publishPartialState(NutritionFilter.Loaded(actionResult.items))
            // Nutrition results replace the nutrition section only.
            SearchRecipesFiltersV2ActionResult.GetNutritionFilter.Empty ->
                publishPartialState(NutritionFilter.Empty)
            is SearchRecipesFiltersV2ActionResult.DurationSelected -> publishPartialState(
                DurationFilterPartialState.SelectedDuration(
                    actionResult.duration
                )
            )
            is SearchRecipesFiltersV2ActionResult.GetKitchenwareFilter.Loaded ->
                publishPartialState(KitchenwareFilter.Loaded(actionResult.items))
            // Kitchenware results replace the kitchenware section only.
            SearchRecipesFiltersV2ActionResult.GetKitchenwareFilter.Empty ->
                publishPartialState(KitchenwareFilter.Empty)
        }.exhaustive
    }

    // Each of these helpers writes one change to this screen's search body and then renews the
    // query id through generateNewQueryId, so every change made through them is tied to a new
    // query id.
    private fun addFilterField(filterType: FilterType, value: String) {
        recipesSearchApi.addFilterField(searchBodyType, filterType, value)
        generateNewQueryId.invoke()
    }

    // Removes only the given value, wrapped in a one-item list, leaving other values of the same
    // type in place.
    private fun removeFilterField(filterType: FilterType, value: String) {
        recipesSearchApi.removeFilterField(searchBodyType, filterType, listOf(value))
        generateNewQueryId.invoke()
    }

    // Clears the whole field for this type; used when no selection of that type remains.
    private fun resetFilterField(filterType: FilterType) {
        recipesSearchApi.resetSearchBodyFilter(searchBodyType, filterType)
        generateNewQueryId.invoke()
    }

    // Replaces the field's values with the given ones, unlike addFilterField, which adds a single
    // value.
    private fun setFilterField(filterType: FilterType, vararg values: String) {
        recipesSearchApi.setFilterField(searchBodyType, filterType, *values)
        generateNewQueryId.invoke()
    }

    // Public, unlike the other helpers, and changes a profile-based flag of the search body rather
    // than a filter field.
    fun changeProfileBasedValue(type: ProfileBasedType, isEnabled: Boolean) {
        recipesSearchApi.changeProfileBasedValue(searchBodyType, type, isEnabled)
        generateNewQueryId.invoke()
    }

    // Each partial state only replaces its own slice of the filters state
    override fun reduce(currentState: SearchRecipesFiltersV2State,
                        partialState: SearchRecipesFiltersV2PartialState): SearchRecipesFiltersV2State {
        // Every branch returns a copy of the current state, so earlier state objects are never
        // changed.
        return when (partialState) {
            is SearchRecipesFiltersV2PartialState.ProductFilter.Loaded -> {
                // Sorting here leaves the order of the filters list untouched; only the displayed
                // list is ordered by ProductFilterIdComparator.
                currentState.copy(
                        productFilterState = SearchRecipesFiltersV2State.ProductFilterState.Loaded(
                                partialState.productFilter.sortedWith(ProductFilterIdComparator)
                        )
                )
            }
            is SearchRecipesFiltersV2PartialState.ProductFilter.Empty -> {
                // Empty replaces the section whatever it held, Loading or Loaded.
                currentState.copy(
                        productFilterState = SearchRecipesFiltersV2State.ProductFilterState.Empty
                )
            }
            is SearchRecipesFiltersV2PartialState.CourseFilter.Loaded -> {
                // Courses are shown in the order they arrive.
                currentState.copy(
                        coursesFilterState = SearchRecipesFiltersV2State.CoursesFilterState.Loaded(
                                partialState.courses
                        )
                )
            }
            is SearchRecipesFiltersV2PartialState.CourseFilter.Empty -> {
                currentState.copy(
                        coursesFilterState = SearchRecipesFiltersV2State.CoursesFilterState.Empty
                )
            }
            is SearchRecipesFiltersV2PartialState.RecipeResultCount -> {
                // The count simply replaces the previous one; the initial state starts at 0.
                currentState.copy(recipeResultCount = partialState.recipeResultCount)
            }
            // ServiceDisabled, UserDisconnected and NotPurchased each replace the whole disliked
            // food section, dropping any foods and switch value held before.
            SearchRecipesFiltersV2PartialState.DislikedFoodPartialState.ServiceDisabled -> {
                currentState.copy(
                        dislikedFoodFilterState = SearchRecipesFiltersV2State.DislikedFoodFilterState.Unavailable
                )
            }
            // Disconnected is the state that Foods later turns into an Available section switched
            // on.
            SearchRecipesFiltersV2PartialState.DislikedFoodPartialState.UserDisconnected -> {
                currentState.copy(
                        dislikedFoodFilterState = SearchRecipesFiltersV2State.DislikedFoodFilterState.Disconnected
                )
            }
            // Reached when the user is signed in but lacks premium access.
            SearchRecipesFiltersV2PartialState.DislikedFoodPartialState.NotPurchased -> {
                currentState.copy(
                        dislikedFoodFilterState = SearchRecipesFiltersV2State.DislikedFoodFilterState.PremiumNotPurchased
                )
            }
            is SearchRecipesFiltersV2PartialState.DislikedFoodPartialState.Enabled -> {
                // A switch change applies only to an Available section; in any other section state
                // the section is kept as is, so a switch event arriving before any foods changes
                // nothing.
                currentState.copy(
                        dislikedFoodFilterState = if (currentState.dislikedFoodFilterState is SearchRecipesFiltersV2State.DislikedFoodFilterState.Available) {
                            currentState.dislikedFoodFilterState.copy(enabled = partialState.enabled)
                        } else {
                            currentState.dislikedFoodFilterState
                        }
                )
            }
            is SearchRecipesFiltersV2PartialState.DislikedFoodPartialState.Foods -> {
                // Three cases. Available: foods are replaced, and the switch stays as the user
                // left it unless the section had None and foods now arrive. Disconnected: a new
                // Available section starts switched on. Any other state, e.g. Loading: a new
                // Available section takes its switch from the search body's filterExcludedFoods
                // flag. In all cases an empty list becomes DislikedFoods.None.
                currentState.copy(
                        dislikedFoodFilterState = if (currentState.dislikedFoodFilterState is SearchRecipesFiltersV2State.DislikedFoodFilterState.Available) {
                            currentState.dislikedFoodFilterState.copy(
                                    // The filter gets enabled when the first disliked foods arrive
                                    enabled = if (currentState.dislikedFoodFilterState.dislikedFoods is DislikedFoods.None && partialState.foods.isNotEmpty()) {
                                        true
                                    } else {
                                        currentState.dislikedFoodFilterState.enabled
                                    },
                                    dislikedFoods = if (partialState.foods.isNotEmpty()) {
                                        DislikedFoods.Foods(partialState.foods)
                                    } else {
                                        DislikedFoods.None
                                    }
                            )
                        } else if (currentState.dislikedFoodFilterState == SearchRecipesFiltersV2State.DislikedFoodFilterState.Disconnected) {
                            // Coming from Disconnected the switch is turned on whether or not any
                            // foods arrived.
                            SearchRecipesFiltersV2State.DislikedFoodFilterState.Available(
                                    enabled = true,
                                    dislikedFoods = if (partialState.foods.isNotEmpty()) {
                                        DislikedFoods.Foods(partialState.foods)
                                    } else {
                                        DislikedFoods.None
                                    }
                            )
                        } else {
                            // getExcludedFoodsInitialValue reads the flag at this moment, so the
                            // switch starts at what the search body already applies.
                            SearchRecipesFiltersV2State.DislikedFoodFilterState.Available(
                                    enabled = getExcludedFoodsInitialValue(),
                                    dislikedFoods = if (partialState.foods.isNotEmpty()) {
                                        DislikedFoods.Foods(partialState.foods)
                                    } else {
                                        DislikedFoods.None
                                    }
                            )
                        }
                )
            }
            is SearchRecipesFiltersV2PartialState.RecipeTypeFilter.Loaded -> {
                // Recipe type items are shown in the order received, for loads and toggles alike.
                currentState.copy(
                        recipeAuthorFilterState = SearchRecipesFiltersV2State.RecipeAuthorFilterState.Loaded(
                                partialState.recipeAuthorFilterItems
                        )
                )
            }
            SearchRecipesFiltersV2PartialState.RecipeTypeFilter.Empty -> {
                currentState.copy(recipeAuthorFilterState = SearchRecipesFiltersV2State.RecipeAuthorFilterState.Empty)
            }
            is SearchRecipesFiltersV2PartialState.LoginErrorDialog -> {
                // Maps the Boolean to Visible or Hidden.
                currentState.copy(loginErrorDialogState = if (partialState.visible) { SearchRecipesFiltersV2State.LoginErrorDialogState.Visible } else { SearchRecipesFiltersV2State.LoginErrorDialogState.Hidden })
            }
            SearchRecipesFiltersV2PartialState.RatingFilter.Empty -> {
                currentState.copy(ratingFilterState = SearchRecipesFiltersV2State.RatingFilterState.Empty)
            }
            is SearchRecipesFiltersV2PartialState.RatingFilter.Loaded -> {
                // Only ratings are reordered here, with RatingStarsDescendingComparator;
                // difficulty, nutrition and kitchenware keep their received order.
                currentState.copy(ratingFilterState = SearchRecipesFiltersV2State.RatingFilterState.Loaded(partialState.items.sortedWith(RatingStarsDescendingComparator)))
            }
            is SearchRecipesFiltersV2PartialState.DifficultyFilter.Loaded -> {
                currentState.copy(difficultyFilterState = SearchRecipesFiltersV2State.DifficultyFilterState.Loaded(partialState.items))
            }
            SearchRecipesFiltersV2PartialState.DifficultyFilter.Empty -> {
                currentState.copy(difficultyFilterState = SearchRecipesFiltersV2State.DifficultyFilterState.Empty)
            }
            is SearchRecipesFiltersV2PartialState.NutritionFilter.Loaded -> {
                currentState.copy(nutritionFilterState = SearchRecipesFiltersV2State.NutritionFilterState.Loaded(partialState.items))
            }
            SearchRecipesFiltersV2PartialState.NutritionFilter.Empty -> {
                currentState.copy(nutritionFilterState = SearchRecipesFiltersV2State.NutritionFilterState.Empty)
            }
            is SearchRecipesFiltersV2PartialState.DurationFilterPartialState.SelectedDuration -> {
                // Only the selected step changes; the timeSteps built in createInitialState stay
                // as they are.
                currentState.copy(durationFilterState = currentState.durationFilterState.copy(currentlySelectedItem = partialState.duration))
            }
            is SearchRecipesFiltersV2PartialState.KitchenwareFilter.Loaded -> {
                currentState.copy(kitchenwareFilterState = SearchRecipesFiltersV2State.KitchenwareFilterState.Loaded(partialState.items))
            }
            SearchRecipesFiltersV2PartialState.KitchenwareFilter.Empty -> {
                currentState.copy(kitchenwareFilterState = SearchRecipesFiltersV2State.KitchenwareFilterState.Empty)
            }
        }
    }

    // Facets whose name matches none of the five keys are ignored. For a known key the previous
    // list of that type is dropped first, so calling this again replaces rather than appends.
    private fun buildFacetFilterList(facets: List<SharedRecipesFacet>) {
        facets.forEach { facet ->
            when (facet.facet) {
                FilterType.COURSE.key -> {
                    facetFilters.clearAndBuildFilterList(FilterType.COURSE, facet, CourseFilterMapper)
                }
                FilterType.KITCHENWARE_FACET.key -> {
                    clearAndBuildKitchenwareFilters(facet)
                }
                FilterType.RATING.key -> {
                    facetFilters.clearAndBuildFilterList(FilterType.RATING, facet, RatingFilterMapper)
                }
                FilterType.DIFFICULTY.key -> {
                    facetFilters.clearAndBuildFilterList(FilterType.DIFFICULTY, facet, DifficultyFilterMapper)
                }
                FilterType.NUTRITION.key -> {
                    facetFilters.clearAndBuildFilterList(FilterType.NUTRITION, facet, NutritionFilterMapper)
                }
            }
        }
    }

    // Kitchenware items come from findKitchenwareInFacets and toKitchenwareFilterV2Item instead of
    // a mapper per entry, and unlike clearAndBuildFilterList the entry is stored even when that
    // use case returns nothing.
    private fun clearAndBuildKitchenwareFilters(facet: SharedRecipesFacet) {
        facetFilters.remove(FilterType.KITCHENWARE_FACET)

        facetFilters[FilterType.KITCHENWARE_FACET] =
                findKitchenwareInFacets.invoke(facet.entries)
                        .map { kitchenwareFilterV2Domain -> kitchenwareFilterV2Domain.toKitchenwareFilterV2Item() }
                        .toMutableList()
    }

    // Listens to every search body emitted by recipesSearchApi, keeps those of this screen's type,
    // and for each one asks for the count and facets with the screen's query. flatMap subscribes
    // to each request as it comes, without cancelling earlier ones.
    private fun getRecipesCountObservable(): Observable<SearchRecipesFiltersV2ActionResult> {
        return recipesSearchApi
                .searchBodyObservable
                .filter { it.first == searchBodyType }
                .flatMap {
                    // Tells the use case whether a text query is present; an empty query gives
                    // false.
                    val isSearchStringNotEmpty = query.isNotEmpty()
                    // RecipesCountFacetsConsumer, given this view model, receives the count and
                    // facets first; RecipesCountToActionResults then turns them into action
                    // results.
                    getRecipeResultCountAndFacets
                            .invoke(query, it.second, isSearchStringNotEmpty)
                            .doOnSuccess(RecipesCountFacetsConsumer(this))
                            .flatMapObservable(RecipesCountToActionResults(this))
                }
    }

    // Hands the kitchenware items held in facetFilters, narrowed to KitchenwareFilterV2Item, to
    // getUpdatedFacetFilters for this search body, and maps its answer into an action result with
    // UpdateKitchenwareFilterMapper. An absent kitchenware entry is passed as an empty list.
    internal fun updateKitchenwareFilter(): Observable<SearchRecipesFiltersV2ActionResult> {
        return getUpdatedFacetFilters
                .invoke(
                        searchBodyType,
                        FilterType.KITCHENWARE_FACET,
                        facetFilters.asMutableListOfFilteredValuesBy(
                                FilterType.KITCHENWARE_FACET,
                                KitchenwareFilterV2Item::class.java
                        )
                )
                .map(UpdateKitchenwareFilterMapper)
                .toObservable()
    }

    // Same as updateKitchenwareFilter for COURSE, narrowing to CourseFilterV2Item and mapping with
    // UpdateCourseFilterMapper.
    internal fun updateCourseFilter(): Observable<SearchRecipesFiltersV2ActionResult> {
        return getUpdatedFacetFilters
                .invoke(
                        searchBodyType,
                        FilterType.COURSE,
                        facetFilters.asMutableListOfFilteredValuesBy(
                                FilterType.COURSE,
                                CourseFilterV2Item::class.java
                        )
                )
                .map(UpdateCourseFilterMapper)
                .toObservable()
    }

    // Same pattern for RATING, with RatingFilterItem and UpdateRatingFilterMapper.
    internal fun updateRatingFilter(): Observable<SearchRecipesFiltersV2ActionResult> {
        return getUpdatedFacetFilters
                .invoke(
                        searchBodyType,
                        FilterType.RATING,
                        facetFilters.asMutableListOfFilteredValuesBy(FilterType.RATING, RatingFilterItem::class.java)
                )
                .map(UpdateRatingFilterMapper)
                .toObservable()
    }

    // Same pattern for DIFFICULTY, with DifficultyFilterV2Item and UpdateDifficultyFilterMapper.
    internal fun updateDifficultyFilter(): Observable<SearchRecipesFiltersV2ActionResult> {
        return getUpdatedFacetFilters
                .invoke(
                        searchBodyType,
                        FilterType.DIFFICULTY,
                        facetFilters.asMutableListOfFilteredValuesBy(
                                FilterType.DIFFICULTY,
                                DifficultyFilterV2Item::class.java
                        )
                )
                .map(UpdateDifficultyFilterMapper)
                .toObservable()
    }

    // Same pattern for NUTRITION, with NutritionFilterItem and UpdateNutritionFilterMapper.
    internal fun updateNutritionFilter(): Observable<SearchRecipesFiltersV2ActionResult> {
        return getUpdatedFacetFilters
                .invoke(
                        searchBodyType,
                        FilterType.NUTRITION,
                        facetFilters.asMutableListOfFilteredValuesBy(FilterType.NUTRITION, NutritionFilterItem::class.java)
                )
                .map(UpdateNutritionFilterMapper)
                .toObservable()
    }

    // The filter lists are updated in place; the copied map only drives the iteration.
    internal fun replaceAllFiltersDependingOnNewFacets(
            filterTypes: List<FilterType>,
            facets: List<SharedRecipesFacet>
    ) {
        // Only types both held in facetFilters and listed in filterTypes are processed. Items
        // still present in the new facets are enabled with their selection kept; items missing are
        // disabled and deselected. E.g. COURSE holds A selected and B; if the new facets list only
        // B, A becomes unselected and disabled and B enabled.
        facetFilters
                .filterKeys {
                    filterTypes.contains(it)
                }
                .toMutableMap()
                .replaceAll { filterType, currentFilds ->
                    when (filterType) {
                        FilterType.KITCHENWARE_FACET -> {
                            replaceKitchenwareFilters(currentFilds, facets)
                        }
                        else -> {
                            replaceSimpleFilters(currentFilds, filterType, facets)
                        }
                    }
                }
    }

    private fun replaceSimpleFilters(
            currentFilds: MutableList<FilterItemFromFacet>,
            filterType: FilterType,
            facets: List<SharedRecipesFacet>
    ): MutableList<FilterItemFromFacet> {
        // When the new facets have no entry for this type, entries is null and the condition is
        // false for every item, so the whole list is disabled and deselected.
        val entries = facets.firstOrNull { it.facet == filterType.key }?.entries

        return replaceItemsDependingOnCondition(currentFilds) { filter ->
            entries?.any { it.key == filter.key } == true
        }
    }

    // Items are swapped for copies made by copyFilter while the list object stays the same, so
    // callers holding the list see the change.
    private fun replaceItemsDependingOnCondition(
            currentFilds: MutableList<FilterItemFromFacet>,
            condition: (FilterItemFromFacet) -> Boolean
    ) = currentFilds.apply {
        replaceAll {
            if (condition.invoke(it)) {
                it.copyFilter(isEnabled = true)
            } else {
                it.copyFilter(isSelected = false, isEnabled = false)
            }
        }
    }

    // A missing kitchenware facet is treated as no entries, disabling and deselecting every item
    // as in replaceSimpleFilters. Items are matched by key against what findKitchenwareInFacets
    // finds in the entries, not against the raw entries.
    private fun replaceKitchenwareFilters(
            currentFilds: MutableList<FilterItemFromFacet>,
            facets: List<SharedRecipesFacet>
    ): MutableList<FilterItemFromFacet> {
        val kitchenwareV2Domain =
                findKitchenwareInFacets.invoke(
                        facets.firstOrNull { it.facet == FilterType.KITCHENWARE_FACET.key }?.entries ?: emptyList()
                )

        return replaceItemsDependingOnCondition(currentFilds) { filter ->
            kitchenwareV2Domain.any { it.key == filter.key }
        }
    }

    // The decision uses itemClicked, which still holds the state before the toggle, since the list
    // stores a new copy. E.g. clicking an unselected item stores a selected copy and adds its key
    // to the search body; on the next click the selected copy matches, is stored unselected and
    // its key is removed.
    private fun applyFilterClick(
            filterClicked: FilterItemFromFacet,
            type: FilterType,
            filteredValues: MutableList<FilterItemFromFacet>
    ) {
        val itemClicked = filterClicked
        val filterType = type
        // The match uses equals, so only an item equal to the clicked one is toggled; with no
        // match the list is left unchanged.
        filteredValues.replaceAll {
            if (it == itemClicked) {
                it.copyFilter(isSelected = !it.isSelected)
            } else it
        }

        // Runs whether or not an item matched above, so the search body is updated even for a type
        // absent from facetFilters.
        if (!itemClicked.isSelected) {
            addFilterField(filterType, itemClicked.key)
        } else {
            removeFilterField(filterType, itemClicked.key)
        }
    }

    // Reads the first DURATION value already in the search body, so a screen opened over an
    // existing selection shows it. No value, or one for which TimeStep.getFromDuration gives null,
    // falls back to ALL.
    private fun getDurationFilterInitialValue() = TimeStep.getFromDuration(
            SearchBodyUtils.getFilterValues(recipesSearchApi.getSearchBody(searchBodyType), FilterType.DURATION)
                    ?.firstOrNull()
    ) ?: TimeStep.ALL

    // The profile-based excluded food flag of this search body, read when a disliked food section
    // is first built.
    private fun getExcludedFoodsInitialValue() = recipesSearchApi
            .getSearchBody(searchBodyType)
            .profileBasedFilters
            .filterExcludedFoods

    // A failure loading the profile's excluded foods becomes an empty list, so the zip still
    // emits; errors from getExcludedFood pass through. ExcludedFoodNamesMapper combines both lists
    // into names.
    private fun getExcludedFoodNamesFromProfile(): Single<List<String>> {
        return getExcludedFoodsFromProfile.invoke()
                .onErrorReturnItem(emptyList())
                .zipWith(getExcludedFood.invoke())
                .map(ExcludedFoodNamesMapper)
    }

    // Loads the profile's marketing food keys first, then keeps only the marketing foods that
    // MarketingFoodKeyFilter accepts for those keys and maps each to its name with
    // MarketingFoodNameMapper.
    private fun getMarketingFoodNamesFromProfile(): Single<List<String>> {
        return getMarketingFoodsFromProfile().flatMap { marketingFoodKeys ->
            getMarketingFood()
                .filterSingleElementsList(MarketingFoodKeyFilter(marketingFoodKeys))
                .mapSingleElementsList(MarketingFoodNameMapper)
        }
    }

    // Reads the current screen state: true when the section is Disconnected, or Available with no
    // foods yet while the given list is non-empty; false otherwise, Loading included. These are
    // the same cases in which reduce switches the filter on when foods arrive.
    fun shouldApplyDislikedFoodFilter(currentDislikedFoods: List<String>): Boolean = when {
        uiState.value.dislikedFoodFilterState is SearchRecipesFiltersV2State.DislikedFoodFilterState.Disconnected -> true
        uiState.value.dislikedFoodFilterState is SearchRecipesFiltersV2State.DislikedFoodFilterState.Available &&
                (uiState.value.dislikedFoodFilterState as SearchRecipesFiltersV2State.DislikedFoodFilterState.Available).dislikedFoods is DislikedFoods.None &&
                currentDislikedFoods.isNotEmpty() -> true
        else -> false
    }

    // Returns the stored list itself when present, so changes made to it update facetFilters; an
    // absent type gives a new, detached empty list.
    private fun <T : FilterItemFromFacet> Map<FilterType, MutableList<T>>.toMutableListOfFilteredValuesBy(
        filterType: FilterType
    ): MutableList<T> {
        return this[filterType] ?: mutableListOf()
    }

    // Keeps only the values of the given filter type that are instances of kClass
    private fun <T : FilterItemFromFacet, F : FilterItemFromFacet> Map<FilterType, List<F>>.asMutableListOfFilteredValuesBy(
        filterType: FilterType,
        kClass: Class<T>
    ): MutableList<T> {
        // Builds a new list, so changes to the result do not reach facetFilters; items of other
        // classes are dropped.
        return this[filterType]?.filter {
            kClass.isInstance(it)
        }?.map {
            kClass.cast(it)
        }?.toMutableList() ?: mutableListOf()
    }

    // The entry is removed first and restored only when some entry has non-zero occurrences. E.g.
    // occurrences [0, 0] leave the type absent; [0, 3] give a list of two items, the zero one
    // included.
    private inline fun <T : FilterItemFromFacet> MutableMap<FilterType, MutableList<T>>.clearAndBuildFilterList(
        filterType: FilterType,
        facets: SharedRecipesFacet,
        buildFilterItems: (SharedRecipesEntry) -> T
    ) {
        remove(filterType)
        if (facets.entries.any { it.occurrences != 0 }) {
            this[filterType] = facets.entries.map { facet -> buildFilterItems(facet) }.toMutableList()
        }
    }

    // Units of work made from lifecycle events and intents; actionToActionResult handles each one,
    // some only for their effect on the search body or analytics.
    sealed class SearchRecipesFiltersV2Action : MviAction {
        /**
         * Facet click actions carry the item as the UI sent it; it is upcast to
         * FilterItemFromFacet and compared by equals with the stored items.
         */
        data class ApplyDifficultyFilter(val item: DifficultyFilterV2Item) : SearchRecipesFiltersV2Action()
        data class ApplyRatingFilter(val item: RatingFilterItem) : SearchRecipesFiltersV2Action()
        data class ApplyNutritionFilter(val item: NutritionFilterItem) : SearchRecipesFiltersV2Action()
        data class ApplyCourseFilter(val filterClicked: CourseFilterV2Item) : SearchRecipesFiltersV2Action()
        data class ApplyKitchenwareFilter(val filterClicked: KitchenwareFilterV2Item) : SearchRecipesFiltersV2Action()
        /**
         * The product item is compared by equals with the entries of filters.
         */
        data class ApplyProductFilter(val filterClicked: ProductFilterV2Item) : SearchRecipesFiltersV2Action()
        /**
         * TimeStep.ALL clears the duration field; any other step sets it.
         */
        data class ApplyDurationFilter(val duration: TimeStep) : SearchRecipesFiltersV2Action()
        /**
         * Changes only the search body flag, while SwitchDislikedFoodEnabled changes only the
         * displayed switch; the switch intent emits both.
         */
        data class ApplyDislikedFoodFilter(val enabled: Boolean) : SearchRecipesFiltersV2Action()
        data object RefreshSearchResults : SearchRecipesFiltersV2Action()
        data object GoBack : SearchRecipesFiltersV2Action()
        data object DismissErrorDialog : SearchRecipesFiltersV2Action()
        data object OpenLogin : SearchRecipesFiltersV2Action()
        data object DisplayLoginErrorDialog : SearchRecipesFiltersV2Action()
        data object GoToDislikedFoodPaywall : SearchRecipesFiltersV2Action()
        data object OpenDislikedFood : SearchRecipesFiltersV2Action()
        /**
         * Carries the button whose custom event is collected.
         */
        data class SendAnalyticsBtiEvent(
            val buttonTouchedInsideEvent: SearchRecipesFilterV2CustomEvent.ButtonTouchedInside
        ) : SearchRecipesFiltersV2Action()

        /**
         * Carries an event built in advance and collected unchanged.
         */
        data class SendAnalyticsCustomEvent(
            val customEvent: GSEvent
        ) : SearchRecipesFiltersV2Action()

        /**
         * Also rerun by ResetClick after the filters are cleared.
         */
        data object GetProductFilter : SearchRecipesFiltersV2Action()
        data object GetRecipeTypeFilter : SearchRecipesFiltersV2Action()
        data class SwitchDislikedFoodEnabled(
            val enabled: Boolean
        ) : SearchRecipesFiltersV2Action()

        /**
         * Runs on every resume, so the disliked food section follows profile and purchase changes
         * made elsewhere.
         */
        data object GetDislikedFoods : SearchRecipesFiltersV2Action()
        data object ResetFilter : SearchRecipesFiltersV2Action()
        /**
         * recipeTypeItems is the full list shown at the click; the toggle is computed from it and
         * published as the new list.
         */
        data class ApplyRecipeTypeFilter(
            val recipeAuthorFilterItem: RecipeAuthorFilterItem,
            val recipeTypeItems: List<RecipeAuthorFilterItem>,
        ) : SearchRecipesFiltersV2Action()

        /**
         * Issued once, on Create; its observable keeps emitting count results.
         */
        data object LoadFacetAndSubscribeRecipesCount : SearchRecipesFiltersV2Action()
    }

    // Outcomes of actions; handleActionResult maps each one to a partial state or an event.
    sealed class SearchRecipesFiltersV2ActionResult : MviActionResult {
        data object DislikedFoodServiceNotPurchased : SearchRecipesFiltersV2ActionResult()

        /**
         * The nutrition, course, kitchenware, difficulty and rating results are not built in a
         * branch of actionToActionResult; the update functions build such results through their
         * mappers.
         */
        sealed class GetNutritionFilter : SearchRecipesFiltersV2ActionResult() {
            data class Loaded(val items: List<NutritionFilterItem>) : GetNutritionFilter()
            object Empty : GetNutritionFilter()
        }

        sealed class GetCoursesFilter : SearchRecipesFiltersV2ActionResult() {
            data class Loaded(val coursesFilter: List<CourseFilterV2Item>) : GetCoursesFilter()
            data object Empty : GetCoursesFilter()
        }

        /**
         * Holds names, not keys, built from the excluded and marketing food lookups.
         */
        data class DislikedFoodsLoaded(val dislikedFoods: List<String>) : SearchRecipesFiltersV2ActionResult()
        data object DislikedFoodUserNotLoggedIn : SearchRecipesFiltersV2ActionResult()
        data object DislikedFoodServiceUnavailable : SearchRecipesFiltersV2ActionResult()
        /**
         * Carries the new switch value to the displayed state only.
         */
        data class DislikedFoodSwitched(val enabled: Boolean) : SearchRecipesFiltersV2ActionResult()
        data class DurationSelected(val duration: TimeStep) : SearchRecipesFiltersV2ActionResult()
        /**
         * Leads to two partial states: disliked food switch on and duration ALL.
         */
        data object FiltersReseted: SearchRecipesFiltersV2ActionResult()

        sealed class GetKitchenwareFilter: SearchRecipesFiltersV2ActionResult() {
            data class Loaded(val items: List<KitchenwareFilterV2Item>) : GetKitchenwareFilter()
            object Empty : GetKitchenwareFilter()
        }

        sealed class GetDifficultyFilter: SearchRecipesFiltersV2ActionResult() {
            data class Loaded(val items: List<DifficultyFilterV2Item>) : GetDifficultyFilter()
            object Empty : GetDifficultyFilter()
        }
        sealed class GetProductFilter : SearchRecipesFiltersV2ActionResult() {
            data object Empty : GetProductFilter()
            data class Loaded(val productFilter: List<ProductFilterV2Item>) : GetProductFilter()
        }

        /**
         * Becomes the recipeResultCount of the state as is.
         */
        data class GetRecipeResultCount(val recipeResultCount: Int) : SearchRecipesFiltersV2ActionResult()

        sealed class GetRatingFilter : SearchRecipesFiltersV2ActionResult() {
            data object Empty : GetRatingFilter()
            data class Loaded(val items: List<RatingFilterItem>) : GetRatingFilter()
        }


        /**
         * Used both for the loaded list and for the list after a recipe type toggle.
         */
        data class RecipeAuthorFilterLoaded(
            val recipeAuthorFilterItems: List<RecipeAuthorFilterItem>,
        ) : SearchRecipesFiltersV2ActionResult()

        data object RecipeAuthorFilterEmpty : SearchRecipesFiltersV2ActionResult()

        data object GoToLogin : SearchRecipesFiltersV2ActionResult()
        data object GoToDislikedFood : SearchRecipesFiltersV2ActionResult()
        data object GoToDislikedFoodPaywall : SearchRecipesFiltersV2ActionResult()
        /**
         * Published as the Close event.
         */
        data object GoBack : SearchRecipesFiltersV2ActionResult()
        data object LoginErrorDialogDisplayed : SearchRecipesFiltersV2ActionResult()
        data object LoginErrorDialogDismissed : SearchRecipesFiltersV2ActionResult()
    }

    // Partial updates of the filters screen state.
    sealed class SearchRecipesFiltersV2PartialState : MviPartialState {
        /**
         * Each filter section has its own partial state classes, so a change to one section never
         * touches another.
         */
        sealed class CourseFilter : SearchRecipesFiltersV2PartialState() {
            data object Empty : CourseFilter()
            data class Loaded(val courses: List<CourseFilterV2Item>) : CourseFilter()
        }

        sealed class NutritionFilter : SearchRecipesFiltersV2PartialState() {
            object Empty : NutritionFilter()
            data class Loaded(val items: List<NutritionFilterItem>) : NutritionFilter()
        }

        /**
         * Only a selection variant exists, since the list of steps is built once in
         * createInitialState.
         */
        sealed class DurationFilterPartialState : SearchRecipesFiltersV2PartialState() {
            data class SelectedDuration(val duration: TimeStep) : DurationFilterPartialState()
        }

        sealed class DifficultyFilter : SearchRecipesFiltersV2PartialState() {
            object Empty : DifficultyFilter()
            data class Loaded(val items: List<DifficultyFilterV2Item>) : DifficultyFilter()
        }

        sealed class KitchenwareFilter : SearchRecipesFiltersV2PartialState() {
            data object Empty : KitchenwareFilter()
            data class Loaded(val items: List<KitchenwareFilterV2Item>) : KitchenwareFilter()
        }

        /**
         * ServiceDisabled, NotPurchased and UserDisconnected replace the section; Enabled and
         * Foods are merged into an Available section by reduce.
         */
        sealed class DislikedFoodPartialState : SearchRecipesFiltersV2PartialState() {
            data object ServiceDisabled : DislikedFoodPartialState()
            data object NotPurchased : DislikedFoodPartialState()
            data object UserDisconnected : DislikedFoodPartialState()
            /**
             * Ignored by reduce unless the section is Available.
             */
            data class Enabled(val enabled: Boolean) : DislikedFoodPartialState()
            data class Foods(val foods: List<String>) : DislikedFoodPartialState()
        }

        /**
         * true gives Visible, false gives Hidden.
         */
        data class LoginErrorDialog(val visible: Boolean) : SearchRecipesFiltersV2PartialState()
        data class RecipeResultCount(
            val recipeResultCount: Int
        ) : SearchRecipesFiltersV2PartialState()

        /**
         * Loaded items are sorted with ProductFilterIdComparator only when reduced.
         */
        sealed class ProductFilter : SearchRecipesFiltersV2PartialState() {
            data object Empty : ProductFilter()
            data class Loaded(val productFilter: List<ProductFilterV2Item>) : ProductFilter()
        }

        sealed class RecipeTypeFilter : SearchRecipesFiltersV2PartialState() {
            data object Empty : RecipeTypeFilter()
            data class Loaded(
                val recipeAuthorFilterItems: List<RecipeAuthorFilterItem>,
            ) : RecipeTypeFilter()
        }

        /**
         * Loaded ratings are sorted by stars, highest first, when reduced.
         */
        sealed class RatingFilter : SearchRecipesFiltersV2PartialState() {
            data object Empty : RatingFilter()
            data class Loaded(val items: List<RatingFilterItem>) : RatingFilter()
        }
    }
}
