/*
 * Implements the shadow interface by passing each call unchanged to SebIotDataSource. The
 * gateway's read timeout and error handling sit above this layer. Any further behaviour, such as
 * retries or subscription handling, belongs to that data source.
 */
package com.zensavo.modiotseb.scheduling

import com.zensavo.modcore.model.iot.IotAppliance
import com.zensavo.modcore.model.iot.IotRxShadow
import com.zensavo.modiotseb.communication.iot.SebIotDataSource
import io.reactivex.Completable
import io.reactivex.Flowable

class SebSchedulingIotRxService(private val sebIotDataSource: SebIotDataSource) : SebSchedulingIotRxInterface {

    override fun applianceShadow(appliance: IotAppliance): Flowable<IotRxShadow> {
        return sebIotDataSource.applianceShadow(appliance)
    }

    override fun updateShadow(appliance: IotAppliance, shadow: String): Completable {
        return sebIotDataSource.updateShadow(appliance, shadow)
    }

}
