package com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID

import io.reactivex.Observable

/**
 * Contains contract to handle the wifi selection. Between service and view model.
 */
interface WifiListSelectionContract {

  /**
   * getSsids returns an Observable, not a Single, so it can emit a new list for each refreshClicks
   * event. It is up to the implementation when exitOnError is called.
   */
  interface Service {

    /**
     * Get the ssids of the product.
     */
    fun getSsids(refreshClicks: Observable<Unit>, isRetryEnabled: Boolean, exitOnError: () -> Unit): Observable<List<CommunicationSSID>>
  }

  // Contract used to be able to communicate with the ViewModel
  interface ViewModel {

    /**
     * Navigate to an error page identified by [pageKey].
     *
     * @param pageKey the page identifier to navigate to.
     */
    fun displayErrorPage(pageKey: String)
  }
}
