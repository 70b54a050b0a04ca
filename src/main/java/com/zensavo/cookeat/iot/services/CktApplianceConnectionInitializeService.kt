/*
 * Implements the appliance connection initializer contract as a Koin component, so it can be
 * resolved by the pairing code that asks for a connection service.
 */
package com.zensavo.cookeat.iot.services

import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionContract
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionInitializerContract
import io.reactivex.Single
import org.koin.core.component.KoinComponent

class CktApplianceConnectionInitializeService : ApplianceConnectionInitializerContract, KoinComponent {

    override
    fun getApplianceConnectionContractImplementation(): Single<ApplianceConnectionContract.Service> {
        TODO("Not yet implemented")
    }

}
