/*
 * Gives the user's appliance group filters by passing the request straight to the search filters
 * gateway and returning its Single unchanged.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.ui.gateway.SearchRecipesFiltersGateway
import io.reactivex.Single

internal class GetApplianceGroupsFiltersUseCaseImpl(
    private val gateway: SearchRecipesFiltersGateway
) : GetApplianceGroupsFiltersUseCase {

    override fun invoke(): Single<List<SearchRecipesFiltersGateway.ApplianceGroupFilter>> =
        gateway.getApplianceGroupsFilters()
}
