/*
 * Turns refresh clicks into SSID lists fetched from the hotspot communication service and delivers
 * them on the main thread. Each fetch makes up to three attempts; if they all fail, retry rejoins
 * the hotspot and fetches again only when retry is enabled and the global flow can provide a Wi-Fi
 * list, otherwise the error is passed on.
 */
package com.zensavo.modiotseb.pairing.hotspot

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.PairingType
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.WifiListSelectionContract
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SebHotspotWifiListSelectionService(private val wifiDataSource: PairingIotWifiDataSource,
                                         private val sebHotspotCommunicationService: SebHotspotCommunicationService,
                                         private val globalFlowInterface: GlobalFlowInterface,
                                         private val pairingErrorHandler: PairingErrorHandler?) : WifiListSelectionContract.Service {

    /**
     * Each accepted click starts its own fetch, and flatMapSingle lets fetches overlap, emitting
     * lists in completion order. An error that escapes retry ends the returned stream, so later
     * clicks are no longer handled.
     */
    override fun getSsids(refreshClicks: Observable<Unit>, isRetryEnabled: Boolean, exitOnError: () -> Unit): Observable<List<CommunicationSSID>> {
        // Clicks at 0 ms, 400 ms and 1200 ms give fetches at 0 and 1200 ms, because the 400 ms
        // click falls inside the first one-second window.
        return refreshClicks
                .throttleFirst(1, TimeUnit.SECONDS)
                .flatMapSingle {
                    getSsidsFromDataSource(exitOnError)
                            .onErrorResumeNext { getSsidError: Throwable ->
                                retry(isRetryEnabled, getSsidError, exitOnError)
                            }
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    // Rejoins the hotspot and fetches the SSIDs again, or forwards the original error
    fun retry(isRetryEnabled: Boolean, getSsidError: Throwable, exitOnError: () -> Unit): Single<List<CommunicationSSID>> {
        return if (isRetryEnabled) {
            if (globalFlowInterface.canProvideWifiList) {
                // The joined SSID is dropped by ignoreElement, and the list fetch starts only
                // after the join completes. A join failure skips the fetch and is recorded as
                // FromWifiList.
                wifiDataSource.connect((globalFlowInterface.pairingType as PairingType.Wifi).ssid, (globalFlowInterface.pairingType as PairingType.Wifi).password).doOnError { pairingErrorHandler?.collectError(GlobalFlowErrorElement.Hotspot.UnableToJoinHotspot.FromWifiList, it) }.ignoreElement().andThen(getSsidsFromDataSource(exitOnError))
            } else {
                Single.error(getSsidError)
            }
        } else {
            Single.error(getSsidError)
        }
    }

    private fun getSsidsFromDataSource(exitOnError: () -> Unit): Single<List<CommunicationSSID>> {
        // doOnError runs after retry(2), so exitOnError runs once all three attempts have failed.
        return sebHotspotCommunicationService.getSsids().retry(2).doOnError {
            exitOnError.invoke()
        }
    }
}
