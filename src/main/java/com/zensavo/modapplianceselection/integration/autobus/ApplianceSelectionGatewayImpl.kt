/*
 * Bridges the bus and the appliance selection module. Incoming locale, network, environment and
 * selection packets are split into per-value BehaviorSubjects, and changes to five of those values
 * are merged into configurationChanges. Outgoing user-appliance and kitchenware lists are wrapped
 * in packets and published on the bus. The constructor subscribes to everything before announcing
 * the identity, and it needs no call order from callers.
 */
package com.zensavo.modapplianceselection.integration.autobus

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.data.selection.FullQualifiedUserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.environment.model.DefaultAppliance
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectedPacket
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionMutableGateway
import com.zensavo.modapplianceselection.api.gateway.OwnedApplianceRemote
import com.zensavo.modapplianceselection.api.gateway.ProductDomain
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import okhttp3.OkHttpClient

internal class ApplianceSelectionGatewayImpl(
    private val autoBus: IAutoBus<BusPacket>
) : ApplianceSelectionMutableGateway, BusPassenger<BusPacket> {

    /**
     * These subjects are created with no initial value, so subscribers receive nothing until the
     * matching packet has arrived; after that they replay the latest value.
     */
    override val language: Subject<String> = BehaviorSubject.create<String>()
    override val market: Subject<String> = BehaviorSubject.create<String>()
    override var httpClient: Subject<OkHttpClient> = BehaviorSubject.create<OkHttpClient>()
    override val baseUrl: Subject<String> = BehaviorSubject.create<String>()
    override val draftAppliancesAreAllowed: Subject<Boolean> = BehaviorSubject.create<Boolean>()
    private val isMultiApplianceEnabled: Subject<Boolean> = BehaviorSubject.create<Boolean>()
    override val ownedAppliances: Subject<List<OwnedApplianceRemote>> = BehaviorSubject.create<List<OwnedApplianceRemote>>()
    override val defaultUserAppliances: Subject<Map<String, DefaultAppliance>> = BehaviorSubject.create<Map<String, DefaultAppliance>>()
    /**
     * This is fed only by the combineLatest in hopInTheBus and carries no data, only the signal
     * that the configuration changed.
     */
    override val configurationChanges: Subject<Unit> = BehaviorSubject.create<Unit>()
    override val domainKey: Subject<String> = BehaviorSubject.create<String>()
    override val productDomains: Subject<List<ProductDomain>> = BehaviorSubject.create<List<ProductDomain>>()
    override val appliancesSelected: Relay<ApplianceSelectedPacket> = PublishRelay.create<ApplianceSelectedPacket>()

    private val packetSource = "MOD-Appliance"

    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        // No Unit is emitted until all five sources have a value; after that each distinct change
        // emits once. For example, once all five are set, a LocalePacket that changes both lang
        // and market produces two emissions, one per subject, while a repeated packet with the
        // same values produces none.
        Observable.combineLatest(
            listOf(
                language.distinctUntilChanged(),
                market.distinctUntilChanged(),
                httpClient.distinctUntilChanged(),
                baseUrl.distinctUntilChanged(),
                draftAppliancesAreAllowed.distinctUntilChanged()
            )
        ) {
            Unit
        }
            .subscribe(configurationChanges)
        // A LocalePacket updates both language and market.
        autoBus
            .listen(LocalePacket::class.java)
            .subscribe {
                language.onNext(it.lang)
                market.onNext(it.market)
            }
        autoBus
            .listen(NetworkPacket::class.java)
            .subscribe {
                httpClient.onNext(it.httpClient)
            }
        // The environment packet supplies both the base URL and the domain key.
        autoBus
            .listen(SebEnvPacket::class.java)
            .subscribe {
                baseUrl.onNext(it.envUrl)
                domainKey.onNext(it.domain)
            }
        // Each selection packet overwrites all five values at once, even those that did not
        // change; only draftAppliancesAreAllowed passes through distinctUntilChanged into
        // configurationChanges.
        autoBus
            .listen(ApplianceSelectionPacket::class.java)
            .subscribe {
                draftAppliancesAreAllowed.onNext(it.draftAppliancesAreAllowed)
                isMultiApplianceEnabled.onNext(it.isMultiApplianceEnabled)
                defaultUserAppliances.onNext(it.defaultUserAppliances)
                ownedAppliances.onNext(it.ownedAppliances)
                productDomains.onNext(it.productDomains)
            }
        return identityPacket
    }

    /**
     * Outgoing packets use the "MOD-Appliance" source, not the source string given in
     * identityPacket.
     */
    override fun publishUserAppliancePacket(userAppliances: List<FullQualifiedUserAppliance>) =
        autoBus.publish(
            UserAppliancePacket(
                userAppliance = userAppliances,
                packetSource = packetSource
            )
        )

    /**
     * This does not touch the bus; the packet only reaches subscribers of the appliancesSelected
     * relay, and a PublishRelay does not replay it to later subscribers.
     */
    override fun publishAppliancesSelectedPacket(applianceSelectedPacket: ApplianceSelectedPacket) {
        appliancesSelected.accept(applianceSelectedPacket)
    }

    override fun publishKitchenwarePacket(allKitchenwareByUserAppliances: List<Kitchenware>, userKitchenware: List<UserKitchenware>) =
        autoBus.publish(
            KitchenwarePacket(
                allKitchenwareByUserAppliances = allKitchenwareByUserAppliances,
                userKitchenware = userKitchenware,
                packetSource = packetSource
            )
        )

    /**
     * The subject is private and returned through this function.
     */
    override fun isMultiApplianceEnabled(): Subject<Boolean> = isMultiApplianceEnabled

    /**
     * This getter builds a new packet on each read. It lists the four packet types listened to in
     * hopInTheBus and the two published by the publish methods.
     */
    private val identityPacket: IdentityPacket
        get() = IdentityPacket(
            acceptedPackets = listOf(
                LocalePacket::class.java,
                NetworkPacket::class.java,
                SebEnvPacket::class.java,
                ApplianceSelectionPacket::class.java
            ),
            createdPackets = listOf(
                UserAppliancePacket::class.java,
                KitchenwarePacket::class.java
            ),
            packetSource = "MOD-ApplianceSelection"
        )

}
