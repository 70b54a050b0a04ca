/*
 * Base view model for the connection tips error screen. Subclasses supply the tips, each an image
 * drawable id paired with an instruction string id, which the fragment turns into list rows. Every
 * dependency passes straight through to the shared over-Wi-Fi error view model, and construction
 * sets the action button label to the retry text.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.error.tips

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentErrorViewModel
import com.zensavo.modpairingiotoverwifi.usecase.BuildFirebasePairingErrorEventUseCase

abstract class AbsConnectionErrorTipsViewModel(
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
     * The fragment reads this once in onViewCreated and shows entries in list order, so later
     * changes are not reflected on that screen.
     */
    abstract val elements: List<ConnectionErrorTipsViewModelData>

    init {
        // The base init runs before any subclass init, so a subclass can still replace this retry
        // label in its own init block.
        actionButtonTextResourceId.value = R.string.pairingiot_error_retry_button
    }

    /**
     * Generates the data of one tip
     * @param imageResId Resource id of the image associated with the instruction.
     * @param instructionResId Resource id of the instruction to display.
     */
    internal fun generateTipsData(
        @DrawableRes imageResId: Int,
        @StringRes instructionResId: Int): ConnectionErrorTipsViewModelData {
        // The ids are stored as given and are only resolved when the fragment builds its adapter
        // beans.
        return ConnectionErrorTipsViewModelData(imageResId, instructionResId)
    }

    /**
     * Holds raw resource ids rather than text, so it needs no context. Equality compares both ids.
     */
    data class ConnectionErrorTipsViewModelData(
        val imageResId: Int,
        val instructionResourceId: Int
    )
}
