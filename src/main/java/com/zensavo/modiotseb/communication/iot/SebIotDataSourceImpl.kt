/*
 * Gates every IoT call behind service availability by wrapping each result in
 * iotServiceAvailability.flatMapWhenServiceAvailable. Appliance status, messages, errors, shadows,
 * shadow updates and consents come from iotAppliancesCommunicationManager. Raw publishing,
 * platform status, platform errors and firmware come from iotRxManager. The class keeps no state
 * of its own, so each call builds a fresh wrapped stream or action.
 */
package com.zensavo.modiotseb.communication.iot

import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotRxShadow
import com.zensavo.modiot.api.entity.IotApplianceStatus
import com.zensavo.modiot.api.entity.IotFirmwareUpdate
import com.zensavo.modiot.api.entity.IotSdkStatus
import com.zensavo.modiot.api.error.IotError
import com.zensavo.modiot.api.rx.IotRxManager
import com.zensavo.modiot.api.rx.IotRxMessage
import com.zensavo.modiotseb.communication.appliance.SebIotApplianceCommunicationManagerImpl
import com.zensavo.modiotseb.communication.serviceavailability.IotServiceAvailability
import com.zensavo.modiotseb.communication.serviceavailability.flatMapWhenServiceAvailable
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * The communication manager is typed as the concrete SebIotApplianceCommunicationManagerImpl, so
 * swapping in another implementation means changing this constructor.
 */
internal class SebIotDataSourceImpl(
    private val iotRxManager: IotRxManager,
    private val iotAppliancesCommunicationManager: SebIotApplianceCommunicationManagerImpl,
    private val iotServiceAvailability: IotServiceAvailability
) : SebIotDataSource {

    /**
     * The upstream Flowable is built eagerly as the argument, so any work done while constructing
     * it happens at call time, before availability gating applies. The same holds for every method
     * here.
     */
    override fun applianceStatus(appliance: IotAppliance): Flowable<IotApplianceStatus> {
        return iotServiceAvailability.flatMapWhenServiceAvailable(iotAppliancesCommunicationManager.applianceStatus(appliance))
    }

    override fun applianceMessage(appliance: IotAppliance): Flowable<IotRxMessage> {
        return iotServiceAvailability.flatMapWhenServiceAvailable(iotAppliancesCommunicationManager
                .applianceMessage(appliance))
    }

    override fun applianceError(appliance: IotAppliance): Flowable<IotError> {
        return iotServiceAvailability.flatMapWhenServiceAvailable(iotAppliancesCommunicationManager
                .applianceError(appliance))
    }

    override fun applianceShadow(appliance: IotAppliance): Flowable<IotRxShadow> {
        return iotServiceAvailability.flatMapWhenServiceAvailable(iotAppliancesCommunicationManager
                .applianceShadow(appliance))
    }

    /**
     * qos is always filled in by this point, because callers that omit it get QOS0 from the
     * interface default.
     */
    override fun send(topic: String, message: String, qos: AWSIotMqttQos): Completable {
        return iotServiceAvailability.flatMapWhenServiceAvailable(iotRxManager.send(topic, message, qos))
    }

    override fun platformStatus(): Flowable<IotSdkStatus> {
        return iotServiceAvailability.flatMapWhenServiceAvailable(iotRxManager.platformStatus())
    }

    override fun platformError(): Flowable<IotError> {
        return iotServiceAvailability.flatMapWhenServiceAvailable(iotRxManager.platformError())
    }

    /**
     * Firmware updates are read from iotRxManager rather than the appliance communication manager,
     * unlike the other per-appliance streams.
     */
    override fun applianceFirmware(appliance: IotAppliance): Flowable<IotFirmwareUpdate> {
        return iotServiceAvailability.flatMapWhenServiceAvailable(iotRxManager.applianceFirmware(appliance))
    }

    override fun updateShadow(appliance: IotAppliance, shadow: String): Completable {
        return iotServiceAvailability.flatMapWhenServiceAvailable(iotAppliancesCommunicationManager
                .updateShadow(appliance, shadow))
    }

    /**
     * No consent payload is built here, and the three flags go to the communication manager
     * unchanged before being wrapped.
     */
    override fun sendConsents(appliance: IotAppliance, isAudienceMeasurementConsented: Boolean, isAdvertisingConsented: Boolean, isPersonalizationConsented: Boolean): Completable {
        return iotServiceAvailability.flatMapWhenServiceAvailable(iotAppliancesCommunicationManager
                        .sendConsents(appliance, isAudienceMeasurementConsented, isAdvertisingConsented, isPersonalizationConsented))
    }

}
