/*
 * Backs the generic pairing error screen. It passes its dependencies to
 * PairingIotFragmentViewModel with a visible action button. On creation it reports the last
 * recorded error, if there is one, as an analytics event. The error stack in PairingErrorHandler
 * is cleared when the step finishes and again when the view model is cleared, so the stack is
 * emptied even if the step never finishes.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.ui.pairaccountwithappliance.error

import android.app.Application
import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel
import com.zensavo.modpairingiotoverwifi.error.PairingOverWifiGSEvent
import com.zensavo.modpairingiotoverwifi.withwebview.ui.pagekeys.ErrorPageKeys

/**
 * Only the last two parameters are kept as properties, because sendErrorEvent and the cleanup
 * methods use them directly.
 */
class PairAccountWithApplianceErrorViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    val pairingApplianceInterface: PairingApplianceInterface,
    val pairingErrorHandler: PairingErrorHandler
) : PairingIotFragmentViewModel(
    application,
    applianceInterface,
    environmentInterface,
    pairingResourcesInterface,
    pairingApplianceInterface,
    eventCollectorInterface,
    R.string.pairingiot_wifiactivation_button_title,
    isActionButtonVisibleInitValue = true
) {
    /**
     * Runs once for each instance, so the error event is sent once per view model creation, not
     * once per view recreation.
     */
    init {
        sendErrorEvent()
    }

    override fun getPageKey(): String {
        return ErrorPageKeys.PAIRING_ERROR.key
    }

    /**
     * onErrorFinish runs first, while the error stack is still filled.
     */
    override fun onPairingStepFinish() {
        onErrorFinish()
        pairingErrorHandler.clearErrorStack()
    }

    /**
     * Also clears the stack when the screen is left without finishing the step.
     */
    override fun onCleared() {
        super.onCleared()
        pairingErrorHandler.clearErrorStack()
    }

    private fun sendErrorEvent() {
        // With no last error recorded, no event is sent.
        pairingErrorHandler.lastError?.let { lastError ->
            val data = mutableMapOf(
                "error_type" to lastError.errorLabel,
                "error_message" to lastError.errorDescription,
                "error_code" to lastError.errorCode,
                "appliance_id" to applianceInterface.getApplianceKey(),
                "session_id" to pairingApplianceInterface.sessionId
            )

            // Sends the event under "PAIRING_ERROR" to "destination_seb_analytics", with the
            // error, appliance key and session id in its data map.
            eventCollector.collectEvent(
                PairingOverWifiGSEvent(
                    "PAIRING_ERROR",
                    "destination_seb_analytics",
                    data
                )
            )
        }
    }
}
