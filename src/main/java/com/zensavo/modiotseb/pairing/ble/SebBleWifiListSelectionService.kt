/*
 * Turns refresh clicks into SSID lists for the Wi-Fi selection screen, with one fetch per accepted
 * click. With retry enabled, a failing fetch is retried before exitOnError runs; without it,
 * exitOnError runs on the first failure.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.WifiListSelectionContract
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

class SebBleWifiListSelectionService(
    private val sebBleCommunicationService: SebBleCommunicationService,
    private val globalFlowInterface: GlobalFlowInterface,
    private val pairingErrorHandler: PairingErrorHandler?
) : WifiListSelectionContract.Service {
    /**
     * throttleFirst keeps the first click in each one-second window; for example, clicks at 0, 0.3
     * and 1.2 s give two fetches. A fetch that still fails ends the returned stream after
     * exitOnError.
     */
    override fun getSsids(
        refreshClicks: Observable<Unit>,
        isRetryEnabled: Boolean,
        exitOnError: () -> Unit
    ): Observable<List<CommunicationSSID>> =
        refreshClicks
            .throttleFirst(1, TimeUnit.SECONDS)
            .flatMapSingle {
                if (isRetryEnabled) getSsidsFromDataSource(exitOnError)
                else sebBleCommunicationService.getSsids().doOnError { exitOnError.invoke() }
            }

    /**
     * exitOnError runs once, when all attempts have failed; with retry(2) there are at most three
     * attempts.
     */
    private fun getSsidsFromDataSource(exitOnError: () -> Unit): Single<List<CommunicationSSID>> =
        sebBleCommunicationService.getSsids()
            .retry(2)
            .doOnError { exitOnError.invoke() }
}
