/*
 * Reports availability as the IotRxManager's initialized flag.
 */
package com.zensavo.modiotseb.communication.serviceavailability

import com.zensavo.modiot.api.rx.IotRxManager
import io.reactivex.Observable

class IotServiceAvailability(private val iotRxManager: IotRxManager) : ServiceAvailability {
    override fun isAvailable(): Observable<Boolean> {
        // The flag is read at each subscription, which gets that one value.
        return Observable.fromCallable { iotRxManager.initialized }
    }
}
