package com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetFilter
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSort
import com.zensavo.cookeat.modrecipes.api.foodcooking.detail.FoodCookingFacetType
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType

/**
 * Reads and changes the filters of a search body. A facet filter type (see [FilterType.isFacet])
 * is kept in the body's facet filters, the others in its field filters.
 */
object SearchBodyUtils {

    /**
     * Filter types the app sets by itself; they never count as filters chosen by the user.
     */
    private val TECHNICAL_FILTER_TYPES = setOf(FilterType.STATUS, FilterType.PRIVACY_LEVEL, FilterType.DISLIKED_FOOD)

    @JvmStatic
    fun getFilterValues(body: RecipesSearchBody, filterType: FilterType): Set<String> =
        if (filterType.isFacet) {
            body.facetFilters.filter { it.facet == filterType.key }.mapNotNull { it.key }.toSet()
        } else {
            body.fieldFilters.filter { it.field == filterType.key }.flatMap { it.values }.toSet()
        }

    @JvmStatic
    fun containsFilterValue(body: RecipesSearchBody, filterType: FilterType, value: String): Boolean =
        getFilterValues(body, filterType).contains(value)

    /**
     * The values of the filter as one field filter, or null when the body has none.
     */
    @JvmStatic
    fun findFieldFilter(body: RecipesSearchBody, filterType: FilterType): RecipesFieldFilter? =
        if (filterType.isFacet) {
            getFilterValues(body, filterType).takeIf { it.isNotEmpty() }
                ?.let { RecipesFieldFilter(filterType.key, it.toMutableSet()) }
        } else {
            body.fieldFilters.firstOrNull { it.field == filterType.key }
        }

    @JvmStatic
    fun addFilterValue(body: RecipesSearchBody, filterType: FilterType, value: String?) {
        if (value == null || containsFilterValue(body, filterType, value)) return
        if (filterType.isFacet) {
            body.facetFilters.add(RecipesFacetFilter().setFacet(filterType.key).setKey(value))
        } else {
            val filter = body.fieldFilters.firstOrNull { it.field == filterType.key && it.type == null }
            if (filter != null) {
                filter.values.add(value)
            } else {
                body.fieldFilters.add(RecipesFieldFilter(filterType.key, mutableSetOf(value)))
            }
        }
    }

    /**
     * Replaces the values of the filter; no value removes it.
     */
    @JvmStatic
    fun setFilterValues(body: RecipesSearchBody, filterType: FilterType, vararg values: String) {
        removeFilter(body, filterType)
        values.forEach { addFilterValue(body, filterType, it) }
    }

    @JvmStatic
    fun removeFilterValue(body: RecipesSearchBody, filterType: FilterType, value: String) {
        if (filterType.isFacet) {
            body.facetFilters.removeAll { it.facet == filterType.key && it.key == value }
        } else {
            body.fieldFilters.filter { it.field == filterType.key }.forEach { it.values.remove(value) }
            body.fieldFilters.removeAll { it.field == filterType.key && it.values.isEmpty() }
        }
    }

    @JvmStatic
    fun removeFilter(body: RecipesSearchBody, filterType: FilterType) {
        if (filterType.isFacet) {
            body.facetFilters.removeAll { it.facet == filterType.key }
        } else {
            body.fieldFilters.removeAll { it.field == filterType.key }
        }
    }

    /**
     * The sort of the body, the default one when it has none or an unknown one.
     */
    @JvmStatic
    fun getActiveSort(body: RecipesSearchBody): RecipesSearchSortType =
        RecipesSearchSortType.values().firstOrNull { it.key == body.sort?.name } ?: RecipesSearchSortType.defaultSortType

    @JvmStatic
    fun setSortType(body: RecipesSearchBody, sortType: RecipesSearchSortType) {
        body.sort = RecipesSort(sortType.key, sortType.sortDirection).apply { type = sortType.type }
    }

    @JvmStatic
    fun updateProfileBasedValue(body: RecipesSearchBody, profileBasedType: ProfileBasedType, isEnabled: Boolean) {
        when (profileBasedType) {
            ProfileBasedType.APPLIANCES_GROUPS -> body.profileBasedFilters.filterApplianceGroups = isEnabled
            ProfileBasedType.KITCHENWARE -> body.profileBasedFilters.filterKitchenware = isEnabled
            ProfileBasedType.DISLIKED_FOOD -> body.profileBasedFilters.filterExcludedFoods = isEnabled
        }
    }

    /**
     * True when the product filter holds every given appliance group, or when there is none.
     */
    @JvmStatic
    fun areAllApplianceGroupIdsSelected(body: RecipesSearchBody, applianceGroupIds: List<String>): Boolean {
        val selected = getFilterValues(body, FilterType.PRODUCT)
        return selected.isEmpty() || selected.containsAll(applianceGroupIds)
    }

    /**
     * Number of filter values the user chose among the available filter types. The product filter
     * counts only when it does not hold all of applianceGroupIds (null: not counted), and the
     * recipe type only when UGC is enabled (otherwise the app forces it).
     */
    @JvmStatic
    fun getActiveFiltersCount(
        body: RecipesSearchBody,
        isUgcEnabled: Boolean,
        applianceGroupIds: List<String>?,
        availableFilterTypes: List<FilterType>
    ): Int = availableFilterTypes.distinct().filterNot { it in TECHNICAL_FILTER_TYPES }.sumOf { filterType ->
        val values = getFilterValues(body, filterType)
        when (filterType) {
            FilterType.PRODUCT ->
                if (applianceGroupIds == null || values.containsAll(applianceGroupIds)) 0 else values.size
            FilterType.RECIPE_TYPE -> if (isUgcEnabled) values.size else 0
            else -> values.size
        }
    }

    @JvmStatic
    fun hasActiveFilters(body: RecipesSearchBody, isUgcEnabled: Boolean): Boolean =
        getActiveFiltersCount(body, isUgcEnabled, null, FilterType.values().toList()) > 0

    @JvmStatic
    fun addFoodCookingFacetValue(body: RecipesSearchBody, facetType: FoodCookingFacetType, facetKey: String) {
        body.facetFilters.add(RecipesFacetFilter().setFacet(facetType.facetKey).setKey(facetKey))
    }

    @JvmStatic
    fun removeFoodCookingFacet(body: RecipesSearchBody, facetType: FoodCookingFacetType) {
        body.facetFilters.removeAll { it.facet == facetType.facetKey }
    }
}
