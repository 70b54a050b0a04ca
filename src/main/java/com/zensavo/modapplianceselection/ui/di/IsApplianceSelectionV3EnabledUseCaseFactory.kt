/*
 * Creates the implementation of the V3-enabled check and hands it the Android Context taken from
 * the Koin scope. Koin's androidContext() throws when Koin was started without an Android context.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.configuration.v3enabling.IsApplianceSelectionV3EnabledUseCase
import com.zensavo.modapplianceselection.ui.configuration.v3enabling.IsApplianceSelectionV3EnabledUseCaseImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object IsApplianceSelectionV3EnabledUseCaseFactory: (Scope, ParametersHolder) -> IsApplianceSelectionV3EnabledUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IsApplianceSelectionV3EnabledUseCase =
        IsApplianceSelectionV3EnabledUseCaseImpl(context = scope.androidContext())
}
