/*
 * Builds GetUgcFeatureUseCaseImpl for Koin from five dependencies looked up in the scope it is
 * called with. Each one goes into a local variable first, and then all five are passed to the
 * constructor in a different order.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.usecase.GetKeepConnectionAndTrackUrlUseCase
import com.zensavo.cookeat.ugc.GetUgcFeatureUseCase
import com.zensavo.cookeat.ugc.GetUgcFeatureUseCaseImpl
import com.zensavo.modcore.service.core.locale.GSLocaleService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UgcFeatureUseCaseFactory :
        (Scope, ParametersHolder) -> GetUgcFeatureUseCase {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetUgcFeatureUseCase {
        // Lookups run top to bottom, so if several bindings are missing, Koin reports the first
        // missing type in this sequence.
        val appConfigurationApi = scope.get<AppConfigurationApi>(
            qualifier = null,
            parameters = null,
        )
        val isUgcServiceEnabledUseCase = scope.get<IsUgcServiceEnabledUseCase>(
            qualifier = null,
            parameters = null,
        )
        val getKeepConnectionAndTrackUrlUseCase = scope.get<GetKeepConnectionAndTrackUrlUseCase>(
            qualifier = null,
            parameters = null,
        )
        val gsLocaleService = scope.get<GSLocaleService>(
            qualifier = null,
            parameters = null,
        )
        // This check is looked up last but passed third to the constructor.
        val isUgcEnabledUseCase = scope.get<IsUgcEnabledUseCase>(
            qualifier = null,
            parameters = null,
        )
        // Arguments are positional: configuration, service check, UGC check, URL use case, then
        // locale.
        return GetUgcFeatureUseCaseImpl(
            appConfigurationApi,
            isUgcServiceEnabledUseCase,
            isUgcEnabledUseCase,
            getKeepConnectionAndTrackUrlUseCase,
            gsLocaleService,
        )
    }
}
