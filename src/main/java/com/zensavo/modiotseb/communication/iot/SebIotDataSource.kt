/*
 * Declares the reactive contract for talking to the IoT platform and to individual appliances.
 * Platform and per-appliance state arrive as Flowable streams, and publishing, shadow updates and
 * consents are Completable actions.
 */
package com.zensavo.modiotseb.communication.iot

import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotRxShadow
import com.zensavo.modiot.api.entity.IotApplianceStatus
import com.zensavo.modiot.api.entity.IotFirmwareUpdate
import com.zensavo.modiot.api.entity.IotSdkStatus
import com.zensavo.modiot.api.error.IotError
import com.zensavo.modiot.api.rx.IotRxMessage
import io.reactivex.Completable
import io.reactivex.Flowable

interface SebIotDataSource {
    fun platformStatus(): Flowable<IotSdkStatus>
    fun platformError(): Flowable<IotError>
    fun applianceError(appliance: IotAppliance): Flowable<IotError>
    fun applianceStatus(appliance: IotAppliance): Flowable<IotApplianceStatus>
    fun applianceMessage(appliance: IotAppliance): Flowable<IotRxMessage>
    fun applianceFirmware(appliance: IotAppliance): Flowable<IotFirmwareUpdate>
    fun applianceShadow(appliance: IotAppliance): Flowable<IotRxShadow>

    /**
     * When callers omit qos it defaults to QOS0, and implementations inherit this default because
     * Kotlin overrides cannot redeclare it.
     */
    fun send(
        topic: String,
        message: String,
        qos: AWSIotMqttQos = AWSIotMqttQos.QOS0
    ): Completable

    fun updateShadow(appliance: IotAppliance, shadow: String): Completable

    /**
     * Each of the three flags is a separate consent decision for the given appliance, passed
     * alongside the others.
     */
    fun sendConsents(
        appliance: IotAppliance,
        isAudienceMeasurementConsented: Boolean,
        isAdvertisingConsented: Boolean,
        isPersonalizationConsented: Boolean
    ): Completable
}
