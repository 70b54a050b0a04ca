/*
 * Configures the shared connection-error tips view model for an appliance that failed to connect
 * over Wi-Fi. The constructor passes every dependency unchanged to
 * AbsConnectionErrorTipsViewModel, which holds the shared logic. This subclass supplies only the
 * help-link and retry button events, the error page key, and four tips. The tips come in a fixed
 * order: check the password, stay close to the Wi-Fi modem, replug the product, then reset its
 * Wi-Fi. Because elements is a getter, the list and its four image lookups are built again on
 * every read.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.wifi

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
 * Holds no state of its own. All eleven constructor arguments go to the base class in the same
 * order, so a change to the base constructor must be made here as well.
 */
class ApplianceConnectionErrorWifiViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    pairingErrorHandler: PairingErrorHandler,
    pairingApplianceInterface: PairingApplianceInterface,
    globalFlowInterface: GlobalFlowInterface,
    buildFirebasePairingErrorEvent: BuildFirebasePairingErrorEventUseCase,
    locationUtils: PairingIotLocationUtils,
    wifiDataSource: PairingIotWifiDataSource
) : AbsConnectionErrorTipsViewModel(application,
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
     * Event recorded when the help link is touched, specific to the Wi-Fi appliance connection
     * error rather than shared with other error pages.
     */
    override val helpLinkButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.HelpLink =
        PairingIotCustomEvent.ButtonTouchedInside.HelpLink.Error.ApplianceConnectionWifi
    /**
     * Event recorded when the action button is touched, marking it as a retry from this Wi-Fi
     * appliance connection error.
     */
    override val actionButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.ActionButton =
        PairingIotCustomEvent.ButtonTouchedInside.ActionButton.Error.ApplianceConnectionWifiRetry
    /**
     * Returns the key string of ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_WIFI as this screen's
     * page key.
     */
    override fun getPageKey(): String =
        ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_WIFI.key

    // Each tip uses the configured image for its key, or a bundled drawable as fallback
    override val elements: List<ConnectionErrorTipsViewModelData>
        get() = listOf(
            generateTipsData(
                getImageResIdFromKey("ERROR_WIFI_WRONG_PASSWORD") ?: R.drawable.ic_wifi_wrong_pwd,
                com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_checkpassword
            ),
            generateTipsData(
                getImageResIdFromKey("BOX_CONNECTION_ERROR_RESET") ?: R.drawable.ic_wifi_box,
                com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_keepclose_wifimodem
            ),
            generateTipsData(
                getImageResIdFromKey("APPLIANCE_ERROR_UNPLUG") ?: R.drawable.ic_unplug,
                com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_replugproduct
            ),
            generateTipsData(
                getImageResIdFromKey("PRODUCT_CONNECTION_ERROR_RESET") ?: R.drawable.ic_reset_error,
                com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_resetwifi
            )
        )
}
