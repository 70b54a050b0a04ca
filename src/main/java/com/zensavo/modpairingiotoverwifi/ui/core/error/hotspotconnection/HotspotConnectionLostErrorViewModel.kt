/*
 * Fills the hotspot-connection-lost error screen with its page key, help and retry tracking events
 * and one tip, and inherits all other behaviour from AbsConnectionErrorTipsViewModel. The
 * constructor takes every dependency only to hand it on, in the same order, to the base class. The
 * subclass keeps no state of its own and only overrides the members the base class reads.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.hotspotconnection

import android.app.Application
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.AbsConnectionErrorTipsViewModel
import com.zensavo.modpairingiotoverwifi.usecase.BuildFirebasePairingErrorEventUseCase

/**
 * The arguments go to the base class in declaration order, so adding or reordering a parameter
 * must be matched in the super call below.
 */
class HotspotConnectionLostErrorViewModel(application: Application,
                                          applianceInterface: ApplianceInterface,
                                          environmentInterface: EnvironmentInterface,
                                          pairingResourcesInterface: PairingResourcesInterface,
                                          eventCollectorInterface: PairingIotEventCollectorInterface,
                                          pairingErrorHandler: PairingErrorHandler,
                                          pairingApplianceInterface: PairingApplianceInterface,
                                          globalFlowInterface: GlobalFlowInterface,
                                          buildFirebasePairingErrorEvent: BuildFirebasePairingErrorEventUseCase,
                                          locationUtils: PairingIotLocationUtils,
                                          wifiDataSource: PairingIotWifiDataSource)
    : AbsConnectionErrorTipsViewModel(application,
        applianceInterface,
        environmentInterface,
        pairingResourcesInterface,
        eventCollectorInterface,
        pairingErrorHandler,
        pairingApplianceInterface,
        globalFlowInterface,
        buildFirebasePairingErrorEvent,
        locationUtils,
        wifiDataSource) {
    /**
     * The key comes from the shared ErrorPageKeys dictionary, not from the local PageKeys enum.
     */
    override fun getPageKey(): String =
        ErrorPageKeys.HOTSPOT_CONNECTION_LOST_ERROR.key
    /**
     * Both button events are the hotspot-connection variants, so clicks on this screen are tracked
     * the same as on the hotspot connection error screen.
     */
    override val helpLinkButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.HelpLink = PairingIotCustomEvent.ButtonTouchedInside.HelpLink.Error.HotspotConnection
    override val actionButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.ActionButton = PairingIotCustomEvent.ButtonTouchedInside.ActionButton.Error.HotspotConnectionRetry

    /**
     * The getter builds a new one-item list on each read, so the image is resolved again every
     * time. If getImageResIdFromKey returns null for "APPLIANCE_KEEP_PHONE_CLOSE", the module's
     * own ic_keep_phone_close drawable is used. The advice text always comes from the core
     * module's string resources.
     */
    override val elements: List<AbsConnectionErrorTipsViewModel.ConnectionErrorTipsViewModelData>
        get() = mutableListOf(generateTipsData(getImageResIdFromKey("APPLIANCE_KEEP_PHONE_CLOSE") ?: R.drawable.ic_keep_phone_close, com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_keepclose_product))
}
