package com.zensavo.modiot.internal.services

import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modiot.api.entity.ApplianceConnected
import com.zensavo.modiot.api.entity.ApplianceDisconnected
import com.zensavo.modiot.api.entity.ApplianceStatusUnknown
import com.zensavo.modiot.api.entity.IotApplianceStatus

/**
 * The appliance status reported by a shadow, unknown while no shadow was received.
 */
internal fun IotGenericShadow?.toStatus(): IotApplianceStatus = when {
    this == null -> ApplianceStatusUnknown
    state.reported.status.connected -> ApplianceConnected
    else -> ApplianceDisconnected
}
