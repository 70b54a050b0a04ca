/*
 * Runs the hotspot connection for over-Wi-Fi pairing as one Completable. connectToDevice gets the
 * connection service from the initializer in the IoT pairing scope and registers this view model
 * as its view contract. It then runs, in order: the pre-hotspot step, recording the phone's
 * internet state (which may clear ssidName), connecting to the product, a short wait before
 * reading the product's SSIDs into ssids, and fetching appliance information. An error in any step
 * except the last fails the whole chain, while the appliance step absorbs its own errors.
 */
package com.zensavo.modpairingiotoverwifi.ui.productconnection

import android.app.Application
import com.zensavo.modcore.extension.is2Dot4GHzFrequency
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.PairingType
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.ProductConnectionContract
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.ProductConnectionInitializerContract
import com.zensavo.modcore.iot.pairing.overwifi.memory.InternetConnectionState
import com.zensavo.modcore.iot.pairing.overwifi.memory.InternetConnectionStateMemory
import com.zensavo.modcore.iot.pairing.overwifi.model.matchWith
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modcore.service.internet.InternetConnectivityReceiver
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

private const val IS_ACTION_BUTTON_VISIBLE_INIT_VALUE = false

class ProductConnectionViewModel constructor(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    pairingApplianceInterface: PairingApplianceInterface,
    val globalFlowInterface: GlobalFlowInterface,
    private val wifiDataSource: PairingIotWifiDataSource,
    private val internetConnectionStateMemory: InternetConnectionStateMemory,
    locationUtils: PairingIotLocationUtils
) :
    OverWifiFragmentViewModel(
        application,
        applianceInterface,
        environmentInterface,
        pairingResourcesInterface,
        eventCollectorInterface,
        pairingApplianceInterface,
        globalFlowInterface,
        locationUtils,
        wifiDataSource
    ),
    ProductConnectionContract.ViewModel {

    private val internetConnectivityReceiver = InternetConnectivityReceiver(environmentInterface.dcpUrl ?: "8.8.8.8")
    /**
     * A lazy Koin injection, resolved on first access, which is the first call to connectToDevice.
     */
    private val productConnectionInitializer: ProductConnectionInitializerContract by
    application.getOrCreateIotPairingScope().inject()

    init {
        // The button stays hidden on this page because the screen advances on its own once the
        // connection chain finishes.
        isActionButtonVisible.set(false)
    }

    override fun getPageKey(): String = PageKeys.PRODUCT_CONNECTION.key

    /**
     * The order matters: storeInternetConnectivityState records the phone's network state before
     * connectToProduct runs, and each step starts only after the previous one completes.
     */
    fun connectToDevice(): Completable =
        productConnectionInitializer.getProductConnectionContractImplementation()
            .doOnError {
                // Only a failure to obtain the service reaches this; errors from later steps just
                // fail the returned Completable.
                actionsListener?.onErrorExitPairing()
            }.flatMapCompletable { productConnectionService ->
                productConnectionService.setViewContract(this)

                productConnectionService.doStuffBeforeToConnectToHotspot()
                    .andThen(storeInternetConnectivityState())
                    .andThen(productConnectionService.connectToProduct())
                    .let { tryToRetrieveListOfAvailableSsids(it) }
                    .andThen(getApplianceInformation())
            }

    /**
     * Contract callback that lets the connection service show an error page through this view
     * model's onError.
     */
    override fun displayErrorPage(pageKey: String) {
        onError(pageKey)
    }

    /**
     * Looks up the service again, asks it for product information and stores the result in the
     * inherited applianceInformation. Any error is logged and turned into completion, so
     * connectToDevice still succeeds and applianceInformation keeps its previous value.
     */
    private fun getApplianceInformation(): Completable {
        return productConnectionInitializer.getProductConnectionContractImplementation()
            .doOnError {
                actionsListener?.onErrorExitPairing()
            }.flatMap { productConnectionService ->
                productConnectionService.getProductInformation()
            }
            .doOnSuccess { applianceInformation ->
                Timber.d("GetApplianceInformation Success -> MACAddress: ${applianceInformation.macAddress}, FirmwareVersion: ${applianceInformation.wifiFirmwareVersion}")
                this@ProductConnectionViewModel.applianceInformation = applianceInformation
            }
            .doOnError {
                Timber.e(it)
            }
            .ignoreElement()
            .onErrorComplete() // TODO : check if it's the best way to proceed if there is an error here
    }

    /**
     * WifiNetwork(ssid) is saved only when internet is reachable, Wi-Fi is connected and
     * getCurrentSsid emits a value; every other case saves Other. For example, internet reachable
     * on Wi-Fi named "Home" saves WifiNetwork("Home"), while reachable internet without Wi-Fi
     * saves Other.
     */
    private fun storeInternetConnectivityState(): Completable {
        return internetConnectivityReceiver
            .isThereInternetConnectivity()
            .flatMapCompletable { isThereInternetConnectivity ->
                (if (isThereInternetConnectivity && wifiDataSource.isWifiConnected())
                    wifiDataSource.getCurrentSsid()
                        .map<InternetConnectionState> { ssid -> InternetConnectionState.WifiNetwork(ssid) }
                        .toSingle(InternetConnectionState.Other)
                else
                    Single.just<InternetConnectionState>(InternetConnectionState.Other))
                    .doOnSuccess {
                        Timber.d("HotspotConnection # defaultMemoryState $it")
                        internetConnectionStateMemory.savedInternetConnectionState = it
                    }
                    .ignoreElement()
            }
            .andThen(processRegisteredSsidNameVerification())
    }

    /**
     * When the flow can provide a Wi-Fi list, ssidName is left untouched. Otherwise ssidName is
     * cleared if it matches the SSID of a Wi-Fi pairing type, or if is2Dot4GHzFrequency is false
     * for the current Wi-Fi. A non-Wi-Fi pairing type makes foundRegisteredSsid null, so only the
     * frequency check applies.
     */
    private fun processRegisteredSsidNameVerification(): Completable =
        if (globalFlowInterface.canProvideWifiList) {
            Timber.d("HotspotConnection # hasWifiScanCapability so complete and do not touch ssidName")
            Completable.complete()
        } else {
            wifiDataSource.getWifiInfo()
                .doOnSuccess { wifiInfo ->
                    val foundRegisteredSsid = (globalFlowInterface.pairingType as? PairingType.Wifi)
                        ?.ssid
                        ?.matchWith(ssidName.orEmpty())

                    if ((foundRegisteredSsid == true) || !wifiInfo.is2Dot4GHzFrequency()) {
                        Timber.d("HotspotConnection # SSID Name reset ($ssidName)")
                        ssidName = null
                    }
                }
                .ignoreElement()
        }

    // Waits a moment after connecting before asking the product for its SSID list
    private fun tryToRetrieveListOfAvailableSsids(connect: Completable) =
        connect
            .delay(500, TimeUnit.MILLISECONDS)
            .andThen(
                productConnectionInitializer.getProductConnectionContractImplementation()
                    .doOnError {
                        actionsListener?.onErrorExitPairing()
                    }.flatMap { productConnectionService ->
                        productConnectionService.getSsids()
                    })
            .doOnSuccess {
                // Stores the product's SSID list in the inherited ssids. Errors from connect, the
                // service lookup or getSsids pass through and fail connectToDevice.
                ssids = it
                Timber.d("ProductConnection # ssids retrieved $ssids")
            }.ignoreElement()
}
