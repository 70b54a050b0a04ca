/*
 * No-op view model; while stopped, the connection service sends errors here, so they are dropped.
 */
package com.zensavo.modiotseb.pairing.applianceconnection

import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionContract

internal class NullViewModel : ApplianceConnectionContract.ViewModel {
    override fun displayErrorPage(pageKey: String) {
        // Empty function
    }
}
