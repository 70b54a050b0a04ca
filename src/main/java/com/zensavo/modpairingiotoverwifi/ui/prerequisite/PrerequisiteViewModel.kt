/*
 * Supplies the state for the prerequisites page on top of OverWifiFragmentViewModel, passing every
 * injected dependency straight to the base class. It exposes the prerequisite texts from the
 * global flow and identifies itself with the PREREQUISITES page key. At construction it hides the
 * progression indicator and sets the action button label.
 */
package com.zensavo.modpairingiotoverwifi.ui.prerequisite

import android.app.Application
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel

internal class PrerequisiteViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    pairingApplianceInterface: PairingApplianceInterface,
    globalFlowInterface: GlobalFlowInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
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
) {
    /**
     * Captured once when the view model is built. If globalFlowInterface later returns a different
     * list, this property does not pick it up; the fragment submits this snapshot to its adapter.
     */
    val prerequisites: List<CharSequence> = globalFlowInterface.prerequisites

    override fun getPageKey(): String =
        PageKeys.PREREQUISITES.key

    /**
     * Runs after the base constructor, so the inherited isProgressionVisible and
     * actionButtonTextResourceId already exist. The label resource comes from the core pairing
     * module's R, not this module's.
     */
    init {
        isProgressionVisible.set(false)
        actionButtonTextResourceId.value = R.string.pairingiot_introduction_button_title
    }
}
