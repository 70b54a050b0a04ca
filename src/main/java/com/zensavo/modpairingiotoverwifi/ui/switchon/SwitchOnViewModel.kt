/*
 * View model of the switch-on screen. All its behaviour comes from OverWifiFragmentViewModel, and
 * it only supplies the page key that identifies this page.
 */
package com.zensavo.modpairingiotoverwifi.ui.switchon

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

/**
 * The nine dependencies are forwarded to the base class unchanged and in the same order. Any
 * change to the base constructor's parameters must be mirrored here.
 */
internal class SwitchOnViewModel(application: Application,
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
     * The same key for every instance, taken from PageKeys rather than written as a literal
     * string.
     */
    override fun getPageKey(): String {
        return PageKeys.SWITCH_ON.key
    }
}
