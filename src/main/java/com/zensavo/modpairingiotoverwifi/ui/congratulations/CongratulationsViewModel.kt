/*
 * Adds the congratulations page's specifics to OverWifiFragmentViewModel. It passes the base its
 * dependencies plus the button-title string, and names the page key and the action-button event.
 * On construction it reports any error recorded in the PairingErrorHandler as one event, flagged
 * as a success. It then clears the handler's error stack whether or not anything was reported.
 */
package com.zensavo.modpairingiotoverwifi.ui.congratulations

import android.app.Application
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.ui.core.viewmodel.OverWifiFragmentViewModel
import com.zensavo.modpairingiotoverwifi.usecase.BuildFirebasePairingErrorEventUseCase

class CongratulationsViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    val pairingErrorHandler: PairingErrorHandler,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    pairingApplianceInterface: PairingApplianceInterface,
    globalFlowInterface: GlobalFlowInterface,
    private val buildFirebasePairingErrorEvent: BuildFirebasePairingErrorEventUseCase,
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
    R.string.pairingiot_congratulation_button_title
) {
    override fun getPageKey(): String =
        PageKeys.CONGRATULATIONS.key

    /**
     * Runs once per view model instance, not on each resume, so the report is sent when the
     * instance is created. It reads the base-class members sessionId and applianceInformation,
     * which are reachable because the superclass is constructed first.
     */
    init{
        collectErrorStack()
    }

    override val actionButtonTouchInside: PairingIotCustomEvent.ButtonTouchedInside.ActionButton =
        PairingIotCustomEvent.ButtonTouchedInside.ActionButton.Congratulations

    /**
     * Reports the last pairing error, if any, as an event, then clears the error stack.
     */
    private fun collectErrorStack() {
        // A null lastError means nothing was recorded, so no event is built; the stack is still
        // cleared below.
        val pairingErrorItem = pairingErrorHandler.lastError
        if (pairingErrorItem != null) {
            // The event carries isSuccess = true together with the full error list, the last error
            // and any extra throwable. This lets errors hit along the way be reported from a page
            // reached at the end of the flow.
            val event = buildFirebasePairingErrorEvent.invoke(
                isSuccess = true,
                errors = pairingErrorHandler.errorItems,
                lastError = pairingErrorItem,
                additionalThrowable = pairingErrorHandler.additionalThrowable,
                sessionId = sessionId,
                firmwareVersion = applianceInformation.wifiFirmwareVersion
            )
            eventCollector.collectEvent(event)
        }
        // This runs outside the null check, so every instance leaves the stack empty. Another
        // instance created later will not report the same errors twice.
        pairingErrorHandler.clearErrorStack()
    }
}
