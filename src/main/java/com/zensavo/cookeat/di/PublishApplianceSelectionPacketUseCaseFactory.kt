/*
 * Builds PublishApplianceSelectionPacketUseCaseImpl from one scope-resolved dependency;
 * RefreshDataOnLocaleChangeModule registers this object as a factory definition, so each request
 * gets a new instance.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.PublishApplianceSelectionPacketUseCase
import com.zensavo.cookeat.usecase.PublishApplianceSelectionPacketUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PublishApplianceSelectionPacketUseCaseFactory : Function2<Scope, ParametersHolder, PublishApplianceSelectionPacketUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): PublishApplianceSelectionPacketUseCase = PublishApplianceSelectionPacketUseCaseImpl(scope.get())
}
