/*
 * Koin factory that builds IsPersonalizedAdaptationEnabledUseCaseImpl from three dependencies
 * resolved in the requesting scope, for requests of IsPersonalizedAdaptationEnabledUseCase.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.ui.feature.IsPersonalizedAdaptationEnabledUseCase
import com.zensavo.cookeat.personalizedadaptation.feature.IsPersonalizedAdaptationEnabledUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PersonalizedAdaptationEnabledFactory : Function2<Scope, ParametersHolder, IsPersonalizedAdaptationEnabledUseCase> {
  /**
   * Each scope.get() takes its type from the matching constructor parameter; injection parameters
   * are unused.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = IsPersonalizedAdaptationEnabledUseCaseImpl(
  localDataSource = scope.get(),
  appConfigurationApi = scope.get(),
  getSelectedAppliances = scope.get())
}
