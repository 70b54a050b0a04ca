package com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection

import io.reactivex.Single

/**
 * Interface used to initialize the contract between a view (activity or fragment), a ViewModel and the given product service.
 */
interface ProductConnectionInitializerContract {

    /**
     * The service is delivered asynchronously, so callers must subscribe before they can use it.
     */
    fun getProductConnectionContractImplementation(): Single<ProductConnectionContract.Service>
}
