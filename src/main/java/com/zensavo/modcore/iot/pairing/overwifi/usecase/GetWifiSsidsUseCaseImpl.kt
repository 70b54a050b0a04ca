/*
 * Scans for nearby Wi-Fi networks and emits one filtered SSID list as a Single. Each subscription
 * registers a receiver for scan-result broadcasts and then asks WifiManager to start a scan.
 * Either the receiver or a failed scan start hands off to notifyEmitterWithScanResults. That
 * method reads the manager's current results, filters them by SSID prefix and the 2.4 GHz band,
 * and converts them. The receiver is unregistered through the emitter's cancellable.
 */
package com.zensavo.modcore.iot.pairing.overwifi.usecase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

import com.zensavo.modcore.extension.rx.safeOnError
import com.zensavo.modcore.extension.rx.safeOnSuccess
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID

import io.reactivex.Single
import io.reactivex.SingleEmitter

class GetWifiSsidsUseCaseImpl(private val context: Context, private val wifiManager: WifiManager?) : GetWifiSsidsUseCase {

    override fun invoke(prefix: String?, only2_4GHz: Boolean): Single<GetWifiSsidsUseCase.ScannedWifiSsidsResult> {

        return Single.create { emitter ->

            // Broadcast receiver for scan results
            val wifiScanReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {

                    // Extract if scan results were updated
                    val resultsUpdated = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)

                    // Notify using emitter
                    notifyEmitterWithScanResults(emitter, prefix, only2_4GHz, resultsUpdated)
                }
            }
            val intentFilter = IntentFilter()
            intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            // Registering before startScan means the results broadcast cannot arrive before
            // anything is listening.
            context.registerReceiver(wifiScanReceiver, intentFilter)

            // Execute wifi scan or notify emitter directly in case of scan failure
            val scanSuccess = wifiManager?.startScan() ?: false
            // When no scan starts, the cached results are emitted at once with isFresh false,
            // while a null manager reaches the error branch instead.
            if (!scanSuccess) {
                // scan failure handling
                notifyEmitterWithScanResults(emitter, prefix, only2_4GHz, false)
            }

            // Emitter is cancellable -> unregister scan results broadcast receiver
            emitter.setCancellable { context.unregisterReceiver(wifiScanReceiver) }
        }
    }

    private fun notifyEmitterWithScanResults(
        emitter: SingleEmitter<GetWifiSsidsUseCase.ScannedWifiSsidsResult>,
        prefix: String?,
        only2_4GHz: Boolean,
        resultsUpdated: Boolean
    ) {
        if (wifiManager != null) {
            val results: List<ScanResult> = wifiManager.scanResults
            val filteredResults: MutableList<ScanResult> = mutableListOf()
            results.forEach { scanResult ->
                val ssidPrefixMatch: Boolean = if (prefix != null) scanResult.SSID.startsWith(prefix) else true
                val hz2_4: Boolean = if (only2_4GHz) {
                    // The half-open range covers 2401 to 2499 MHz, so a network on 2437 MHz is
                    // kept and one on 5180 MHz is dropped.
                    val intRange = 2401 until 2500
                    scanResult.frequency in intRange
                } else true
                if (ssidPrefixMatch && hz2_4) {
                    filteredResults.add(scanResult)
                }
            }
            val convertedResults = filteredResults.map { scanResult ->
                CommunicationSSID(
                    scanResult.SSID,
                    scanResult.channelWidth.toString(),
                    scanResult.level,
                    ""
                )
            }
            // isFresh mirrors EXTRA_RESULTS_UPDATED, so results emitted from the receiver can
            // still be flagged as not fresh.
            emitter.safeOnSuccess(GetWifiSsidsUseCase.ScannedWifiSsidsResult(resultsUpdated, convertedResults))
        } else {
            emitter.safeOnError(IllegalStateException("Fail to scan Wifi SSIDs --> wifiManager is null"))
        }
    }
}
