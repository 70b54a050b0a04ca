/*
 * Two Koin definitions shaped as Scope.(ParametersHolder) -> T. Each call builds a new object from
 * instances resolved in the given scope, and neither reads the caller's parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.mandatoryaccount.MandatoryAccountViewModel
import com.zensavo.cookeat.mandatoryaccount.usecase.ShouldDisplayMandatoryAccountInformativePopupUseCase
import com.zensavo.cookeat.mandatoryaccount.usecase.ShouldDisplayMandatoryAccountInformativePopupUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShouldDisplayMandatoryAccountInformativePopupUseCaseFactory :
    Function2<Scope, ParametersHolder, ShouldDisplayMandatoryAccountInformativePopupUseCase> {
    /**
     * Gets its one dependency from the scope by the type of the constructor parameter it fills.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ShouldDisplayMandatoryAccountInformativePopupUseCase =
        ShouldDisplayMandatoryAccountInformativePopupUseCaseImpl(scope.get())
}

internal object MandatoryAccountViewModelFactory : Function2<Scope, ParametersHolder, MandatoryAccountViewModel> {
    /**
     * Each of the four scope.get() calls is resolved by the type of its constructor position.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MandatoryAccountViewModel =
        MandatoryAccountViewModel(scope.get(), scope.get(), scope.get(), scope.get())
}
