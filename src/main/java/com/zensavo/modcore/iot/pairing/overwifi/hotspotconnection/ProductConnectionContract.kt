package com.zensavo.modcore.iot.pairing.overwifi.hotspotconnection

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationApplianceInformation
import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Contains contract to handle the product connection. Between service and view model.
 */
interface ProductConnectionContract {

    /**
     * Results come back as RxJava Single or Completable values, which report failure through
     * onError. Error pages go through the ViewModel contract given to setViewContract, not through
     * these streams.
     */
    interface Service {
      /**
       * Get the ssids of the product.
       */
      fun getSsids(): Single<List<CommunicationSSID>>

      /**
       * Get the product information
       */
      fun getProductInformation(): Single<CommunicationApplianceInformation>

      /**
       * Do some actions before the actual connection.
       */
      fun doStuffBeforeToConnectToHotspot(): Completable

      /**
       * Connect to product
       */
      fun connectToProduct(): Completable

      /**
       * Disconnect from product
       */
      fun disconnect(): Completable
      /**
       * Set the ViewModel to use to communicate with the back of the load page.
       * @param viewModel view model to set.
       */
      fun setViewContract(viewModel: ViewModel)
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
