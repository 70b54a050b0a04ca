package com.zensavo.modcore.iot.pairing.overwifi.applianceconnection

import com.jakewharton.rxrelay2.Relay

/**
 * Contains contract to handle the appliance connection. Between service and view model.
 */
interface ApplianceConnectionContract {

    /**
     * Progress is reported only through the relay passed to start. Errors are reported by
     * navigating through the view contract given to setViewContract. stop ends both the processes
     * and the streams.
     */
    interface Service {
        /**
         * Start connection process
         * @param ssid ssid to give to the product
         * @param password Wi-Fi password to give to the product
         * @param applianceConnectionProgressRelay Relay to publish the [ApplianceConnectionProgress]
         */
        fun start(ssid: String, password: String, applianceConnectionProgressRelay: Relay<ApplianceConnectionProgress>)

        /**
         * Stop the processes and the streams.
         */
        fun stop()

        /**
         * Set the ViewModel to use to communicate with the back of the load page.
         * @param viewModel view model to set.
         */
        fun setViewContract(viewModel: ApplianceConnectionContract.ViewModel)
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
