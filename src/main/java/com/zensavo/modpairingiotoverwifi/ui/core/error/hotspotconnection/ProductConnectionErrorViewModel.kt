/*
 * Configures a connection-error tips screen by filling in the values that
 * AbsConnectionErrorTipsViewModel leaves open: a page key, the analytics events for the help link
 * and the retry button, and an ordered list of tips. Each tip pairs an image with an advice
 * string. All eleven constructor arguments go straight to the base class in the same order. This
 * subclass only answers those hooks and holds no logic of its own.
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
 * Of the constructor arguments, only globalFlowInterface is also kept as a property here. Every
 * argument, including that one, is handed to the base constructor.
 */
class ProductConnectionErrorViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    pairingErrorHandler: PairingErrorHandler,
    pairingApplianceInterface: PairingApplianceInterface,
    private val globalFlowInterface: GlobalFlowInterface,
    buildFirebasePairingErrorEvent: BuildFirebasePairingErrorEventUseCase,
    locationUtils: PairingIotLocationUtils,
    wifiDataSource: PairingIotWifiDataSource
) : AbsConnectionErrorTipsViewModel(
    application,
    applianceInterface,
    environmentInterface,
    pairingResourcesInterface,
    eventCollectorInterface,
    pairingErrorHandler,
    pairingApplianceInterface,
    globalFlowInterface,
    buildFirebasePairingErrorEvent,
    locationUtils,
    wifiDataSource
) {

    /**
     * Returns ErrorPageKeys.PRODUCT_CONNECTION_ERROR. The BLE view model returns this same key, so
     * the key alone does not tell the two screens apart.
     */
    override fun getPageKey(): String = ErrorPageKeys.PRODUCT_CONNECTION_ERROR.key

    /**
     * This analytics event is reported for help-link taps and is set to the hotspot-connection
     * help event.
     */
    override val helpLinkButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.HelpLink = PairingIotCustomEvent.ButtonTouchedInside.HelpLink.Error.HotspotConnection

    /**
     * The retry button reports HotspotConnectionRetry. This is one of the points where this screen
     * differs from the BLE variant, which reports BleConnectionRetry.
     */
    override val actionButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.ActionButton = PairingIotCustomEvent.ButtonTouchedInside.ActionButton.Error.HotspotConnectionRetry

    /**
     * Because this is a getter, a new list of five tips is built on every read, in list order.
     * Each image is first looked up by a string key through getImageResIdFromKey. When that lookup
     * returns null, the elvis operator uses this module's bundled drawable instead; for example, a
     * null for APPLIANCE_GENERAL_POPUP gives R.drawable.ic_popup. The advice texts are string
     * resources from the core module, which is why that R is fully qualified.
     */
    override val elements: List<AbsConnectionErrorTipsViewModel.ConnectionErrorTipsViewModelData>
        get() = mutableListOf(
            generateTipsData(getImageResIdFromKey("APPLIANCE_GENERAL_POPUP") ?: R.drawable.ic_popup, com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_appliance_inactive),
            generateTipsData(getImageResIdFromKey("APPLIANCE_KEEP_PHONE_CLOSE") ?: R.drawable.ic_keep_phone_close, com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_keepclose_product),
            generateTipsData(getImageResIdFromKey("APPLIANCE_ERROR_RESET_PRODUCT") ?: R.drawable.ic_reset_product, com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_resetproduct),
            generateTipsData(getImageResIdFromKey("APPLIANCE_ERROR_UNPLUG") ?: R.drawable.ic_unplug, com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_replugproduct),
            generateTipsData(getImageResIdFromKey("APPLIANCE_ERROR_PHONE_RESTART") ?: R.drawable.ic_smartphone_restart, com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_restartphone)
        )
}
