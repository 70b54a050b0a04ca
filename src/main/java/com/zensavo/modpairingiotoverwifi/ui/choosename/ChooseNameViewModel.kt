/*
 * Tracks the naming step's input and keeps the action button enabled only while a non-blank
 * nickname is stored. The button starts disabled when the view model is created. On resume it is
 * recomputed from the stored `applianceNickname`. On each text change the trimmed text is stored
 * and the button follows it. The base view model owns `applianceNickname` and
 * `isActionButtonEnabled`, which the fragment also reads to prefill its field.
 */
package com.zensavo.modpairingiotoverwifi.ui.choosename

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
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

internal class ChooseNameViewModel(application: Application,
                                   applianceInterface: ApplianceInterface,
                                   environmentInterface: EnvironmentInterface,
                                   pairingResourcesInterface: PairingResourcesInterface,
                                   eventCollectorInterface: PairingIotEventCollectorInterface,
                                   pairingApplianceInterface: PairingApplianceInterface,
                                   globalFlowInterface: GlobalFlowInterface,
                                   locationUtils: PairingIotLocationUtils,
                                   wifiDataSource: PairingIotWifiDataSource
) : OverWifiFragmentViewModel(application,
        applianceInterface,
        environmentInterface,
        pairingResourcesInterface,
        eventCollectorInterface,
        pairingApplianceInterface,
        globalFlowInterface,
        locationUtils,
        wifiDataSource) {

    init {
        // Disabled at creation, so the button is inactive until a name exists.
        isActionButtonEnabled.set(false)
    }

    /**
     * Runs on ON_RESUME only while this object observes a lifecycle. It re-derives the button
     * state from a nickname that may already be stored, for example "Oven" gives enabled.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun resume() {
        isActionButtonEnabled.set(!applianceNickname.isNullOrEmpty())
    }

    override fun getPageKey() = PageKeys.CHOOSE_NAME.key

    /**
     * Example: "  Oven " is stored as "Oven" and enables the button, while "   " is stored as ""
     * and disables it. A null input changes neither the nickname nor the button.
     */
    fun onApplianceNameChange(content: CharSequence?) {
        if (content != null) {
            val sequence = content.toString().trim()

            applianceNickname = sequence
            isActionButtonEnabled.set(sequence.isNotEmpty())
        }
    }
}
