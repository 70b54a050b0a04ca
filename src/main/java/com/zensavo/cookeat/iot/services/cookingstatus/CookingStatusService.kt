/*
 * Each call gives a flowable of cooking status updates for the appliance passed in.
 */
package com.zensavo.cookeat.iot.services.cookingstatus

import com.zensavo.cookeat.modrecipes.api.beans.iot.CookingStatus
import com.zensavo.modcore.model.iot.IotAppliance
import io.reactivex.Flowable

/**
 * Cooking statuses an IoT appliance publishes.
 */
interface CookingStatusService {
    fun subscribeToCookingStatus(appliance: IotAppliance): Flowable<CookingStatus>
}
