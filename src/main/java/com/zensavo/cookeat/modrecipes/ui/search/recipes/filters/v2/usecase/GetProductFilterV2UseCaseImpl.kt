/*
 * Builds the product filter items for a given search body type. It zips the product filter list
 * with the appliance group filters. Each product item is then matched to its appliance group by
 * domain key. The item is marked selected only when its group id is a PRODUCT filter in that body
 * and not every group id is selected. Both sources must emit before the result is produced.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyUtils
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi.SearchBodyType
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.ui.gateway.SearchRecipesFiltersGateway
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.ui.gateway.SearchRecipesFiltersGateway.ApplianceGroupFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.usecase.GetProductFilterUseCase

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetProductFilterV2UseCaseImpl(
    private val getProductFilter: GetProductFilterUseCase,
    private val gateway: SearchRecipesFiltersGateway,
    private val recipesSearchApi: RecipesSearchApi
) : GetProductFilterV2UseCase {

    /**
     * Single.zip waits for both sources, and if either one fails the whole result fails.
     */
    override fun invoke(searchBodyType: SearchBodyType) = Single.zip(
        getProductFilter(),
        gateway.getApplianceGroupsFilters(),
        BiFunction<List<FilterItem>, List<ApplianceGroupFilter>, MutableList<ProductFilterV2Item>> { t1, t2 ->
            val areAllApplianceGroupIdsSelected =
                areAllApplianceGroupIdsSelected(searchBodyType, t2.map { it.applianceGroupId })
            // Example: with groups A and B and only A in the body, A's item is selected and B's is
            // not; with both in the body, neither is selected.
            t1.map {
                // first throws NoSuchElementException when no group's domainKey matches the item
                // id, which makes the zipped Single fail.
                val applianceGroupId = t2.first { appliance -> appliance.domainKey == it.id }.applianceGroupId
                ProductFilterV2Item(
                    it.id,
                    it.filterName,
                    it.iconRes,
                    (!areAllApplianceGroupIdsSelected && isActiveFilter(
                        applianceGroupId, searchBodyType
                    )),
                    applianceGroupId
                )
            }.toMutableList()
        })

    /**
     * Reads the current body for the type and asks the search helper whether it already holds
     * every listed appliance group id.
     */
    private fun areAllApplianceGroupIdsSelected(
        searchBodyType: SearchBodyType,
        applianceGroupIds: List<String>
    ) = recipesSearchApi.getSearchBody(searchBodyType).let {
        SearchBodyUtils.areAllApplianceGroupIdsSelected(it, applianceGroupIds)
    }

    /**
     * Checks whether the body of this type holds the group id under the PRODUCT filter.
     */
    private fun isActiveFilter(applianceGroupId: String, searchBodyType: SearchBodyType) =
        recipesSearchApi.containsFilterField(searchBodyType, FilterType.PRODUCT, applianceGroupId)
}
