/*
 * Bridges bus packets into Rx subjects. On construction it listens for marketing-cloud init
 * results and app info packets, pushes their values into status and appVersionName, and publishes
 * its identity packet. Both subjects are BehaviorSubjects, so late subscribers still receive the
 * latest value.
 */
package com.zensavo.cookeat.marketingcloud.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.AppInfoPacket
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.SFMCPacket

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

class InitSFMCGatewayImpl(autoBus: IAutoBus<BusPacket>) : InitSFMCGateway, BusPassenger<BusPacket> {

    override val status: Subject<Boolean> = BehaviorSubject.create()
    override val appVersionName: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * This block must stay after the subject properties, because properties initialise in
     * declaration order and the listeners registered here write into them.
     */
    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(SFMCPacket::class.java).subscribe {
            status.onNext(it.initSuccess)
        }

        autoBus.listen(AppInfoPacket::class.java).subscribe {
            appVersionName.onNext(it.appVersion)
        }
        return getIdentityPacket()
    }

    /**
     * Lists the same two packet classes that hopInTheBus listens for, with an empty second list
     * and the name InitSFMC.
     */
    private fun getIdentityPacket(): IdentityPacket {
        return IdentityPacket(
            listOf(
                SFMCPacket::class.java,
                AppInfoPacket::class.java
            ),
            emptyList(),
            "InitSFMC"
        )
    }
}
