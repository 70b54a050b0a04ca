/*
 * Koin factory that builds NavigatePostPersonalizedAdaptationCreationUseCaseImpl from one
 * scope-resolved dependency and hands it out as the
 * NavigatePostPersonalizedAdaptationCreationUseCase interface.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.redirection.NavigatePostPersonalizedAdaptationCreationUseCase
import com.zensavo.cookeat.personalizedadaptation.redirection.NavigatePostPersonalizedAdaptationCreationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NavigatePostPersonalizedAdaptationCreationFactory : Function2<Scope, ParametersHolder, NavigatePostPersonalizedAdaptationCreationUseCase> {
  /**
   * The explicit return type keeps the declared result on the interface; injection parameters are
   * unused.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): NavigatePostPersonalizedAdaptationCreationUseCase = NavigatePostPersonalizedAdaptationCreationUseCaseImpl(scope.get())
}
