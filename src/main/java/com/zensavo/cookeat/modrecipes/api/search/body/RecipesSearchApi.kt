/*
 * Keeps one mutable search body per SearchBodyType in an EnumMap, builds default bodies from the
 * locale, the UGC feature flag, the selected appliance and the gateway, and lets callers edit
 * filters, sorting and profile-based flags on the stored bodies. Most mutators change the stored
 * body in place and then call notifyOnSearchChanged. That method builds a body with
 * SearchBodyBuilder.searchFromBody, hands it to every body-change listener and pushes it on a
 * BehaviorRelay. Until a type has been set, reads return a new empty RecipesSearchBody that is not
 * stored, so edits made to it are lost; initAllDefaultSearchBodies fills every type.
 */
package com.zensavo.cookeat.modrecipes.api.search.body

import com.google.gson.Gson
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesGroup
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSortParams
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.ProfileBasedType
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyUtils
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.ingredients.RecipesWeighingIngredient
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.yieldvalue.YieldValueRepository
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import java.util.EnumMap
import kotlin.Pair

class RecipesSearchApi(
    private val yieldValueRepository: YieldValueRepository,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    private val featureFlagService: FeatureFlagService,
    private val localeService: GSLocaleService,
    private val recipesGateway: RecipesGateway
) {
    /**
     * Each constant keys its own independent body, so filters set on one search context never
     * affect another.
     */
    enum class SearchBodyType {
        RECIPES,
        RECIPES_CREATOR,
        MY_FRIDGE,
        MY_NOTEBOOK,
        PERSONALIZED_ADAPTATION,
        MY_CREATIONS,
        BASIC_PREPARATION,
        KITCHENWARE
    }

    /**
     * A type has no entry until setSearchBody stores one; getSearchBodyOrDefaultValue covers the
     * gap.
     */
    private val searchBodies = EnumMap<SearchBodyType, RecipesSearchBody>(SearchBodyType::class.java)
    /**
     * The add methods keep these lists free of duplicates, and notifications follow insertion
     * order.
     */
    private val searchBodyChangeListeners: MutableList<OnSearchBodyChangeListener> = ArrayList()
    private val searchResultChangeListeners: MutableList<OnSearchResultChangeListener> = ArrayList()
    /**
     * A single relay serves all types, so a new subscriber receives only the last emitted pair,
     * which may belong to any type.
     */
    private val searchBodyRelay: Relay<Pair<SearchBodyType, RecipesSearchBody>> =
        BehaviorRelay.create<Pair<SearchBodyType, RecipesSearchBody>>()

    /**
     * Only a pointer to the active type; getCurrentSearchBodyUsed reads the live body through it.
     */
    private var currentSearchBodyUsed = SearchBodyType.RECIPES

    /**
     * Replaces every type's body with a fresh default using the default sort, which emits one
     * notification per type in enum order (eight in all).
     */
    fun initAllDefaultSearchBodies() {
        SearchBodyType.entries.forEach { searchBodyType ->
            setSearchBody(searchBodyType, RecipesSearchSortType.defaultSortType)
        }
    }

    /**
     * Exposed as an Observable so that callers can subscribe but cannot push values.
     */
    val searchBodyObservable: Observable<Pair<SearchBodyType, RecipesSearchBody>>
        get() = searchBodyRelay

    fun addSearchBodyChangeListener(
        onSearchBodyChangeListener: OnSearchBodyChangeListener
    ) {
        if (!searchBodyChangeListeners.contains(onSearchBodyChangeListener)) {
            searchBodyChangeListeners.add(onSearchBodyChangeListener)
        }
    }

    fun removeSearchBodyChangeListener(
        onSearchBodyChangeListener: OnSearchBodyChangeListener
    ) {
        searchBodyChangeListeners.remove(onSearchBodyChangeListener)
    }

    fun addSearchResultChangeListener(
        onSearchResultChangeListener: OnSearchResultChangeListener
    ) {
        if (!searchResultChangeListeners.contains(onSearchResultChangeListener)) {
            searchResultChangeListeners.add(onSearchResultChangeListener)
        }
    }

    fun removeSearchResultChangeListener(
        onSearchResultChangeListener: OnSearchResultChangeListener
    ) {
        if (searchResultChangeListeners.contains(onSearchResultChangeListener)) {
            searchResultChangeListeners.remove(onSearchResultChangeListener)
        }
    }

    /**
     * Returns the stored instance, so changes the caller makes to it alter the stored state
     * without any notification.
     */
    fun getSearchBody(type: SearchBodyType): RecipesSearchBody {
        return getSearchBodyOrDefaultValue(type)
    }

    fun getCurrentSearchBodyUsed(): RecipesSearchBody =
        getSearchBodyOrDefaultValue(currentSearchBodyUsed)

    fun setCurrentSearchBodyTypeUsed(searchBodyType: SearchBodyType) {
        this.currentSearchBodyUsed = searchBodyType
    }

    /**
     * Scans linearly and returns the first ingredient whose id matches regardless of case, so
     * "ABC" matches "abc"; returns null if none match.
     */
    fun getSelectedWeighingIngredient(
        ingredientId: String,
        recipesSearchBody: RecipesSearchBody
    ): RecipesWeighingIngredient? {
        for (selectedIngredient in recipesSearchBody.ingredientsSelected) {
            if (selectedIngredient.ingredientId.equals(
                    ingredientId,
                    ignoreCase = true
                )
            ) {
                return selectedIngredient
            }
        }
        return null
    }

    fun setSearchBody(
        type: SearchBodyType,
        searchBody: RecipesSearchBody
    ) {
        // Stores the caller's object itself, so later changes to that object show up in this
        // type's state.
        searchBodies[type] = searchBody
        notifyOnSearchChanged(type)
    }

    private fun setSearchBody(
        type: SearchBodyType,
        sortType: RecipesSearchSortType
    ) {
        setSearchBody(type, getDefaultSearchBody(sortType))
    }

    fun resetSearchBody(type: SearchBodyType) {
        setSearchBody(type, RecipesSearchSortType.defaultSortType)
    }

    /**
     * Each read builds a new body from the current locale, UGC flag and appliance.
     */
    val defaultSearchBody: RecipesSearchBody
        get() = getDefaultSearchBody(RecipesSearchSortType.defaultSortType)

    private fun getDefaultSearchBody(sortType: RecipesSearchSortType): RecipesSearchBody {
        return getDefaultSearchBody(sortType, featureFlagService.isUgcFeatureEnabled())
    }

    private fun getDefaultSearchBody(
        sortType: RecipesSearchSortType,
        isUgcActive: Boolean
    ): RecipesSearchBody {
        // getSelectedApplianceUseCase is invoked at build time, so a default reflects the
        // appliance selected at that moment.
        return SearchBodyBuilder.searchRecipesPublishedWithoutFoodCooking(
            language = localeService.lang,
            market = localeService.market,
            sortTypeEnum = sortType,
            isUgcActive = isUgcActive,
            selectedAppliance = getSelectedApplianceUseCase(),
            gateway = recipesGateway
        ).build()
    }

    fun setSearchBodyFromJson(type: SearchBodyType, jsonSearchBody: String?) {
        // Gson returns null for null input, and in that case the method returns without storing
        // anything or notifying; malformed JSON makes Gson throw.
        val newSearchBody: RecipesSearchBody =
            Gson().fromJson(jsonSearchBody, RecipesSearchBody::class.java) ?: return
        setSearchBody(type, newSearchBody)
    }

    /**
     * Resets the sort to the default as well, unlike resetSearchBodyFilter and
     * resetSearchBodyFilters, which keep the active sort.
     */
    fun resetAllFilters(type: SearchBodyType) {
        resetSearchBody(type)
    }

    fun resetSearchBodyFilter(
        type: SearchBodyType,
        filterType: FilterType
    ) {
        val currentSearchBody = getSearchBody(type)
        val activeSort = SearchBodyUtils.getActiveSort(currentSearchBody)
        // The default is built with the current sort so that only the filter values are compared
        // against it.
        val defaultSearchBody = getDefaultSearchBody(activeSort)

        val field = SearchBodyUtils.findFieldFilter(defaultSearchBody, filterType)
        val values = field?.values
        // If the default body has no filter of this type, the filter is removed; otherwise the
        // default's values replace the current ones.
        if (values == null) {
            SearchBodyUtils.removeFilter(currentSearchBody, filterType)
        } else {
            SearchBodyUtils.setFilterValues(currentSearchBody, filterType, *values.toTypedArray())
        }
        // Stores the same, now mutated, object again, mainly to trigger the notification.
        setSearchBody(type, currentSearchBody)
    }

    fun resetSearchBodyFilters(type: SearchBodyType) {
        val currentSearchBody = getSearchBody(type)
        val activeSort = SearchBodyUtils.getActiveSort(currentSearchBody)
        val defaultSearchBody = getDefaultSearchBody(activeSort)
        // Keeps the active sort and the selected-ingredient nested filter groups and takes every
        // other field from a fresh default.
        defaultSearchBody.ingredientsSelectedNestedFieldFiltersGroups =
            currentSearchBody.ingredientsSelectedNestedFieldFiltersGroups
        setSearchBody(type, defaultSearchBody)
    }

    fun addFilterField(
        type: SearchBodyType,
        filterType: FilterType,
        value: String
    ) {
        // Multi-value filters gain one more value, while single-value filters are overwritten by
        // the new value.
        if (filterType.isMultiValue) {
            SearchBodyUtils.addFilterValue(getSearchBodyOrDefaultValue(type), filterType, value)
        } else {
            SearchBodyUtils.setFilterValues(getSearchBodyOrDefaultValue(type), filterType, value)
        }
        notifyOnSearchChanged(type)
    }

    fun addFilterYield(yieldValue: Float) {
        yieldValueRepository.saveYieldValueSelected(yieldValue)

        // Only types already stored are updated; each one gets the yield sort and its own
        // notification.
        for (type in searchBodies.keys) {
            addFilterYield(type)
            notifyOnSearchChanged(type)
        }
    }

    fun initExpressSearchBody(filters: List<RecipesFieldFilter>) {
        val searchBody =
            SearchBodyBuilder.searchRecipesExpressSearch(
                language = localeService.lang,
                market = localeService.market,
                sortTypeEnum = RecipesSearchSortType.defaultSortType,
                isUgcActive = featureFlagService.isUgcFeatureEnabled(),
                selectedAppliance = getSelectedApplianceUseCase(),
                gateway = recipesGateway,
                fieldFilters = filters
            ).build()

        // Replaces only the RECIPES body; the other types keep their current bodies.
        setSearchBody(SearchBodyType.RECIPES, searchBody)
    }

    private fun addFilterYield(type: SearchBodyType) {
        val searchBody = getSearchBodyOrDefaultValue(type)
        val yieldValueSelected = yieldValueRepository.yieldValueSelected

        // -1 means no yield value has been selected
        if (yieldValueSelected != -1f) {
            val group = RecipesGroup()
            val sort = RecipesSort()
            sort.name = RecipesSearchSortType.YIELD_QUANTITY.key
            sort.direction = RecipesSearchSortType.YIELD_QUANTITY.sortDirection
            sort.type = RecipesSearchSortType.YIELD_QUANTITY.type
            // The float is sent as its string form, so 4f becomes "4.0".
            sort.params = RecipesSortParams(yieldValueSelected.toString())
            group.sort = sort
            // Replaces the whole group, dropping any grouping the body had before.
            searchBody.group = group
        }
    }

    fun removeFilterField(
        type: SearchBodyType,
        filterType: FilterType,
        values: List<String>
    ) {
        val searchBody = getSearchBodyOrDefaultValue(type)

        // For multi-value filters only the listed values are removed; for single-value filters the
        // whole filter is dropped and the values are ignored.
        if (filterType.isMultiValue) {
            values.forEach {
                SearchBodyUtils.removeFilterValue(searchBody, filterType, it)
            }
        } else {
            SearchBodyUtils.removeFilter(searchBody, filterType)
        }
        notifyOnSearchChanged(type)
    }

    fun setFilterField(
        type: SearchBodyType,
        filterType: FilterType,
        vararg values: String
    ) {
        // Single-value filters use only the first value. If no values are passed, the body stays
        // unchanged but listeners are still notified.
        if (filterType.isMultiValue) {
            SearchBodyUtils.setFilterValues(getSearchBodyOrDefaultValue(type), filterType, *values)
        } else {
            values.firstOrNull()?.let {
                SearchBodyUtils.setFilterValues(getSearchBodyOrDefaultValue(type), filterType, it)
            }
        }
        notifyOnSearchChanged(type)
    }

    /**
     * Read-only; triggers no notification.
     */
    fun containsFilterField(
        type: SearchBodyType,
        filterType: FilterType,
        value: String
    ): Boolean =
        SearchBodyUtils.containsFilterValue(getSearchBodyOrDefaultValue(type), filterType, value)

    fun removeFilter(type: SearchBodyType, filterType: FilterType) {
        SearchBodyUtils.removeFilter(getSearchBodyOrDefaultValue(type), filterType)
        notifyOnSearchChanged(type)
    }

    @Deprecated("Use SearchBodyExtension.getFilterValues(...) instead")
    fun getFilterValues(
        type: SearchBodyType,
        filterType: FilterType
    ): Set<String> {
        return SearchBodyUtils.getFilterValues(getSearchBodyOrDefaultValue(type), filterType)
    }

    @Deprecated("Use SearchBodyExtension.containsFilterValue(searchBody, FilterType.RECIPE_TYPE, RecipesConstants.RecipeType.BRAND) instead")
    fun isBrandRecipeFilterSelected(type: SearchBodyType): Boolean {
        return SearchBodyUtils.containsFilterValue(
            getSearchBodyOrDefaultValue(type),
            FilterType.RECIPE_TYPE,
            "BRAND"
        )
    }

    /**
     * Copies the active sort into the body's sortType field without notifying listeners.
     */
    fun saveSortType(type: SearchBodyType) {
        getSearchBodyOrDefaultValue(type).sortType =
            SearchBodyUtils.getActiveSort(getSearchBodyOrDefaultValue(type))
    }

    fun changeProfileBasedValue(
        type: SearchBodyType,
        profileBasedType: ProfileBasedType,
        isEnabled: Boolean
    ) {
        SearchBodyUtils.updateProfileBasedValue(
            getSearchBodyOrDefaultValue(type),
            profileBasedType,
            isEnabled
        )

        notifyOnSearchChanged(type)
    }

    /**
     * Result listeners receive only the type, while the relay also gets the built body;
     * body-change listeners are not called.
     */
    fun notifyResultChanged(type: SearchBodyType) {
        val updatedBody = SearchBodyBuilder.searchFromBody(getSearchBodyOrDefaultValue(type)).build()

        for (resultChangeListener in searchResultChangeListeners) {
            resultChangeListener.onSearchResultChanged(type)
        }

        searchBodyRelay.accept(Pair(type, updatedBody))
    }

    /**
     * The fallback is a new object that is never stored, so changes made to it are discarded.
     */
    private fun getSearchBodyOrDefaultValue(type: SearchBodyType): RecipesSearchBody {
        return searchBodies[type] ?: RecipesSearchBody()
    }

    private fun notifyOnSearchChanged(
        type: SearchBodyType
    ) {
        // Listeners and the relay receive the built body, not the map entry directly.
        val updatedBody = SearchBodyBuilder.searchFromBody(getSearchBodyOrDefaultValue(type)).build()

        for (updateChangedListener in searchBodyChangeListeners) {
            updateChangedListener.onSearchBodyChanged(type, updatedBody)
        }

        searchBodyRelay.accept(Pair(type, updatedBody))
    }

    /**
     * Changes the RECIPES and MY_FRIDGE bodies directly with no notification; if a type has not
     * been set yet, the change goes to a discarded empty body.
     */
    fun enableExcludedFoodFilters(isExcludedFoodFilterEnabled: Boolean) {
        getSearchBody(SearchBodyType.RECIPES).profileBasedFilters.filterExcludedFoods =
            isExcludedFoodFilterEnabled
        getSearchBody(SearchBodyType.MY_FRIDGE).profileBasedFilters.filterExcludedFoods =
            isExcludedFoodFilterEnabled
    }

    /**
     * A fun interface, so callers can register lambdas; duplicate detection then depends on
     * passing the same instance.
     */
    fun interface OnSearchBodyChangeListener {
        fun onSearchBodyChanged(
            type: SearchBodyType,
            recipesSearchBody: RecipesSearchBody
        )
    }

    /**
     * Carries only the type; listeners that need the body read it through getSearchBody.
     */
    fun interface OnSearchResultChangeListener {
        fun onSearchResultChanged(
            type: SearchBodyType
        )
    }
}
