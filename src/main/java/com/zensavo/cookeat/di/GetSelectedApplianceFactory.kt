/*
 * Koin factory that builds GetSelectedApplianceUseCaseImpl from one dependency resolved in the
 * requesting scope, returned as GetSelectedApplianceUseCase.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.recipes.usecase.GetSelectedApplianceUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetSelectedApplianceFactory : Function2<Scope, ParametersHolder, GetSelectedApplianceUseCase> {
  /**
   * Injection parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder) = GetSelectedApplianceUseCaseImpl(scope.get())
}
