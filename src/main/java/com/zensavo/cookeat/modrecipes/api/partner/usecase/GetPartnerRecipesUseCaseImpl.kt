/*
 * Fetches one page of a partner's published recipes. invoke passes the page number to the search
 * repository along with a search body from getSearchBody. That body starts from the shared
 * published-recipe builder, using the current language, market, default sort, UGC flag and
 * selected appliance, then narrows results with a field filter on the partner key.
 */
package com.zensavo.cookeat.modrecipes.api.partner.usecase

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService

import io.reactivex.Single

class GetPartnerRecipesUseCaseImpl(
  private val featureFlagService: FeatureFlagService,
  private val localeService: GSLocaleService,
  private val searchRecipesRepository: SearchRecipesRepository,
  private val getSelectedAppliance: GetSelectedApplianceUseCase,
  private val recipesGateway: RecipesGateway
) : GetPartnerRecipesUseCase {

  override operator fun invoke(partnerId: String, page: Int): Single<RecipesSearchRecipes> {
    // Page size is fixed at 10, and the other positional arguments are constants, so only the page
    // and the partner change between calls.
    return searchRecipesRepository.searchRecipes(
        page,
        10,
        "",
        false,
        false,
        searchBody = getSearchBody(partnerId)
    )
  }

  private fun getSearchBody(partnerId: String): RecipesSearchBody {
    // The body is rebuilt on every call, so locale, feature flag and appliance changes take effect
    // from the next page requested.
    return SearchBodyBuilder.searchRecipesPublishedWithoutFoodCooking(
        localeService.lang,
        localeService.market,
        RecipesSearchSortType.defaultSortType,
        isUgcFeatureEnabled(featureFlagService),
        getSelectedAppliance(),
        recipesGateway)
        .addFieldFilters("origin.partner.key", partnerId)
        .build()
  }

}
