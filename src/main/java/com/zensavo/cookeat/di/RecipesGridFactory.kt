/*
 * Koin factory for CktRecipesAdditionalGridItemDislikedFoodProvider that mixes scope-resolved
 * services with two values the caller passes when injecting.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.recipes.consumer.CktRecipesAdditionalGridItemConsumer
import com.zensavo.cookeat.recipes.listener.DislikedFoodNavigationListener
import com.zensavo.cookeat.recipes.provider.CktRecipesAdditionalGridItemDislikedFoodProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RecipesGridFactory : Function2<Scope, ParametersHolder, CktRecipesAdditionalGridItemDislikedFoodProvider> {
  /**
   * The consumer must come first and the navigation listener second, since elementAt reads them by
   * position 0 and 1; a missing or differently typed value makes creation fail, and every other
   * argument is resolved from the scope.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = CktRecipesAdditionalGridItemDislikedFoodProvider(
  getExcludedFoodsFromProfileUseCase = scope.get(),
  getMarketingFoodsFromProfileUseCase = scope.get(),
  userApi = scope.get(),
  countEventDataSource = scope.get(),
  eventCollector = scope.get(),
  consumer = parameters.elementAt(0, CktRecipesAdditionalGridItemConsumer::class),
  dislikedFoodNavigationListener = parameters.elementAt(1, DislikedFoodNavigationListener::class),
  hasPremiumServiceAccessUseCase = scope.get(),
  isDislikedFoodServiceEnabled = scope.get())
}
