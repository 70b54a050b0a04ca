/*
 * Supplies the pairing module with the appliance connection service that fits the pairing type
 * chosen for the current flow. Every dependency comes from the shared IoT pairing Koin scope,
 * which is created or reused on first access. The choice is made inside `Single.defer`, so it
 * reads the pairing type at subscription time rather than when the method is called. BLE gets the
 * BLE connection service, and every other pairing type gets the hotspot-based connection service.
 */
package com.zensavo.cookeat.iot

import com.google.gson.Gson
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.PairingType
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionContract
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionInitializerContract
import com.zensavo.modcore.iot.pairing.overwifi.memory.InternetConnectionStateMemory
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modiotseb.pairing.applianceconnection.SebApplianceConnectionService
import com.zensavo.modiotseb.pairing.applianceconnection.ble.SebBleApplianceConnectionService
import com.zensavo.modiotseb.pairing.applianceconnection.service.SebIotCommunicationService
import com.zensavo.modiotseb.pairing.ble.SebBleCommunicationService
import com.zensavo.modiotseb.pairing.hotspot.SebHotspotCommunicationService
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope

import io.reactivex.Single

import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope

/**
 * Provides the appliance connection service matching the current pairing type (BLE or hotspot).
 */
class CktApplianceConnectionInitializerService : ApplianceConnectionInitializerContract, KoinComponent {

    /**
     * Resolved lazily, so the pairing scope is only created or fetched the first time a property
     * below needs it.
     */
    private val iotPairingScope: Scope by lazy { getOrCreateIotPairingScope() }
    /**
     * Holds the pairing type that decides which service is built, so it has to be set in the scope
     * before subscription.
     */
    private val globalFlowInterface: GlobalFlowInterface by lazy { iotPairingScope.get() }
    /**
     * Used only by the BLE branch; the hotspot branch fetches its own `EnvironmentInterface` from
     * the scope.
     */
    private val environmentInterface: EnvironmentInterface by lazy { iotPairingScope.get() }

    /**
     * Each subscription builds a new service instance; nothing is cached between calls.
     */
    override fun getApplianceConnectionContractImplementation(): Single<ApplianceConnectionContract.Service> =
            Single.defer {
                // Compared by equality, so only the `BLE` value takes this branch. `Wifi` and
                // `Standalone` both go to the hotspot branch.
                if (globalFlowInterface.pairingType == PairingType.BLE) {
                    // The explicit type argument widens the concrete class to the contract type,
                    // so both branches return the same `Single` type.
                    Single.just<ApplianceConnectionContract.Service>(
                            SebBleApplianceConnectionService(
                                    iotPairingScope.get<SebBleCommunicationService>(),
                                    environmentInterface))
                } else {
                    // All ten collaborators are looked up in the pairing scope at this moment. A
                    // missing definition makes `get` throw inside `defer`, and the `Single` then
                    // signals that error instead of a value.
                    Single.just<ApplianceConnectionContract.Service>(SebApplianceConnectionService(
                            iotPairingScope.get<ApplianceInterface>(),
                            iotPairingScope.get<PairingApplianceInterface>(),
                            iotPairingScope.get<SebHotspotCommunicationService>(),
                            iotPairingScope.get<EnvironmentInterface>(),
                            iotPairingScope.get<SebIotCommunicationService>(),
                            iotPairingScope.get<GlobalFlowInterface>(),
                            iotPairingScope.get<PairingIotWifiDataSource>(),
                            iotPairingScope.get<PairingErrorHandler>(),
                            iotPairingScope.get<InternetConnectionStateMemory>(),
                            iotPairingScope.get<Gson>()))
                }
            }
}
