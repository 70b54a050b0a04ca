/*
 * Bridges the bus and the legal feature in both directions. When constructed, it listens for
 * legal, locale, environment and app info packets and passes their fields into six
 * BehaviorSubjects, so readers get the latest known value. It then publishes an identity packet
 * that lists those four packet types as accepted and TrackerPacket as created. publishTrackers
 * works the other way, turning the user's selected trackers into a TrackerPacket that
 * DataTrackingGatewayImpl listens for.
 */
package com.zensavo.moddatatracking.integration.autobus

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.AppInfoPacket
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.moddatatracking.api.legal.data.Tracker
import com.zensavo.moddatatracking.api.legal.data.extension.getByKey
import com.zensavo.moddatatracking.api.legal.gateway.LegalMutableGateway
import io.reactivex.subjects.BehaviorSubject

/**
 * The [autoBus] parameter must be injected for this class to hop in the bus
 */
class LegalGatewayImpl(val autoBus: IAutoBus<BusPacket>) : LegalMutableGateway, BusPassenger<BusPacket> {
    private val packetSource = "MOD-LegalDataTracking"

    /**
     * Each subject stays empty until its source packet arrives, and after that it replays the most
     * recent value.
     */
    override val legalBaseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val apiKey: BehaviorSubject<String> = BehaviorSubject.create()
    override val legalWebViewVersion: BehaviorSubject<String> = BehaviorSubject.create()
    override val country: BehaviorSubject<String> = BehaviorSubject.create()
    override val lang: BehaviorSubject<String> = BehaviorSubject.create()
    override val appVersion: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(LegalPacket::class.java)
            .subscribe {
                legalBaseUrl.onNext(it.legalBaseUrl)
                legalWebViewVersion.onNext(it.legalWebViewVersion)
            }

        autoBus.listen(LocalePacket::class.java)
            .subscribe {
                // The locale's region is stored as the country.
                country.onNext(it.region)
                lang.onNext(it.lang)
            }

        autoBus.listen(SebEnvPacket::class.java)
            .subscribe {
                apiKey.onNext(it.apiKey)
            }

        autoBus.listen(AppInfoPacket::class.java)
            .subscribe {
                appVersion.onNext(it.appVersion)
            }

        return buildIdentityPacket()
    }

    /**
     * These lists must match the listeners registered in hopInTheBus and the packet sent by
     * publishTrackers.
     */
    private fun buildIdentityPacket() = IdentityPacket(
        acceptedPackets = listOf(
            LegalPacket::class.java,
            LocalePacket::class.java,
            SebEnvPacket::class.java,
            AppInfoPacket::class.java
        ),
        createdPackets = listOf(TrackerPacket::class.java),
        packetSource = packetSource
    )

    override fun publishTrackers(selectedTrackers: List<Tracker>) {
        // Each flag is looked up in the selection by its category key, and the keys match the
        // TrackerPacket field names.
        val packet = TrackerPacket(
            advertising = selectedTrackers.getByKey("advertising"),
            custom = selectedTrackers.getByKey("custom"),
            audience = selectedTrackers.getByKey("audience"),
            packetSource = packetSource
        )
        autoBus.publish(packet)
    }
}
