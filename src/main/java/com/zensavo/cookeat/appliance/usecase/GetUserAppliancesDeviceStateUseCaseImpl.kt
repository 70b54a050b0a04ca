/*
 * Exposes the gateway's devicesState stream, unchanged and with no added scheduling or error
 * handling, as the user appliances' connection states.
 */
package com.zensavo.cookeat.appliance.usecase

import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.api.gateway.ApplianceDeviceStateGateway
import io.reactivex.Observable

class GetUserAppliancesDeviceStateUseCaseImpl(
    private val gateway: ApplianceDeviceStateGateway
) : GetUserApplianceDeviceStateUseCase {
    override fun invoke(): Observable<List<ApplianceDeviceState>> = gateway.devicesState
}
