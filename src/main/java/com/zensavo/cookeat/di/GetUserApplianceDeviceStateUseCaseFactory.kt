/*
 * Creates the user appliance device-state use case for Koin by wrapping the
 * ApplianceDeviceStateGateway resolved from the scope; it reads no caller parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appliance.usecase.GetUserApplianceDeviceStateUseCase
import com.zensavo.cookeat.appliance.usecase.GetUserAppliancesDeviceStateUseCaseImpl
import com.zensavo.modapplianceselection.api.gateway.ApplianceDeviceStateGateway
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetUserApplianceDeviceStateUseCaseFactory : Function2<Scope, ParametersHolder, GetUserApplianceDeviceStateUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetUserApplianceDeviceStateUseCase {
    // Each invoke call constructs a new implementation object, so any state lives in the gateway
    // and not in this use case.
    return GetUserAppliancesDeviceStateUseCaseImpl(scope.get<ApplianceDeviceStateGateway>())
  }
}
