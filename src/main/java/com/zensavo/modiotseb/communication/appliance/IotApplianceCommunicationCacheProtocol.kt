package com.zensavo.modiotseb.communication.appliance

import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotRxShadow
import com.zensavo.modiot.api.entity.IotApplianceStatus
import com.zensavo.modiot.api.error.IotError
import com.zensavo.modiot.api.rx.IotRxManager
import com.zensavo.modiot.api.rx.IotRxMessage
import com.zensavo.modiotseb.utils.CachedFlowableProxy
import io.reactivex.Flowable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport

/**
 * Inner API that caches all communication data from an appliance (Shadow, Message...)
 */
internal class IotApplianceCommunicationCacheProtocol(appliance: IotAppliance, iotRxManager: IotRxManager) {

    /**
     * All four upstream streams are requested from iotRxManager once, when this holder is built,
     * not on each listen call.
     */
    private val errorBehaviorProcessor: CachedFlowableProxy<IotError> = CachedFlowableProxy(iotRxManager.applianceError(appliance))
    /**
     * Status and shadow docs promise a replay of the previous value to new listeners, so one
     * holder per appliance must be reused.
     */
    private val statusBehaviorProcessor: CachedFlowableProxy<IotApplianceStatus> = CachedFlowableProxy(iotRxManager.applianceStatus(appliance))
    private val messageBehaviorProcessor: CachedFlowableProxy<IotRxMessage> = CachedFlowableProxy(iotRxManager.applianceMessage(appliance))
    private val shadowBehaviorProcessor: CachedFlowableProxy<IotRxShadow> = CachedFlowableProxy(iotRxManager.applianceShadow(appliance))

    /**
     * Rx based way to listen to **all** the appliance errors
     *
     * Once subscribed to this you will get any update from the iot network as long as you are connected.
     *
     * Errors emitted can be recoverable.
     *
     * @return A flowable of IotError you can subscribe to.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun listenToError(): Flowable<IotError> {
        // Each call returns the same proxy's stream; it does not ask iotRxManager for a new
        // upstream.
        return errorBehaviorProcessor.call()
    }

    /**
     * Rx based way to listen to appliance status
     *
     * Once subscribe to this you will get any update from the iot network as long as you are connected.
     * You will first receive the previous value if any.
     *
     * @return A flowable of IOT appliance status. Yay!
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun listenToStatus(): Flowable<IotApplianceStatus> {
        // Any replay of the last status comes from the proxy held since construction.
        return statusBehaviorProcessor.call()
    }

    /**
     * Rx based way to listen to **all** the appliance messages
     *
     * Once subscribed to this you will get any update from the iot network as long as you are connected.
     *
     * @return A flowable of IotRxMessage you can subscribe to.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun listenToMessage(): Flowable<IotRxMessage> {
        return messageBehaviorProcessor.call()
    }

    /**
     * Rx based way to listen to appliance Shadow
     *
     * Once subscribe to this you will get any update from the iot network as long as you are connected.
     * You will first receive the previous value if any.
     *
     * @return Returns a flowable you can subscribe to.
     */
    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun listenToShadow(): Flowable<IotRxShadow> {
        // Any replay of the last shadow comes from the proxy held since construction.
        return shadowBehaviorProcessor.call()
    }

}
