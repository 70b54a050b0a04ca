/*
 * Takes all of the appliance's messages from the IoT manager, keeps only those on its cooking
 * status topic, and parses each one's JSON into a CookingStatus with Gson.
 */
package com.zensavo.cookeat.iot.services.cookingstatus

import com.google.gson.Gson
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.modrecipes.api.beans.iot.CookingStatus
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modiot.api.rx.IotRxManager
import io.reactivex.Flowable

/**
 * Reads the cooking statuses from the appliance's cooking status topic.
 */
class CookingStatusServiceImpl(
    private val iotManager: IotRxManager,
    private val gson: Gson
) : CookingStatusService {

    override fun subscribeToCookingStatus(appliance: IotAppliance): Flowable<CookingStatus> {
        val topic = IotApplianceService.cookingStatusTopic(appliance.thingName)
        // If Gson cannot parse a message, the exception thrown inside map ends the stream with an
        // error.
        return iotManager.applianceMessage(appliance)
            .filter { it.topic == topic }
            .map { gson.fromJson(it.message, CookingStatus::class.java) }
    }
}
