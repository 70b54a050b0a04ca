package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.excludedfood.GetExcludedFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCase
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyUtils
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.DifficultyFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.FilterItemFromFacet
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.NutritionFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesFacet
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.toKitchenwareFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetRecipeResultCountAndFacetsUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetUpdatedFacetFiltersAndUpdateSearchApiUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.FindKitchenwareInFacetsUseCase
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

class SearchRecipesFiltersV2ViewModel(
        private val query: String,
        private val searchBodyType: RecipesSearchApi.SearchBodyType,
        private val recipesSearchApi: RecipesSearchApi,
        private val getRecipeResultCountAndFacets: GetRecipeResultCountAndFacetsUseCase,
        private val getUpdatedFacetFilters: GetUpdatedFacetFiltersAndUpdateSearchApiUseCase,
        private val getExcludedFoodsFromProfile: GetExcludedFoodsFromProfileUseCase,
        private val getExcludedFood: GetExcludedFoodUseCase,
        private val findKitchenwareInFacets: FindKitchenwareInFacetsUseCase
) : AbsMviViewModel<SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent, SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action, SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult, SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState, SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State, SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event>() {

    /**
     * Holds one item list per filter type, rebuilt from each search response. RecipesCountSuccess
     * carries this same map instance, so later in-place edits here are visible through it.
     */
    private val facetFilters: MutableMap<FilterType, MutableList<FilterItemFromFacet>> = mutableMapOf()

    private fun buildFacetFilterList(facets: List<SharedRecipesFacet>) {
        facets.forEach { facet ->
            when (facet.facet) {
                // Facet keys not listed here are ignored. Filter types absent from the response
                // keep their previous lists.
                FilterType.COURSE.key -> {
                    clearAndBuildFilterList(
                            facetFilters,
                            FilterType.COURSE,
                            facet
                    ) { this.data3.toCourseFilterItem() }
                }
                FilterType.KITCHENWARE_FACET.key -> {
                    clearAndBuildKitchenwareFilters(facet)
                }
                FilterType.RATING.key -> {
                    clearAndBuildFilterList(
                            facetFilters,
                            FilterType.RATING,
                            facet
                    ) { this.data3.toRatingFilterItem() }
                }
                FilterType.DIFFICULTY.key -> {
                    clearAndBuildFilterList(
                            facetFilters,
                            FilterType.DIFFICULTY,
                            facet
                    ) { this.data3.toDifficultyFilterItem() }
                }
                FilterType.NUTRITION.key -> {
                    clearAndBuildFilterList(
                            facetFilters,
                            FilterType.NUTRITION,
                            facet
                    ) { this.data3.toNutritionFilterItem() }
                }
            }
        }
    }

    private fun clearAndBuildKitchenwareFilters(facet: SharedRecipesFacet) {
        facetFilters.remove(FilterType.KITCHENWARE_FACET)

        // Replaces the whole list, so item instances from the earlier response are dropped.
        facetFilters[FilterType.KITCHENWARE_FACET] =
                findKitchenwareInFacets.invoke(facet.entries)
                        .map { kitchenwareFilterV2Domain -> kitchenwareFilterV2Domain.toKitchenwareFilterV2Item() }
                        .toMutableList()
    }

    private fun getRecipesCountObservable(): Observable<SearchRecipesFiltersV2ActionResult> {
        return recipesSearchApi
                .getSearchBodyObservable()
                .filter { it.first == searchBodyType }
                .flatMap {
                    // An empty query still runs the count; the flag tells the use case whether a
                    // search string applies.
                    val isSearchStringNotEmpty = query.isNotEmpty()
                    getRecipeResultCountAndFacets
                            .invoke(query, it.second, isSearchStringNotEmpty)
                            .doOnSuccess { result -> buildFacetFilterList(result.facets) }
                            .flatMapObservable { result ->
                                Observable.just<SearchRecipesFiltersV2ActionResult>(
                                        SearchRecipesFiltersV2ActionResult.RecipesCountSuccess(result.count, facetFilters)
                                )
                            }
                }
    }

    private fun updateKitchenwareFilter(): Observable<SearchRecipesFiltersV2ActionResult> {
        return getUpdatedFacetFilters
                .invoke(
                        searchBodyType,
                        FilterType.KITCHENWARE_FACET,
                        facetFilters.asMutableListOfFilteredValuesBy(
                                FilterType.KITCHENWARE_FACET,
                                KitchenwareFilterV2Item::class.java
                        )
                )
                .map<SearchRecipesFiltersV2ActionResult> {
                    // The list is sent to the search API for this screen's body type before this
                    // result is emitted.
                    SearchRecipesFiltersV2ActionResult.KitchenwareFilterUpdated(it)
                }
                .toObservable()
    }

    private fun updateCourseFilter(): Observable<SearchRecipesFiltersV2ActionResult> {
        return getUpdatedFacetFilters
                .invoke(
                        searchBodyType,
                        FilterType.COURSE,
                        facetFilters.asMutableListOfFilteredValuesBy(
                                FilterType.COURSE,
                                CourseFilterV2Item::class.java
                        )
                )
                .map<SearchRecipesFiltersV2ActionResult> {
                    SearchRecipesFiltersV2ActionResult.CourseFilterUpdated(it)
                }
                .toObservable()
    }

    private fun updateRatingFilter(): Observable<SearchRecipesFiltersV2ActionResult> {
        return getUpdatedFacetFilters
                .invoke(
                        searchBodyType,
                        FilterType.RATING,
                        facetFilters.asMutableListOfFilteredValuesBy(FilterType.RATING, RatingFilterItem::class.java)
                )
                .map<SearchRecipesFiltersV2ActionResult> {
                    SearchRecipesFiltersV2ActionResult.RatingFilterUpdated(it)
                }
                .toObservable()
    }

    private fun updateDifficultyFilter(): Observable<SearchRecipesFiltersV2ActionResult> {
        return getUpdatedFacetFilters
                .invoke(
                        searchBodyType,
                        FilterType.DIFFICULTY,
                        facetFilters.asMutableListOfFilteredValuesBy(
                                FilterType.DIFFICULTY,
                                DifficultyFilterV2Item::class.java
                        )
                )
                .map<SearchRecipesFiltersV2ActionResult> {
                    SearchRecipesFiltersV2ActionResult.DifficultyFilterUpdated(it)
                }
                .toObservable()
    }

    private fun updateNutritionFilter(): Observable<SearchRecipesFiltersV2ActionResult> {
        return getUpdatedFacetFilters
                .invoke(
                        searchBodyType,
                        FilterType.NUTRITION,
                        facetFilters.asMutableListOfFilteredValuesBy(FilterType.NUTRITION, NutritionFilterItem::class.java)
                )
                .map<SearchRecipesFiltersV2ActionResult> {
                    SearchRecipesFiltersV2ActionResult.NutritionFilterUpdated(it)
                }
                .toObservable()
    }

    // The filter lists are updated in place; the copied map only drives the iteration.
    private fun replaceAllFiltersDependingOnNewFacets(
            filterTypes: List<FilterType>,
            facets: List<SharedRecipesFacet>
    ) {
        // Only types present in both facetFilters and filterTypes are processed. Requested types
        // with no list yet are skipped.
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
        // When the response has no facet for this type, entries is null and every item in the list
        // is disabled and deselected.
        val entries = facets.firstOrNull { it.facet == filterType.key }?.entries

        return replaceItemsDependingOnCondition(currentFilds) { filter ->
            entries?.any { it.key == filter.key } == true
        }
    }

    private fun replaceItemsDependingOnCondition(
            currentFilds: MutableList<FilterItemFromFacet>,
            condition: (FilterItemFromFacet) -> Boolean
    ) = currentFilds.apply {
        // Items still offered by the facets are enabled and keep their selection. The others are
        // disabled and also deselected, so a hidden choice cannot stay active.
        replaceAll {
            if (condition.invoke(it)) {
                it.copyFilter(isEnabled = true)
            } else {
                it.copyFilter(isSelected = false, isEnabled = false)
            }
        }
    }

    private fun replaceKitchenwareFilters(
            currentFilds: MutableList<FilterItemFromFacet>,
            facets: List<SharedRecipesFacet>
    ): MutableList<FilterItemFromFacet> {
        // A missing kitchenware facet gives an empty list, which disables every kitchenware item.
        val kitchenwareV2Domain =
                findKitchenwareInFacets.invoke(
                        facets.firstOrNull { it.facet == FilterType.KITCHENWARE_FACET.key }?.entries ?: emptyList()
                )

        return replaceItemsDependingOnCondition(currentFilds) { filter ->
            kitchenwareV2Domain.any { it.key == filter.key }
        }
    }

    private fun applyFilterClick(
            itemClicked: FilterItemFromFacet,
            filterType: FilterType,
            filterList: MutableList<FilterItemFromFacet>
    ) {
        filterList.replaceAll {
            // Matches by equality, so every item equal to the clicked one is toggled.
            if (it == itemClicked) {
                it.copyFilter(isSelected = !it.isSelected)
            } else it
        }

        // itemClicked is the instance from before the toggle, so "not selected" here means this
        // click selects it and its key is added to the search body.
        if (!itemClicked.isSelected) {
            addFilterField(filterType, itemClicked.key)
        } else {
            removeFilterField(filterType, itemClicked.key)
        }
    }

    /**
     * Only the first duration value is used. The result is ALL when the body has no duration
     * filter or the value maps to no step.
     */
    private fun getDurationFilterInitialValue() = TimeStep.getFromDuration(
            SearchBodyUtils.getFilterValues(recipesSearchApi.getSearchBody(searchBodyType), FilterType.DURATION)
                    ?.firstOrNull()
    ) ?: TimeStep.ALL

    private fun getExcludedFoodsInitialValue() = recipesSearchApi
            .getSearchBody(searchBodyType)
            .profileBasedFilters
            .filterExcludedFoods

    private fun getExcludedFoodNamesFromProfile(): Single<List<String>> {
        // A failure reading the profile yields no excluded names instead of an error. A failure in
        // getExcludedFood still fails the Single.
        return getExcludedFoodsFromProfile.invoke()
                .onErrorReturnItem(emptyList())
                .zipWith(getExcludedFood.invoke())
                .map { (excludedFoodIds, excludedFoods) ->
                    excludedFoods.filter { it.id in excludedFoodIds }.map { it.name }
                }
    }
}
