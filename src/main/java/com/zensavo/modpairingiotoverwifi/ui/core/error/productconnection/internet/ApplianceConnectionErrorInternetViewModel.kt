/*
 * Supplies the internet-access variant of the connection-error tips screen. Every constructor
 * dependency goes straight to the shared base ViewModel. This class fills in only the analytics
 * events for the help link and the retry button, the error page key, and the tips to show. Each
 * tip pairs an image with an advice string. Two of the images are looked up by key first and fall
 * back to bundled drawables.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.internet

import android.app.Application
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.R as CoreR
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.R
import com.zensavo.modpairingiotoverwifi.ui.core.error.tips.AbsConnectionErrorTipsViewModel
import com.zensavo.modpairingiotoverwifi.usecase.BuildFirebasePairingErrorEventUseCase

/**
 * ViewModel providing tips on how to connect to internet
 */
class ApplianceConnectionErrorInternetViewModel(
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
     * These are the events recorded when the help link or the retry action button is touched on
     * this error page.
     */
    override val helpLinkButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.HelpLink = PairingIotCustomEvent.ButtonTouchedInside.HelpLink.Error.ApplianceConnectionInternet
    override val actionButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.ActionButton = PairingIotCustomEvent.ButtonTouchedInside.ActionButton.Error.ApplianceConnectionInternetRetry
    /**
     * The key from ErrorPageKeys that identifies this error page.
     */
    override fun getPageKey(): String =
        ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_INTERNET.key

    /**
     * This is a getter rather than a stored list, so the three tips and their key lookups are
     * rebuilt on every read. Their order is fixed: internet access, no proxy, then keep the Wi-Fi
     * modem close. When getImageResIdFromKey returns null, the local drawable is used instead; for
     * example, no image for "PROXY_CONNECTION_ERROR" gives ic_proxy.
     */
    override val elements: List<ConnectionErrorTipsViewModelData>
        get() = listOf(
            generateTipsData(
                R.drawable.ic_wifi,
                CoreR.string.pairingiot_error_advice_internetaccess
            ),
            generateTipsData(
                getImageResIdFromKey("PROXY_CONNECTION_ERROR")
                    ?: R.drawable.ic_proxy,
                CoreR.string.pairingiot_error_advice_noproxy
            ),
            generateTipsData(
                getImageResIdFromKey("BOX_CONNECTION_ERROR_RESET")
                    ?: R.drawable.ic_wifi_box,
                CoreR.string.pairingiot_error_advice_keepclose_wifimodem
            )
        )
}
