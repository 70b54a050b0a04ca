/*
 * Creates a new ApplianceSelectionV3ApplianceEditionReducer with no dependencies and ignores the
 * scope and parameters. Whether an instance is shared depends on how Koin registers this factory.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.reducer.ApplianceSelectionV3ApplianceEditionReducer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplianceSelectionV3ApplianceEditionReducerFactory : (Scope, ParametersHolder) -> ApplianceSelectionV3ApplianceEditionReducer {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ApplianceSelectionV3ApplianceEditionReducer =
            ApplianceSelectionV3ApplianceEditionReducer()
}
