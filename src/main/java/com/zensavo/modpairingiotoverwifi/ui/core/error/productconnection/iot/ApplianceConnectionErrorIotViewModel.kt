/*
 * Supplies the values for the IoT appliance connection error tips page: a page key, the event for
 * the action button and four tip entries. Every constructor dependency goes straight to the base
 * view model. This class only overrides the values that the base class reads.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.iot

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
 * Arguments are handed to the base class in the same order and not stored here, so any added
 * dependency must appear in both parameter lists.
 */
internal class ApplianceConnectionErrorIotViewModel(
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
     * Returns the key string of the APPLIANCE_CONNECTION_ERROR_IOT entry, not the entry itself.
     */
    override fun getPageKey() = ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_IOT.key

    /**
     * The base class uses this event value for touches on the action button.
     */
    override val actionButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.ActionButton =
        PairingIotCustomEvent.ButtonTouchedInside.ActionButton.Error.ApplianceConnectionIotRetry

    /**
     * The custom getter builds a new list on every read, so the image lookups run again each time.
     * Any lookup may return null, and then the module's bundled drawable is used; for example, if
     * nothing matches "DATA_CONNECTION_ERROR", ic_smartphone_data is used. The tips are produced
     * in the order listed here.
     */
    override val elements: List<ConnectionErrorTipsViewModelData>
        get() = listOf(
        generateTipsData(
            getImageResIdFromKey("WIFI_HOME_CONNECTION_ERROR") ?: R.drawable.ic_wifi,
            com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_wifiautoconnection
        ),
        generateTipsData(
            getImageResIdFromKey("DATA_CONNECTION_ERROR") ?: R.drawable.ic_smartphone_data,
            com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_mobiledata
        ),
        generateTipsData(
            getImageResIdFromKey("APPLIANCE_ERROR_UNPLUG") ?: R.drawable.ic_unplug,
            com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_replugproduct
        ),
        generateTipsData(
            getImageResIdFromKey("APPLIANCE_ERROR_RESET_PRODUCT") ?: R.drawable.ic_reset_product,
            com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_resetproduct
        )
    )
}
