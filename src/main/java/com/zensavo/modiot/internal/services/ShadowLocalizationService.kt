package com.zensavo.modiot.internal.services

import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modiot.internal.di.IotSdkScope
import java.util.TimeZone
import javax.inject.Inject

/**
 * Monitors the appliance shadow states when they arrive,
 * and updates the localization part of the shadow if it is not set
 */
@IotSdkScope
internal class ShadowLocalizationService @Inject constructor(
    private val shadowService: ShadowService
) {

    /**
     * Sends the appliance time zone and world area as the desired localization when neither the desired
     * nor the reported [IotGenericShadow.State] of the shadow holds a time zone
     *
     * @param appliance The appliance that the shadow refers
     * @param newShadow The actual shadow state
     */
    fun updateLocalizationInformationIfNeeded(appliance: IotAppliance, newShadow: IotGenericShadow) {
        val timeZone = appliance.timeZone
        val worldArea = appliance.worldArea
        val state = newShadow.state

        // Nothing is sent unless neither desired nor reported holds a time zone and the appliance
        // has one. Once either side holds a time zone, a later change of the appliance time zone
        // is not pushed from here.
        if ((
                state.desired?.localization?.timeZone == null &&
                    state.reported.localization?.timeZone == null
                ) &&
            timeZone != null
        ) {

            // Wrapping gives the payload {"localization": {...}}, so only the localization key is
            // put under desired and the other desired keys are left out.
            val shadowDesired = LocalizationShadowDesired(
                IotGenericShadow.Localization(timeZone.id, worldArea)
            )

            // The result is ignored, so a failed send is not reported from here.
            shadowService.updateShadow(
                appliance = appliance,
                shadow = Gson().toJson(shadowDesired, LocalizationShadowDesired::class.java),
                qos = AWSIotMqttQos.QOS0,
                callback = { }
            )
        }
    }

    /**
     * A private class to simplify the JSON creation of the shadow. We want to update only a part of the Shadow
     */
    @Suppress("UNUSED")
    private data class LocalizationShadowDesired(
    @SerializedName("localization")
        val localization: IotGenericShadow.Localization
    )
}
