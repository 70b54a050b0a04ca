/*
 * Configures the shared pairing fragment view model for the success page. The constructor only
 * forwards its dependencies and a fixed set of arguments to the base class. The one override
 * supplies the page key.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.ui.pairaccountwithappliance.success

import android.app.Application
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys

/**
 * Arguments are passed by position, so order matters. The base class takes
 * pairingApplianceInterface before eventCollectorInterface, the reverse of this constructor's
 * order. The string resource comes from the core pairing module's R, not from this module's. The
 * literal null and boolean values are fixed for this page.
 */
internal class PairAccountWithApplianceSuccessViewModel(application: Application,
                                                        applianceInterface: ApplianceInterface,
                                                        environmentInterface: EnvironmentInterface,
                                                        pairingResourcesInterface: PairingResourcesInterface,
                                                        eventCollectorInterface: PairingIotEventCollectorInterface,
                                                        pairingApplianceInterface: PairingApplianceInterface) :
        PairingIotFragmentViewModel(application,
                applianceInterface,
                environmentInterface,
                pairingResourcesInterface,
                pairingApplianceInterface,
                eventCollectorInterface,
                R.string.pairingiot_congratulation_button_title,
                null,
                false,
                true,
                false) {

    /**
     * Reports this page under the PAIRING_SUCCESS key.
     */
    override fun getPageKey() = PageKeys.PAIRING_SUCCESS.key
}
