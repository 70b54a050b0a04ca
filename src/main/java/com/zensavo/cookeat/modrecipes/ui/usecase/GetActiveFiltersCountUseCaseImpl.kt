/*
 * Counts the active filters in a recipe search body by gathering the inputs the count depends on
 * and passing them to SearchBodyUtils: the UGC feature flag, the selected appliances' group ids
 * and the filter types the app offers.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyUtils
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.modcore.service.feature.FeatureFlagService

class GetActiveFiltersCountUseCaseImpl(
    private val getAvailableFilterType: GetAvailableFilterTypeUseCase,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val featureFlagService: FeatureFlagService
) : GetActiveFiltersCountUseCase {

    override fun invoke(
        searchBody: RecipesSearchBody
    ): Int {
        val isUgcFeatureEnabled = featureFlagService.isUgcFeatureEnabled()
        // Only the appliances' group ids are passed on, not the appliance objects.
        val kitchenwareIds = getSelectedAppliance.invoke().map { it.groupId }
        return SearchBodyUtils.getActiveFiltersCount(
            searchBody,
            isUgcFeatureEnabled,
            kitchenwareIds,
            getAvailableFilterType.invoke()
        )
    }
}
