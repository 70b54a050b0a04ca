/*
 * Defines the two shadow operations the gateway relies on: a stream of shadow snapshots and a
 * write of a serialized shadow string.
 */
package com.zensavo.modiotseb.scheduling

import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotRxShadow
import io.reactivex.Completable
import io.reactivex.Flowable

interface SebSchedulingIotRxInterface {

    fun applianceShadow(appliance: IotAppliance):Flowable<IotRxShadow>

    fun updateShadow(appliance: IotAppliance, shadow: String): Completable
}
