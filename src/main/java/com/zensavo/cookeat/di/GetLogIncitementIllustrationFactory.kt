/*
 * Builds the log incitement illustration use case for Koin from the AppConfigurationApi in the
 * calling scope. UserModuleDefinition registers it as a factory, so every lookup returns a fresh
 * implementation behind the interface type.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.user.usecase.logincitement.GetLogIncitementIllustrationUseCaseImpl
import com.zensavo.moduser.ui.incitement.usecase.GetLogIncitementIllustrationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetLogIncitementIllustrationFactory : Function2<Scope, ParametersHolder, GetLogIncitementIllustrationUseCase> {
    override operator fun invoke(
            scope: Scope,
            parameters: ParametersHolder
    ): GetLogIncitementIllustrationUseCase {
        // The configuration API is fetched at each invocation, not at module load, so a missing
        // binding only fails when this use case is first requested.
        return GetLogIncitementIllustrationUseCaseImpl(
                scope.get<AppConfigurationApi>()
        )
    }
}
