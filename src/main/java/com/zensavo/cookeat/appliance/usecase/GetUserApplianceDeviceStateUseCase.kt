package com.zensavo.cookeat.appliance.usecase

import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import io.reactivex.Observable

/**
 * The connection state of each connected appliance of the user.
 */
interface GetUserApplianceDeviceStateUseCase {
    operator fun invoke(): Observable<List<ApplianceDeviceState>>
}
