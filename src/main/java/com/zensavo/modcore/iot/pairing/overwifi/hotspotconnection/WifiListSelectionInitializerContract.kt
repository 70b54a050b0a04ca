package com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection

import io.reactivex.Single

/**
 * Interface used to initialize the contract between a view (activity or fragment), a ViewModel and the given product service.
 */
interface WifiListSelectionInitializerContract {

  /**
   * The service is delivered asynchronously, so callers must subscribe to get it.
   */
  fun getWifiListSelectionContractImplementation(): Single<WifiListSelectionContract.Service>
}
