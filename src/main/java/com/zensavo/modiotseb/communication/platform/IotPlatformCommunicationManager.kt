/*
 * Gives callers the platform status and error streams by delegating to one
 * IotPlatformCommunicationCacheProtocol, which it builds from the given IotRxManager and keeps for
 * its lifetime.
 */
package com.zensavo.modiotseb.communication.platform

import com.zensavo.modiot.api.entity.IotSdkStatus
import com.zensavo.modiot.api.error.IotError
import com.zensavo.modiot.api.rx.IotRxManager
import io.reactivex.Flowable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.annotations.SchedulerSupport

class IotPlatformCommunicationManager(iotRxManager: IotRxManager) {

    /**
     * Because there is only one instance, platformStatus and platformError share the proxies
     * created with it.
     */
    private val iotPlatformCommunicationHolders =
        IotPlatformCommunicationCacheProtocol(iotRxManager)

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun platformStatus(): Flowable<IotSdkStatus> {
        return iotPlatformCommunicationHolders.listenToStatus()
    }

    @CheckReturnValue
    @SchedulerSupport(SchedulerSupport.NONE)
    fun platformError(): Flowable<IotError> {
        return iotPlatformCommunicationHolders.listenToError()
    }
}
