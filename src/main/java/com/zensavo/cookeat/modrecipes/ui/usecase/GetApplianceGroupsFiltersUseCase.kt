package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.ui.gateway.SearchRecipesFiltersGateway
import io.reactivex.Single

/**
 * Gives the appliance groups the user owns, each with its domain.
 */
interface GetApplianceGroupsFiltersUseCase {
    operator fun invoke(): Single<List<SearchRecipesFiltersGateway.ApplianceGroupFilter>>
}
