/*
 * Hands the pairing module the product connection service and the Wi-Fi list selection service
 * that match the current pairing type. One class implements both initializer contracts, and both
 * read the pairing type from the same `GlobalFlowInterface` in the shared pairing scope. Each
 * method wraps its choice in `Single.defer`, so the type is read when the returned `Single` is
 * subscribed, and each subscription builds a new service. The error handler is fetched with
 * `getOrNull`, so a scope without one passes `null` instead of failing.
 */
package com.zensavo.cookeat.iot

import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.PairingType
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.ProductConnectionContract
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.ProductConnectionInitializerContract
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.WifiListSelectionContract
import com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection.WifiListSelectionInitializerContract
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationApplianceInformation
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID
import com.zensavo.modiotseb.pairing.ble.SebBleCommunicationService
import com.zensavo.modiotseb.pairing.ble.SebBleProductConnectionService
import com.zensavo.modiotseb.pairing.ble.SebBleWifiListSelectionService
import com.zensavo.modiotseb.pairing.hotspot.SebHotspotCommunicationService
import com.zensavo.modiotseb.pairing.hotspot.SebHotspotProductConnectionService
import com.zensavo.modiotseb.pairing.hotspot.SebHotspotWifiListSelectionService
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope

import io.reactivex.Completable
import io.reactivex.Single

import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

/**
 * Built once by the module builder and registered for both initializer roles.
 */
class CktInitializerServiceContract : ProductConnectionInitializerContract, WifiListSelectionInitializerContract, KoinComponent {
    private val iotPairingScope: Scope by lazy { getOrCreateIotPairingScope() }
    /**
     * Lazy, so the pairing scope and its `GlobalFlowInterface` are only resolved when one of the
     * methods first runs.
     */
    private val globalFlowInterface: GlobalFlowInterface by lazy { iotPairingScope.get() }

    /**
     * Uses a `when` over the pairing type. BLE is matched by value, while `Wifi` is matched with
     * `is` because it is a class carrying the hotspot SSID and password.
     */
    override fun getProductConnectionContractImplementation(): Single<ProductConnectionContract.Service> = Single.defer {
        Single.just(
            when (globalFlowInterface.pairingType) {
                // The BLE product connection talks only through the BLE communication service.
                PairingType.BLE -> SebBleProductConnectionService(iotPairingScope.get<SebBleCommunicationService>(),
                    iotPairingScope.getOrNull<PairingErrorHandler>())
                is PairingType.Wifi -> SebHotspotProductConnectionService(iotPairingScope.get<SebHotspotCommunicationService>(),
                    iotPairingScope.get<PairingIotWifiDataSource>(), iotPairingScope.get<GlobalFlowInterface>(),
                    iotPairingScope.getOrNull<PairingErrorHandler>())
                else -> object : ProductConnectionContract.Service {
                    override fun setViewContract(viewModel: ProductConnectionContract.ViewModel) {
                    // nothing to do
                    }

                    // Each data or connection method throws synchronously when called, rather than
                    // returning an error `Single` or `Completable`, so callers must not reach
                    // these steps for this pairing type.
                    override fun getProductInformation(): Single<CommunicationApplianceInformation> {
                        throw IllegalStateException("getProductInformation can't be called")
                    }

                    override fun doStuffBeforeToConnectToHotspot(): Completable {
                        throw IllegalStateException("doStuffBeforeToConnectToHotspot can't be called")
                    }

                    override fun getSsids(): Single<List<CommunicationSSID>> {
                        throw IllegalStateException("getSsids can't be called")
                    }

                    override fun connectToProduct(): Completable {
                        throw IllegalStateException("connectToProduct can't be called")
                    }

                    // Completes at once, so tearing down a standalone flow never fails.
                    override fun disconnect(): Completable = Completable.complete()
                }
            }
        )
    }

    /**
     * Has only two branches: BLE gets the BLE list service, and every other type, `Standalone`
     * included, gets the hotspot list service.
     */
    override fun getWifiListSelectionContractImplementation(): Single<WifiListSelectionContract.Service> = Single.defer {
        Single.just(
            if (globalFlowInterface.pairingType == PairingType.BLE) {
                // Passes the cached `globalFlowInterface`, while the hotspot branch fetches it
                // from the scope again.
                SebBleWifiListSelectionService(iotPairingScope.get<SebBleCommunicationService>(), globalFlowInterface,
                    iotPairingScope.getOrNull<PairingErrorHandler>())
            } else {
                // Builds the list service for the hotspot path from the Wi-Fi data source, the
                // hotspot communication service and the flow state.
                SebHotspotWifiListSelectionService(iotPairingScope.get<PairingIotWifiDataSource>(),
                    iotPairingScope.get<SebHotspotCommunicationService>(), iotPairingScope.get<GlobalFlowInterface>(),
                    iotPairingScope.getOrNull<PairingErrorHandler>())
            }
        )
    }
}
