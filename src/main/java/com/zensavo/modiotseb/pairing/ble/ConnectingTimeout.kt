/*
 * Maps an appliance state to a timeout source: only a Connecting state gets a timer that emits a
 * single value after ten seconds.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.models.StatefulBleWifiAppliance
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.util.concurrent.TimeUnit

internal object ConnectingTimeout : (StatefulBleWifiAppliance) -> ObservableSource<Long> {
    override fun invoke(statefulBleWifiAppliance: StatefulBleWifiAppliance) =
        if (statefulBleWifiAppliance is StatefulBleWifiAppliance.Connecting) {
            Observable.timer(
                10L,
                TimeUnit.SECONDS
            )
        } else {
            // Every other state gets a source that never emits or completes, so no timeout fires.
            Observable.never<Long>()
        }
}
