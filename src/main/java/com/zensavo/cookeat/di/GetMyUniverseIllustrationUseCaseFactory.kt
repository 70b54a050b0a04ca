/*
 * Builds a GetMyUniverseIllustrationUseCaseImpl for Koin from the AppConfigurationApi found in the
 * resolving scope; it ignores the parameters holder.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetMyUniverseIllustrationUseCaseFactory :
    Function2<Scope, ParametersHolder, GetMyUniverseIllustrationUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetMyUniverseIllustrationUseCase {
    // scope.get throws if no AppConfigurationApi is registered in this scope or the scopes it can
    // reach.
    return GetMyUniverseIllustrationUseCaseImpl(scope.get<AppConfigurationApi>())
  }
}
