/*
 * Supplies a new ApplianceSelectionV3CategoryReducer built without arguments. The scope and
 * parameters are unused, and the return type is inferred from the constructor call.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.selectionv3.category.reducer.ApplianceSelectionV3CategoryReducer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ApplianceSelectionV3CategoryReducerFactory: (Scope, ParametersHolder) -> ApplianceSelectionV3CategoryReducer {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = ApplianceSelectionV3CategoryReducer()
}
