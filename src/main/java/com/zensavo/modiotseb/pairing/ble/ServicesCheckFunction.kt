/*
 * Logs the discovered GATT services, then returns the completable produced by the service check.
 */
package com.zensavo.modiotseb.pairing.ble

import com.polidea.rxandroidble2.RxBleDeviceServices
import io.reactivex.CompletableSource

internal class ServicesCheckFunction(private val bleServiceImpl: BleServiceImpl) :
    (RxBleDeviceServices) -> CompletableSource {
    override fun invoke(bleDeviceServices: RxBleDeviceServices): CompletableSource {
        bleDeviceServices.logServices()
        // with() is needed because assertSebServicesArePresent is an extension declared inside
        // BleServiceImpl.
        return with(bleServiceImpl) { bleDeviceServices.assertSebServicesArePresent() }
    }
}
