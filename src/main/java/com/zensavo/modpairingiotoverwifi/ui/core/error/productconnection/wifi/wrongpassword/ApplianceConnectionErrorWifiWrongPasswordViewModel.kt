/*
 * Backs the wrong-password error screen by extending the shared over-Wi‑Fi error view model and
 * passing every dependency on to it. It overrides the page key and the action-button event for
 * this page. It also builds the fixed list of two tips the fragment displays, each as image and
 * string resource ids, so the text is resolved later with the fragment's context.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.wifi.wrongpassword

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
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentErrorViewModel
import com.zensavo.modpairingiotoverwifi.usecase.BuildFirebasePairingErrorEventUseCase

/**
 * ViewModel for [ApplianceConnectionErrorWifiWrongPasswordFragment]
 *
 * @param applianceInterface Access to [ApplianceInterface]
 */

internal class ApplianceConnectionErrorWifiWrongPasswordViewModel(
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
) : OverWifiFragmentErrorViewModel(
    application,
    applianceInterface,
    environmentInterface,
    pairingResourcesInterface,
    eventCollectorInterface,
    pairingErrorHandler,
    pairingApplianceInterface,
    globalFlowInterface,
    buildFirebasePairingErrorEvent = buildFirebasePairingErrorEvent,
    locationUtils = locationUtils,
    wifiDataSource = wifiDataSource
) {

    /**
     * Override naming the custom event that identifies this page's action button, here the
     * appliance-connection Wi‑Fi retry action.
     */
    override val actionButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.ActionButton =
        PairingIotCustomEvent.ButtonTouchedInside.ActionButton.Error.ApplianceConnectionWifiRetry

    /**
     * Returns the key string of the wrong-password entry in ErrorPageKeys as this page's key.
     */
    override fun getPageKey() = ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_WIFI_WRONG_PASSWORD.key

    /**
     * Builds a new list on each call, always with exactly two tips in this order: first the tip
     * whose string is named for keeping close to the Wi‑Fi modem, then the one named for checking
     * the password.
     */
    fun getElements(): List<ConnectionErrorWrongPasswordTip> {
        // The first image comes from getImageResIdFromKey with the given key; when that returns
        // null, the module's ic_wifi_box drawable is used. The second tip always uses ic_lock.
        return listOf(
            ConnectionErrorWrongPasswordTip(
                imageResId = getImageResIdFromKey("BOX_CONNECTION_ERROR_RESET")
                    ?: R.drawable.ic_wifi_box,
                instructionResourceId = com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_keepclose_wifimodem
            ),
            ConnectionErrorWrongPasswordTip(
                imageResId = R.drawable.ic_lock,
                instructionResourceId = com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_checkpassword
            )
        )
    }

    /**
     * Plain pair of resource ids. instructionResourceId refers to a string in the pairing core
     * module's R, not this module's, and is turned into text only in the fragment.
     */
    data class ConnectionErrorWrongPasswordTip(
        val imageResId: Int,
        val instructionResourceId: Int
    )
}
