package com.zensavo.modapplianceselection.api.gateway

import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import io.reactivex.Observable

/**
 * The connection state of the user's connected appliances.
 */
interface ApplianceDeviceStateGateway {
    val devicesState: Observable<List<ApplianceDeviceState>>
}
