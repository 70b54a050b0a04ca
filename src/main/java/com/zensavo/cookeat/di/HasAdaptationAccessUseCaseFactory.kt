/*
 * Builds HasAdaptationAccessUseCaseImpl for Koin on top of the service-status use case found in
 * the scope it is called with.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.usecase.HasAdaptationAccessUseCase
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.usecase.HasAdaptationAccessUseCaseImpl
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Stateless singleton with the (Scope, ParametersHolder) shape of a Koin definition, so it can be
 * passed wherever such a lambda is expected.
 */
internal object HasAdaptationAccessUseCaseFactory :
        (Scope, ParametersHolder) -> HasAdaptationAccessUseCase {

    /**
     * Looks up GetServiceStatusUseCase before construction, so any failure to resolve it surfaces
     * from this call.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): HasAdaptationAccessUseCase = HasAdaptationAccessUseCaseImpl(
        scope.get<GetServiceStatusUseCase>(
            qualifier = null,
            parameters = null,
        ),
    )
}
