/*
 * Backs the find-pairing-code screen by extending OverWifiFragmentViewModel and implementing
 * ApplianceConnectionContract.ViewModel. Every constructor dependency is forwarded to the
 * superclass. This class adds only three things: the page key, the action button text set once at
 * construction, and an error-page handler that does nothing.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.ui.findpairingcode

import android.app.Application
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionContract
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel

internal class FindPairingCodeViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    private val pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    pairingApplianceInterface: PairingApplianceInterface,
    globalFlowInterface: GlobalFlowInterface,
    locationUtils: PairingIotLocationUtils,
    wifiDataSource: PairingIotWifiDataSource
) : OverWifiFragmentViewModel(
    application,
    applianceInterface,
    environmentInterface,
    pairingResourcesInterface,
    eventCollectorInterface,
    pairingApplianceInterface,
    globalFlowInterface,
    locationUtils,
    wifiDataSource
), ApplianceConnectionContract.ViewModel {

    /**
     * Returns the key of PageKeys.FIND_PAIRING_CODE, which identifies this page.
     */
    override fun getPageKey(): String =
        PageKeys.FIND_PAIRING_CODE.key

    init {
        // The init block runs after the superclass constructor, so actionButtonTextResourceId
        // already exists here and the button shows the association-code title from the start.
        actionButtonTextResourceId.value = R.string.pairingiot_associationcode_button_title
    }

    /**
     * Ignores pageKey, so calling this on this screen has no effect.
     */
    override fun displayErrorPage(pageKey: String) {
        // Intentionally left empty
    }
}
