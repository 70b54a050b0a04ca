/*
 * Fetches one recipe suggestion from search. It builds a search body sorted by rating and limited
 * to published recipes in the current language and market, with a rating facet and optionally
 * public privacy, then runs one search on the IO scheduler and maps the first hit into a
 * SuggestionRecipe. The returned Maybe completes without a value when the search yields an empty
 * list.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.remote

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.model.mapper.transformRecipeRecipesIntoSuggestionRecipe
import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import com.zensavo.cookeat.modrecipes.api.utils.FilterUtils
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class SuggestionRemoteDataSourceImpl(private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
                                     private val featureFlagService: FeatureFlagService,
                                     private val localeService: GSLocaleService,
                                     private val searchRecipesRepository: SearchRecipesRepository,
                                     private val recipesGateway: RecipesGateway) : SuggestionRemoteDataSource {

    override fun getSuggestionRecipe(usePublicPrivacy: Boolean): Maybe<SuggestionRecipe> {
        val searchBody = createSearchBody(usePublicPrivacy)

        // Up to 100 results are requested, but only the first is used. Because the body sorts by
        // rating, that first element is the top-ranked hit.
        val response = searchRecipesRepository.searchRecipesList(0, 100,
                "", false, false, searchBody)
                .subscribeOn(Schedulers.io())

        // Keep only non-empty results and suggest the first recipe
        return response.filter { it.isNotEmpty() }
                .map { it.first().transformRecipeRecipesIntoSuggestionRecipe() }
    }

    /**
     * The UGC feature flag and the selected appliance are read on every call, so each request
     * reflects their current state. All filters must be added before build().
     */
    private fun createSearchBody(usePublicPrivacy: Boolean): RecipesSearchBody {
        val builder = SearchBodyBuilder.searchRecipesPublishedWithoutFoodCooking(
                localeService.lang, localeService.market,
                RecipesSearchSortType.RATING, isUgcFeatureEnabled(featureFlagService),
                getSelectedApplianceUseCase(),
                recipesGateway)
                .withStatus(RecipesConstants.Status.PUBLISHED)

        // Narrows the candidate pool with the rating facet key that FilterUtils builds from 4,
        // before the rating sort picks the first result.
        builder.addFilterValue(
                FilterType.RATING,
                FilterUtils.getRatingFacetKey(4)
        )

        // When false, no privacy filter is added, and the builder's own privacy setting applies.
        if (usePublicPrivacy) {
            builder.withPrivacy(RecipesConstants.PrivacyLevel.PUBLIC)
        }

        return builder.build()
    }
}
