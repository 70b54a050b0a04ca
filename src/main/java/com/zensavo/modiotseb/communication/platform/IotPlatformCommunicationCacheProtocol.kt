/*
 * Exposes the platform error and status streams of an IotRxManager, each wrapped once in its own
 * CachedFlowableProxy when this class is constructed.
 */
package com.zensavo.modiotseb.communication.platform

import com.zensavo.modiot.api.entity.IotSdkStatus
import com.zensavo.modiot.api.error.IotError
import com.zensavo.modiot.api.rx.IotRxManager
import com.zensavo.modiotseb.utils.CachedFlowableProxy
import io.reactivex.Flowable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport

class IotPlatformCommunicationCacheProtocol(iotRxManager: IotRxManager) {

    /**
     * Built once per instance, so every listenToError call is served by this same proxy.
     */
    private val errorBehaviorProcessor =
        CachedFlowableProxy(iotRxManager.platformError())

    private val statusBehaviorProcessor =
        CachedFlowableProxy(iotRxManager.platformStatus())

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun listenToError(): Flowable<IotError> {
        // Nothing reaches the caller until the returned Flowable is subscribed.
        return errorBehaviorProcessor.call()
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun listenToStatus(): Flowable<IotSdkStatus> {
        return statusBehaviorProcessor.call()
    }
}
