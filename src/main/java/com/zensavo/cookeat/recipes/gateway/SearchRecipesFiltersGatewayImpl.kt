/*
 * Supplies the recipe search filter data. Appliance group filters are mapped from the user's owned
 * appliances. The excluded food flag is simply the result of the disliked food use case.
 */
package com.zensavo.cookeat.recipes.gateway

import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.ui.gateway.SearchRecipesFiltersGateway
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import io.reactivex.Single

/**
 * An implementation of the [SearchRecipesFiltersGateway] interface.
 *
 * @param applianceSelectionApi the appliance selection service
 */
class SearchRecipesFiltersGatewayImpl(
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val isDislikedFoodServiceEnabled: IsDislikedFoodServiceEnabledUseCase
) : SearchRecipesFiltersGateway {

    override fun getApplianceGroupsFilters(): Single<List<SearchRecipesFiltersGateway.ApplianceGroupFilter>> =
        applianceSelectionApi.getUserOwnedAppliances()
            .map { appliances ->
                appliances
                    .filter {
                        // Appliances that lack a domain id or a group id are dropped, so the
                        // non-null assertions below hold. For example, three appliances where one
                        // has no group give two filters.
                        it.firstDomainId != null &&
                            it.applianceGroup?.id != null
                    }.map {
                        SearchRecipesFiltersGateway.ApplianceGroupFilter(
                            it.firstDomainId!!,
                            it.applianceGroup?.id!!
                        )
                    }
            }

    /**
     * Each call invokes the use case again, so the flag is never cached here.
     */
    override fun isExcludedFoodFilterEnabled(): Boolean = isDislikedFoodServiceEnabled()
}
