package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.mealplanning.usecase.HasPremiumServiceAccessUseCase
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.ProfileBasedType
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.FilterItemFromFacet
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetFacetsUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetProductFilterV2UseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetRecipeAuthorFilterUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import io.reactivex.rxkotlin.zipWith

/**
 * Maps filter screen actions to changes on the search body chosen by searchBodyType, keeping
 * product and facet filters in memory for toggling.
 */
class SearchRecipesFiltersV2ViewModel(
    private val searchBodyType: RecipesSearchApi.SearchBodyType,
    /**
     * Helper to reset the search body filters and notify result changes.
     */
    private val recipesSearchApi: RecipesSearchApi,
    /**
     * Use case to get the product filter available for the given search body
     */
    private val getProductFilter: GetProductFilterV2UseCase,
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
    private val getRecipeTypeFilter: GetRecipeAuthorFilterUseCase
) : AbsMviViewModel<
        SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent,
        SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action,
        SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult,
        SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState,
        SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State,
        SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event
        >() {

    /**
     * Product filter
     */
    private val filters: MutableList<ProductFilterV2Item> = mutableListOf()

    /**
     * Facets filter
     */
    private val facetFilters: MutableMap<FilterType, List<FilterItemFromFacet>> = mutableMapOf()

    // Actions that only change the search body, the profile or analytics return Observable.empty,
    // so they add nothing to the state.
    override fun actionToActionResult(action: SearchRecipesFiltersV2Action): Observable<SearchRecipesFiltersV2ActionResult> =
        when (action) {
            // Facets are stored before the count subscription starts; until this succeeds
            // facetFilters is empty and facet actions see no values.
            SearchRecipesFiltersV2Action.LoadFacetAndSubscribeRecipesCount ->
                getFacets().doOnSuccess { buildFacetFilterList(it) }
                    .flatMapObservable { getRecipesCountObservable() }
            SearchRecipesFiltersV2Action.GetProductFilter ->
                getProductFilter.invoke(searchBodyType)
                    .map<SearchRecipesFiltersV2ActionResult> { productFilter ->
                        filters.clear()
                        filters.addAll(productFilter)
                        // Loaded only when there are at least two products to choose from; a
                        // single product gives Empty, though it is still kept in filters so later
                        // toggles can find it.
                        if (productFilter.size > 1) {
                            SearchRecipesFiltersV2ActionResult.GetProductFilter.Loaded(productFilter)
                        } else {
                            SearchRecipesFiltersV2ActionResult.GetProductFilter.Empty
                        }
                    }
                    .toObservable()
            is SearchRecipesFiltersV2Action.ApplyProductFilter -> Observable.fromCallable {
                // The clicked item is matched with == against the stored items, not by
                // applianceGroupId, so it must carry the same state as the stored copy or nothing
                // is toggled.
                filters.replaceAll { searchedFilter ->
                    if (searchedFilter == action.filterClicked) {
                        searchedFilter.copy(isSelected = !searchedFilter.isSelected)
                    } else {
                        searchedFilter
                    }
                }
                // When the last product is deselected the whole PRODUCT field is reset rather than
                // set with no values.
                if (filters.any { it.isSelected }) {
                    // For example, two selected items with ids A and B give
                    // setFilterField(PRODUCT, A, B).
                    val selectedIds = filters.filter { it.isSelected }.map { it.applianceGroupId }.toTypedArray()
                    setFilterField(FilterType.PRODUCT, *selectedIds)
                } else {
                    resetFilterField(FilterType.PRODUCT)
                }
                // The whole list is emitted so the UI shows the toggled state of every product.
                SearchRecipesFiltersV2ActionResult.GetProductFilter.Loaded(filters)
            }
            is SearchRecipesFiltersV2Action.ApplyCourseFilter -> {
                // A non-facet item here fails the cast with ClassCastException. Like the other
                // facet actions, this emits no result; its only effect is applyFilterClick.
                applyFilterClick(
                    filterClicked = action.filterClicked as FilterItemFromFacet,
                    type = FilterType.COURSE,
                    filteredValues = facetFilters.toMutableListOfFilteredValuesBy(filterType = FilterType.COURSE)
                )
                Observable.empty()
            }
            is SearchRecipesFiltersV2Action.ApplyKitchenwareFilter -> {
                applyFilterClick(
                    filterClicked = action.filterClicked as FilterItemFromFacet,
                    type = FilterType.KITCHENWARE_FACET,
                    filteredValues = facetFilters.toMutableListOfFilteredValuesBy(filterType = FilterType.KITCHENWARE_FACET)
                )
                Observable.empty()
            }
            is SearchRecipesFiltersV2Action.ApplyRatingFilter -> {
                applyFilterClick(
                    filterClicked = action.item as FilterItemFromFacet,
                    type = FilterType.RATING,
                    filteredValues = facetFilters.toMutableListOfFilteredValuesBy(filterType = FilterType.RATING)
                )
                Observable.empty()
            }
            is SearchRecipesFiltersV2Action.ApplyDifficultyFilter -> {
                applyFilterClick(
                    filterClicked = action.item as FilterItemFromFacet,
                    type = FilterType.DIFFICULTY,
                    filteredValues = facetFilters.toMutableListOfFilteredValuesBy(filterType = FilterType.DIFFICULTY)
                )
                Observable.empty()
            }
            is SearchRecipesFiltersV2Action.ApplyNutritionFilter -> {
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
                // Emits no result; only the profile-based value changes.
                changeProfileBasedValue(ProfileBasedType.DISLIKED_FOOD, action.enabled)
                Observable.empty()
            }
            SearchRecipesFiltersV2Action.GetDislikedFoods -> {
                // Checked in this order: service enabled, then user logged in, then service
                // purchased; each failure gives its own result.
                if (isDislikedFoodServiceEnabled()) {
                    if (userApi.isUserAuthenticated()) {
                        hasPremiumServiceAccess(ServiceType.DislikedFood)
                            .flatMapObservable { isDislikedFoodServicePurchased ->
                                if (isDislikedFoodServicePurchased) {
                                    // zipWith waits for both profile lists; onDislikedFoodsLoaded
                                    // runs before the result is emitted.
                                    getExcludedFoodNamesFromProfile()
                                        .zipWith(getMarketingFoodNamesFromProfile())
                                        .map { (excludedFoodNames, marketingFoodNames) ->
                                            SearchRecipesFiltersV2ActionResult.DislikedFoodsLoaded(
                                                excludedFoodNames,
                                                marketingFoodNames
                                            )
                                        }
                                        .doOnSuccess { onDislikedFoodsLoaded(it) }
                                        .toObservable()
                                } else {
                                    Observable.just(SearchRecipesFiltersV2ActionResult.DislikedFoodServiceNotPurchased)
                                }
                            }
                    } else {
                        Observable.just(SearchRecipesFiltersV2ActionResult.DislikedFoodUserNotLoggedIn)
                    }
                } else {
                    Observable.just(SearchRecipesFiltersV2ActionResult.DislikedFoodServiceUnavailable)
                }
            }
            SearchRecipesFiltersV2Action.OpenDislikedFood ->
                Observable.just(SearchRecipesFiltersV2ActionResult.GoToDislikedFood)
            SearchRecipesFiltersV2Action.OpenLogin ->
                Observable.just(SearchRecipesFiltersV2ActionResult.GoToLogin)
            SearchRecipesFiltersV2Action.GoToDislikedFoodPaywall ->
                Observable.just(SearchRecipesFiltersV2ActionResult.GoToDislikedFoodPaywall)
            SearchRecipesFiltersV2Action.DisplayLoginErrorDialog ->
                Observable.just(SearchRecipesFiltersV2ActionResult.LoginErrorDialogDisplayed)
            SearchRecipesFiltersV2Action.DismissErrorDialog ->
                Observable.just(SearchRecipesFiltersV2ActionResult.LoginErrorDialogDismissed)
            is SearchRecipesFiltersV2Action.ApplyDurationFilter -> {
                when (action.duration) {
                    // ALL clears the duration through removeFilterField; any other step sets its
                    // own duration value.
                    TimeStep.ALL -> removeFilterField(FilterType.DURATION, "")
                    else -> setFilterField(FilterType.DURATION, action.duration.duration)
                }
                Observable.just(SearchRecipesFiltersV2ActionResult.DurationSelected(action.duration))
            }
            SearchRecipesFiltersV2Action.GoBack ->
                Observable.just(SearchRecipesFiltersV2ActionResult.GoBack)
            SearchRecipesFiltersV2Action.ResetFilter -> {
                // Only the search body is reset; the filters list and facetFilters kept here are
                // not cleared.
                recipesSearchApi.resetSearchBodyFilters(searchBodyType)
                Observable.just(SearchRecipesFiltersV2ActionResult.FiltersReseted)
            }
            SearchRecipesFiltersV2Action.RefreshSearchResults -> {
                recipesSearchApi.notifyResultChanged(searchBodyType)
                Observable.empty()
            }
            is SearchRecipesFiltersV2Action.SendAnalyticsBtiEvent -> {
                eventCollector.collectEvent(action.buttonTouchedInsideEvent.toCustomEvent())
                Observable.empty()
            }
            is SearchRecipesFiltersV2Action.SendAnalyticsCustomEvent -> {
                eventCollector.collectEvent(action.customEvent)
                Observable.empty()
            }
            SearchRecipesFiltersV2Action.GetRecipeTypeFilter -> {
                // Called synchronously while mapping the action; an empty list gives
                // RecipeAuthorFilterEmpty.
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
                // Toggles by key in the list sent with the action, not in a list held by this
                // ViewModel.
                val newRecipeTypeList = action.recipeTypeItems.map { item ->
                    if (item.key == action.recipeAuthorFilterItem.key) {
                        item.copy(isSelected = !item.isSelected)
                    } else {
                        item
                    }
                }
                // If the toggle leaves nothing selected, the whole RECIPE_TYPE field is reset
                // instead of removing only the last key.
                if (newRecipeTypeList.any { it.isSelected }) {
                    // This is the state before the toggle: an item that was selected is being
                    // deselected, so its key is removed; otherwise it is added.
                    if (action.recipeAuthorFilterItem.isSelected) {
                        removeFilterField(FilterType.RECIPE_TYPE, action.recipeAuthorFilterItem.key)
                    } else {
                        addFilterField(FilterType.RECIPE_TYPE, action.recipeAuthorFilterItem.key)
                    }
                } else {
                    resetFilterField(FilterType.RECIPE_TYPE)
                }
                SearchRecipesFiltersV2ActionResult.RecipeAuthorFilterLoaded(newRecipeTypeList)
            }
        }

}
