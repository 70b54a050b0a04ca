/*
 * Builds IsUgcServiceEnabledUseCaseImpl for Koin over the digital-service local data source found
 * in the scope it is called with.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.api.feature.IsUgcServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.usecase.IsUgcServiceEnabledUseCaseImpl
import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsUgcServiceEnabledUseCaseFactory :
        (Scope, ParametersHolder) -> IsUgcServiceEnabledUseCase {

    /**
     * The data source is looked up as soon as the use case is built, so it must be resolvable at
     * that moment.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): IsUgcServiceEnabledUseCase = IsUgcServiceEnabledUseCaseImpl(
        scope.get<DigitalServiceLocalDataSource>(
            qualifier = null,
            parameters = null,
        ),
    )
}
