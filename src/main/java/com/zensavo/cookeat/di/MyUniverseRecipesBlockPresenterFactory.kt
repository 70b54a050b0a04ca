/*
 * Koin factory for the MyUniverse recipes block presenter. It reads the view from parameter 0 and
 * resolves seven collaborators from the scope: feature flags, the event collector, recipes user
 * information, the selected appliance, and three search-state use cases (in-search check, current
 * query id and search position).
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.myuniverse.page.recipes.MyUniverseRecipesBlockContract
import com.zensavo.cookeat.myuniverse.page.recipes.MyUniverseRecipesBlockPresenter
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyUniverseRecipesBlockPresenterFactory : Function2<Scope, ParametersHolder, MyUniverseRecipesBlockContract.Presenter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MyUniverseRecipesBlockContract.Presenter {
    // The view is read first, so a request made without it fails before any scope dependency is
    // resolved.
    val view: MyUniverseRecipesBlockContract.View = parameters.elementAt(0, MyUniverseRecipesBlockContract.View::class)
    // Kotlin evaluates these scope.get calls left to right, so a missing binding surfaces at the
    // first unresolved type in this list.
    return MyUniverseRecipesBlockPresenter(view, scope.get<FeatureFlagService>(), scope.get<GSEventCollector>(), scope.get<RecipesUserInformationService>(), scope.get<GetSelectedApplianceUseCase>(), scope.get<IsInSearchUseCase>(), scope.get<GetCurrentQueryIdUseCase>(), scope.get<GetRecipeSearchPositionUseCase>())
  }
}
