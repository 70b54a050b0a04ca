/*
 * Reports whether food cooking is available for the appliance that is currently selected. It
 * searches foods cooking through the repository with that appliance and the recipes gateway, then
 * maps the result through foodCookingAvailable.
 */
package com.zensavo.cookeat.search.v2.home.usecase

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.search.foodscooking.SearchFoodsCookingRepository

import io.reactivex.Single

class IsFoodCookingAvailableUseCaseImpl(
    private val searchFoodsCookingRepository: SearchFoodsCookingRepository,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val recipesGateway: RecipesGateway
) : IsFoodCookingAvailableUseCase {
    /**
     * The selected appliance is read when invoke is called, so a later subscription still uses the
     * appliance from that moment.
     */
    override fun invoke(): Single<Boolean> =
        searchFoodsCookingRepository.searchFoodsCooking(getSelectedAppliance.invoke(), recipesGateway)
            .map { it.foodCookingAvailable() }
}
