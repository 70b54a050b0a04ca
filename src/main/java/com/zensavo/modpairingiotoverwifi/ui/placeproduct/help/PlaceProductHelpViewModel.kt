/*
 * Backs the place-product help page. The view model has no inputs or outputs of its own and
 * forwards all nine dependencies to OverWifiFragmentViewModel. It hides the shared action button
 * and progression indicator on creation and reports the PLACE_PRODUCT_HELP page key.
 * PlaceProductHelpFragment obtains it through Koin and calls the inherited updateImageOrAnimation
 * on it each time the fragment resumes.
 */
package com.zensavo.modpairingiotoverwifi.ui.placeproduct.help

import android.app.Application

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel

internal class PlaceProductHelpViewModel(application: Application,
                                         applianceInterface: ApplianceInterface,
                                         environmentInterface: EnvironmentInterface,
                                         pairingResourcesInterface: PairingResourcesInterface,
                                         eventCollectorInterface: PairingIotEventCollectorInterface,
                                         pairingApplianceInterface: PairingApplianceInterface,
                                         globalFlowInterface: GlobalFlowInterface,
                                         locationUtils: PairingIotLocationUtils,
                                         wifiDataSource: PairingIotWifiDataSource) :
        OverWifiFragmentViewModel(application,
                applianceInterface,
                environmentInterface,
                pairingResourcesInterface,
                eventCollectorInterface,
                pairingApplianceInterface,
                globalFlowInterface,
                locationUtils,
                wifiDataSource) {

    /**
     * Runs after the OverWifiFragmentViewModel constructor has finished, so these two flags
     * replace whatever values the base class gave them. Both stay false unless other code sets
     * them again.
     */
    init {
        isActionButtonVisible.set(false)
        isProgressionVisible.set(false)
    }

    /**
     * Uses a key separate from PlaceProductViewModel's PLACE_PRODUCT, so the base class receives a
     * different identifier for the help page than for the screen itself.
     */
    override fun getPageKey(): String {
        return PageKeys.PLACE_PRODUCT_HELP.key
    }
}
