/*
 * Defines the BLE counterpart of the product-connection tips screen. It passes the same
 * dependencies to AbsConnectionErrorTipsViewModel and uses the same page key and help-link event
 * as the hotspot variant. It differs only in two ways: it reports BleConnectionRetry for the retry
 * button, and it offers two tips instead of five.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.ble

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
 * Every constructor argument is forwarded to the base class in the same order. None of them is
 * stored as a property here.
 */
class ProductConnectionErrorBleViewModel(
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
     * Returns the same key as the hotspot view model, so this value alone does not mark the screen
     * as BLE.
     */
    override fun getPageKey(): String = ErrorPageKeys.PRODUCT_CONNECTION_ERROR.key

    /**
     * Help-link taps are reported with the hotspot-connection event, as in the other variant.
     */
    override val helpLinkButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.HelpLink = PairingIotCustomEvent.ButtonTouchedInside.HelpLink.Error.HotspotConnection

    /**
     * This is the only tracking value specific to BLE: retries are logged as BleConnectionRetry.
     */
    override val actionButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.ActionButton = PairingIotCustomEvent.ButtonTouchedInside.ActionButton.Error.BleConnectionRetry
    /**
     * A new two-entry list is built on each access. An image falls back to a local drawable when
     * getImageResIdFromKey returns null; for example, a null for PRODUCT_CONNECTION_ERROR_RESET
     * gives R.drawable.ic_appliance_reboot. The first entry pairs the
     * HOTSPOT_CONNECTION_ERROR_REBOOT image key with the replug-product advice text.
     */
    override val elements: List<AbsConnectionErrorTipsViewModel.ConnectionErrorTipsViewModelData>
        get() = mutableListOf(
            generateTipsData(getImageResIdFromKey("HOTSPOT_CONNECTION_ERROR_REBOOT") ?: R.drawable.ic_wifi_remove, com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_replugproduct),
            generateTipsData(getImageResIdFromKey("PRODUCT_CONNECTION_ERROR_RESET") ?: R.drawable.ic_appliance_reboot, com.zensavo.modpairingiotcore.R.string.pairingiot_error_advice_resetproduct)
    )
}
