package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.ui.gateway

import io.reactivex.Single

/**
 * What the recipe filters need from the app: the appliance groups the user owns and whether the
 * disliked-food filter is offered.
 */
interface SearchRecipesFiltersGateway {

    fun getApplianceGroupsFilters(): Single<List<ApplianceGroupFilter>>

    fun isExcludedFoodFilterEnabled(): Boolean

    /**
     * One owned appliance group, with the domain it belongs to.
     */
    data class ApplianceGroupFilter(
        val domainKey: String,
        val applianceGroupId: String
    )
}
