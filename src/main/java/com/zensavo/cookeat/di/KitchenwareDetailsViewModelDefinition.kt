/*
 * Koin definition that builds KitchenwareDetailsViewModel from five caller-supplied parameters and
 * fourteen dependencies resolved from the scope. Every dependency is looked up by its exact type,
 * so each one needs its own binding elsewhere in the graph.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.kitchenware.KitchenwareDetailsViewModel
import com.zensavo.cookeat.kitchenware.usecase.AddKitchenwareUseCase
import com.zensavo.cookeat.kitchenware.usecase.Get10MostPopularRecipesFromKitchenwareUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetAccessoryListUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetKitchenwareBuyUrlUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetKitchenwareDetailsUseCase
import com.zensavo.cookeat.kitchenware.usecase.GetUserApplianceUseCase
import com.zensavo.cookeat.kitchenware.usecase.RemoveUserKitchenwareUseCase
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.usecase.GetKeepingConnectionUrlUseCase
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.cookeat.monetization.freemium.usecase.GetButtonPlusServicesUseCase
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Fits wherever Koin expects a (Scope, ParametersHolder) definition lambda, and as an object it
 * keeps no state between calls.
 */
internal object KitchenwareDetailsViewModelDefinition : Function2<Scope, ParametersHolder, KitchenwareDetailsViewModel> {
    /**
     * Parameters are read by position and type: indices 0 to 2 must be Strings and 3 to 4
     * Booleans, in the order the caller passes them, and a shorter or differently typed list makes
     * resolution fail. Constructor arguments are positional too, so this order must match the view
     * model's parameter list exactly.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): KitchenwareDetailsViewModel = KitchenwareDetailsViewModel(
        params.elementAt(0, String::class),
        params.elementAt(1, String::class),
        params.elementAt(2, String::class),
        params.elementAt(3, Boolean::class),
        params.elementAt(4, Boolean::class),
        scope.get<GetUserApplianceUseCase>(),
        scope.get<GetKitchenwareDetailsUseCase>(),
        scope.get<Get10MostPopularRecipesFromKitchenwareUseCase>(),
        scope.get<GetSelectedApplianceUseCase>(),
        scope.get<AddKitchenwareUseCase>(),
        scope.get<RemoveUserKitchenwareUseCase>(),
        scope.get<GetKitchenwareBuyUrlUseCase>(),
        scope.get<RecipesUserInformationService>(),
        scope.get<GSDomainService>(),
        scope.get<GSEventCollector>(),
        scope.get<GetAccessoryListUseCase>(),
        scope.get<GetButtonPlusServicesUseCase>(),
        scope.get<GetKeepingConnectionUrlUseCase>(),
        scope.get<RecipesSearchApi>()
    )
}
