/*
 * View model of the hotspot warning page, adding only page-specific values to
 * OverWifiFragmentViewModel. Every dependency is forwarded unchanged to the superclass. The
 * superclass also receives the string resource for the action button, taken from
 * modpairingiotcore's R rather than this module's. The class then supplies the help link event and
 * the page key for this page.
 */
package com.zensavo.modpairingiotoverwifi.ui.hotspotconnectionwarning

import android.app.Application
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel

/**
 * Warns the user that the phone is about to join the appliance's own Wi-Fi network; the action
 * button goes on to the connection.
 */
class HotspotConnectionWarningViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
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
    wifiDataSource,
    R.string.pairingiot_hotspotconnectionwarning_next_button
) {

    /**
     * Ties the help link of this page to the HotspotActivation event.
     */
    override val helpLinkButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.HelpLink =
        PairingIotCustomEvent.ButtonTouchedInside.HelpLink.HotspotActivation

    /**
     * Identifies this page by the HOTSPOT_CONNECTION_WARNING entry of PageKeys.
     */
    override fun getPageKey(): String = PageKeys.HOTSPOT_CONNECTION_WARNING.key
}
