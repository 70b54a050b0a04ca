/*
 * Pairs the appliance with the home Wi-Fi over BLE by running three steps in a fixed order: send
 * the network credentials, confirm the appliance joined that network, then start IoT pairing
 * against the environment URL. The steps are chained so each one starts only after the previous
 * one completes, and the result is handled on the Android main thread. On success a finish-pairing
 * progress value goes to the caller's relay; on failure an error page key is chosen and shown by
 * the view model. setViewContract must be called before start, and stop disposes the chain and
 * makes the view model a no-op again.
 */
package com.zensavo.modiotseb.pairing.applianceconnection.ble

import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.error.BleCommunicationException
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_INTERNET
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_WIFI
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_WIFI_WRONG_PASSWORD
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys.HOTSPOT_CONNECTION_LOST_ERROR
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys.PRODUCT_CONNECTION_ERROR
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionContract
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionProgress
import com.zensavo.modiotseb.pairing.SebApplianceCommunicationService
import com.zensavo.modiotseb.pairing.applianceconnection.SebApplianceConnectionProgressDictionary.BleConnecting
import com.zensavo.modiotseb.pairing.applianceconnection.acceptProgress
import com.zensavo.modiotseb.pairing.applianceconnection.toLog
import com.zensavo.modiotseb.pairing.ble.error.DeviceStatusError
import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationError.DeviceError
import com.jakewharton.rxrelay2.Relay
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class SebBleApplianceConnectionService(
    private val sebApplianceCommunicationService: SebApplianceCommunicationService,
    private val environmentInterface: EnvironmentInterface?
) : ApplianceConnectionContract.Service {

    private lateinit var _viewModel: ApplianceConnectionContract.ViewModel
    /**
     * Before start or after stop this returns a new no-op view model, so error pages are not shown
     * then. Once started, _viewModel must already be set, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel get() = if (isStarted) _viewModel else NullViewModel()

    private var isStarted: Boolean = false
    /**
     * Holds the pairing subscription. clear disposes it but keeps the container usable, so start
     * can run again after stop.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun setViewContract(viewModel: ApplianceConnectionContract.ViewModel) {
        this._viewModel = viewModel
    }

    override fun start(
        ssid: String,
        password: String,
        applianceConnectionProgressRelay: Relay<ApplianceConnectionProgress>
    ) {
        // The flag is set before launching so that an error raised during the chain reaches the
        // real view model.
        isStarted = true
        launchApplianceCommunicationPart(ssid, password, applianceConnectionProgressRelay)
    }

    private fun launchApplianceCommunicationPart(
        ssidName: String,
        wifiPassword: String,
        applianceConnectionProgressRelay: Relay<ApplianceConnectionProgress>
    ) {
        Timber.tag("WifiPairing URL").d("URL :${environmentInterface?.dcpUrl}")
        val connectToHomeNetworkTask = sebApplianceCommunicationService.connectToHomeWifiNetwork(
            ssidName,
            wifiPassword
        )
            .doOnError { throwable ->
                Timber.tag("WifiPairing").e("1 connectToHomeWifiNetwork FAILED ${throwable.toLog()}")
            }
            .doOnComplete {
                Timber.tag("WifiPairing").d("1 connectToHomeWifiNetwork DONE")
            }

        val checkApplianceConnectedToHomeWifiTask = sebApplianceCommunicationService.checkApplianceIsConnectedToHomeWifi()
            .doOnError { throwable ->
                Timber.tag("WifiPairing").e("4 checkApplianceConnectedToHomeWifi FAILED ${throwable.toLog()}")
            }
            .doOnComplete {
                Timber.tag("WifiPairing").d("4 checkApplianceConnectedToHomeWifi DONE")
            }

        val startPairingTask = sebApplianceCommunicationService.startIotPairing(
            environmentInterface?.dcpUrl?.removePrefix("https://") ?: ""
        )
            .doOnError { throwable ->
                Timber.tag("WifiPairing").e("5 startPairing with deviceCode : FAILED ${throwable.toLog()}")
            }
            .doOnSuccess { deviceCode ->
                Timber.tag("WifiPairing").d("5 startPairing with deviceCode : $deviceCode DONE")
            }

        // andThen subscribes to the next task only after the previous one completes, so a failure
        // at any step skips the later steps and goes straight to onError.
        connectToHomeNetworkTask
            .andThen(checkApplianceConnectedToHomeWifiTask)
            .andThen(startPairingTask)
            .delay(2, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    if (throwable is BleCommunicationException) {
                        val bleCommunicationError = throwable.error
                        // Any BLE error that is not a device error shows the internet page. Device
                        // errors are mapped by status; for example, WIFI_ERR_WRONG_CREDENTIAL
                        // shows the wrong-password page, and any status not listed shows the
                        // generic Wi-Fi page.
                        val pageErrorKey: ErrorPageKeys = if (bleCommunicationError !is DeviceError) {
                            APPLIANCE_CONNECTION_ERROR_INTERNET
                        } else {
                            when (bleCommunicationError.deviceStatusError) {
                                DeviceStatusError.WIFI_ERR_WRONG_CREDENTIAL -> APPLIANCE_CONNECTION_ERROR_WIFI_WRONG_PASSWORD
                                DeviceStatusError.WIFI_ERR_OUT_OF_RANGE -> HOTSPOT_CONNECTION_LOST_ERROR
                                DeviceStatusError.WIFI_ERR_NO_INTERNET_ACCESS -> APPLIANCE_CONNECTION_ERROR_INTERNET
                                else -> APPLIANCE_CONNECTION_ERROR_WIFI
                            }
                        }
                        viewModel.displayErrorPage(pageErrorKey.key)
                    } else {
                        // Throwables not wrapped in BleCommunicationException fall back to the
                        // product connection error page.
                        viewModel.displayErrorPage(PRODUCT_CONNECTION_ERROR.key)
                    }
                },
                onSuccess = {
                    applianceConnectionProgressRelay.acceptProgress(BleConnecting.FinishPairing)
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Clearing the flag first makes any later view model access go to the no-op view model. clear
     * then disposes the running chain, so neither callback runs afterwards.
     */
    override fun stop() {
        isStarted = false
        compositeDisposable.clear()
    }

    /**
     * Null object that lets the error paths call displayErrorPage without checking whether the
     * service is started.
     */
    private class NullViewModel : ApplianceConnectionContract.ViewModel {
        override fun displayErrorPage(pageKey: String) {}
    }
}
