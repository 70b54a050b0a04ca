package com.zensavo.modcore.iot.pairing.overwifi.applianceconnection

import io.reactivex.Single

/**
 * Interface used to initialize the contract between the appliance connection view model and the
 * service connecting the given appliance.
 */
interface ApplianceConnectionInitializerContract {

    /**
     * The service is delivered asynchronously, so callers must subscribe before they can use it.
     */
    fun getApplianceConnectionContractImplementation(): Single<ApplianceConnectionContract.Service>
}
