/*
 * Constructs PersonalizedAdaptationRecipesBlockService directly for Koin from five scope
 * dependencies: feature flags, the locale service, the search recipes repository, the
 * selected-appliance use case and the recipes gateway.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.service.PersonalizedAdaptationRecipesBlockService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PersonalizedAdaptationRecipesBlockServiceFactory : Function2<Scope, ParametersHolder, PersonalizedAdaptationRecipesBlockService> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PersonalizedAdaptationRecipesBlockService {
    // Nothing is read from parameters, so callers can request this service without parametersOf.
    // Each invoke returns a new service object.
    return PersonalizedAdaptationRecipesBlockService(scope.get<FeatureFlagService>(), scope.get<GSLocaleService>(), scope.get<SearchRecipesRepository>(), scope.get<GetSelectedApplianceUseCase>(), scope.get<RecipesGateway>())
  }
}
