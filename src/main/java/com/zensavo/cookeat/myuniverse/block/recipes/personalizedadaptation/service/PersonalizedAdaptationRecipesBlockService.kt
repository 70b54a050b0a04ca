/*
 * Builds a recipe search for the user's personal adaptations and maps its first results to block
 * items. The search body starts from the published search without food cooking in the current
 * language and market, sorted by modification date, with the UGC flag and the selected appliances.
 * It then adds the personal status filter and profile based appliance grouping.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.service

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.model.PersonalizedAdaptationRecipesData
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService
import io.reactivex.Single

/**
 * Loads the user's latest personalized adaptations for the my recipes block: the same search as
 * the personalized adaptation list, limited to its first tiles.
 */
class PersonalizedAdaptationRecipesBlockService(
    private val featureFlagService: FeatureFlagService,
    private val localeService: GSLocaleService,
    private val searchRecipesRepository: SearchRecipesRepository,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    private val recipesGateway: RecipesGateway
) {

    fun load(): Single<MutableList<PersonalizedAdaptationRecipesData>> {
        // The body is built when load is called, so language, market, feature flag and selected
        // appliances are read at that moment, not at subscription.
        val searchBody = SearchBodyBuilder.searchRecipesPublishedWithoutFoodCooking(
            localeService.lang,
            localeService.market,
            RecipesSearchSortType.MODIFICATION_DATE,
            isUgcFeatureEnabled(featureFlagService),
            getSelectedApplianceUseCase(),
            recipesGateway
        )
            .addFilterValue(FilterType.STATUS, RecipesConstants.Status.PERSONAL.value)
            .withProfileBasedApplianceGroup(true)
            .build()
        // The result is cut to MAX_DISPLAYED again after the search, so at most four items reach
        // the block even if more come back. For example, six results give four Recipe items and
        // two give two.
        return searchRecipesRepository.searchRecipesList(0, MAX_DISPLAYED, null, false, true, searchBody)
            .map { recipes ->
                recipes.take(MAX_DISPLAYED)
                    .map<_, PersonalizedAdaptationRecipesData> { PersonalizedAdaptationRecipesData.Recipe(it) }
                    .toMutableList()
            }
    }

    /**
     * MAX_DISPLAYED serves both as the count passed to the search and as the cap on the mapped
     * list.
     */
    private companion object {
        /** Number of adaptation tiles shown in the block. */
        const val MAX_DISPLAYED = 4
    }
}
