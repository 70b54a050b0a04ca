/*
 * Builds IsUgcEnabledUseCaseImpl for Koin from two dependencies taken from the scope: the app
 * configuration API and the selected-appliance use case.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.cookeat.ugc.IsUgcEnabledUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsUgcEnabledUseCaseFactory :
        (Scope, ParametersHolder) -> IsUgcEnabledUseCase {

    /**
     * Arguments are positional, so this order must match the implementation's constructor:
     * configuration first, then appliance selection.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): IsUgcEnabledUseCase = IsUgcEnabledUseCaseImpl(
        scope.get<AppConfigurationApi>(
            qualifier = null,
            parameters = null,
        ),
        scope.get<GetSelectedApplianceUseCase>(
            qualifier = null,
            parameters = null,
        ),
    )
}
