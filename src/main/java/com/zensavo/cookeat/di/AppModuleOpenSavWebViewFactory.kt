/*
 * Koin definition that binds the appliance-selection module's OpenSavWebViewUseCase interface to
 * the app's OpenSavWebViewUseCaseImpl, built with no arguments and ignoring the scope and
 * parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.OpenSavWebViewUseCaseImpl
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.OpenSavWebViewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModuleOpenSavWebViewFactory : Function2<Scope, ParametersHolder, OpenSavWebViewUseCase> {
        override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): OpenSavWebViewUseCase {
                return OpenSavWebViewUseCaseImpl()
    }
}
