/*
 * Maps the status stream that IotRxManager reports for an appliance into the app's IoT connection
 * states, one state per status. Because it only maps, the stream's timing and its errors pass
 * through unchanged.
 */
package com.zensavo.cookeat.addons.iot.connectionholder

import com.zensavo.cookeat.modrecipes.api.eventbus.IotEvent
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modiot.api.entity.ApplianceConnected
import com.zensavo.modiot.api.entity.ApplianceDisconnected
import com.zensavo.modiot.api.entity.ApplianceUnregistered
import com.zensavo.modiot.api.entity.IotApplianceStatus
import com.zensavo.modiot.api.rx.IotRxManager
import io.reactivex.Flowable

/**
 * The connection state of an IoT appliance, from the statuses its shadow reports.
 */
class ObserveIotState(private val iotManager: IotRxManager) {

    operator fun invoke(appliance: IotAppliance): Flowable<IotEvent.IotState> =
        iotManager.applianceStatus(appliance).map { it.toIotState() }

    private fun IotApplianceStatus.toIotState(): IotEvent.IotState = when (this) {
        ApplianceConnected -> IotEvent.IotState.CONNECTED
        ApplianceDisconnected -> IotEvent.IotState.DISCONNECTED
        // Any status other than these three reads as CONNECTING, so it never counts as connected.
        ApplianceUnregistered -> IotEvent.IotState.UNPAIRED
        else -> IotEvent.IotState.CONNECTING
    }
}
