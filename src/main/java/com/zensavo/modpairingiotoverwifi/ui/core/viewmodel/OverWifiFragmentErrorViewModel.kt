/*
 * Base view model for pairing error screens, driven by the last error held in pairingErrorHandler.
 * On creation it sets the screen's visibility flags, writes the error code into the title and
 * sends two error events. After that it fills the {error_code} placeholder and passes other keys
 * up to the parent. The action button runs the parent action before clearing the error stack. It
 * also exposes the environment's support chat URL, adding a scheme when needed, and records when
 * that link is shown or touched.
 */
package com.zensavo.modpairingiotoverwifi.ui.core.viewmodel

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
import com.zensavo.modpairingiotcore.ui.stylablevalue.StylableValue
import com.zensavo.modpairingiotcore.ui.stylablevalue.addNewLine
import com.zensavo.modpairingiotoverwifi.error.PairingOverWifiGSEvent
import com.zensavo.modpairingiotoverwifi.usecase.BuildFirebasePairingErrorEventUseCase

private const val IS_ERROR_CLOSE_VISIBLE_INIT_VALUE = false

private const val IS_ERROR_TITLE_VISIBLE_INIT_VALUE = true

private const val IS_PROGRESSION_VISIBLE_INIT_VALUE = false
private const val STRING_SUBSTITUTION_ERROR_CODE = "{error_code}"
private const val SCHEME_HTTP = "http://"
private const val SCHEME_HTTPS = "https://"

abstract class OverWifiFragmentErrorViewModel(
    application: Application,
    applianceInterface: ApplianceInterface,
    private val environmentInterface: EnvironmentInterface,
    pairingResourcesInterface: PairingResourcesInterface,
    eventCollectorInterface: PairingIotEventCollectorInterface,
    val pairingErrorHandler: PairingErrorHandler,
    pairingApplianceInterface: PairingApplianceInterface,
    globalFlowInterface: GlobalFlowInterface,
    actionButtonTextResourceIdInitValue: Int = R.string.pairingiot_wifiactivation_button_title,
    private val buildFirebasePairingErrorEvent: BuildFirebasePairingErrorEventUseCase,
    locationUtils: PairingIotLocationUtils,
    wifiDataSource: PairingIotWifiDataSource,
) : OverWifiFragmentViewModel(
    application,
    applianceInterface,
    environmentInterface,
    pairingResourcesInterface,
    eventCollectorInterface,
    pairingApplianceInterface,
    globalFlowInterface, locationUtils, wifiDataSource, actionButtonTextResourceIdInitValue
) {
    override val fromError = true

    /**
     * Runs after the parent constructor has finished. The progression, title and close flags set
     * here take effect after the parent's own initialisation, and the title and event steps below
     * both read the same lastError.
     */
    init {
        isProgressionVisible.set(IS_PROGRESSION_VISIBLE_INIT_VALUE)
        isTitleVisible.set(IS_ERROR_TITLE_VISIBLE_INIT_VALUE)
        isCloseButtonVisible.set(IS_ERROR_CLOSE_VISIBLE_INIT_VALUE)

        populateTitleWithLastErrorCode(application)
        sendErrorEvent()
    }

    private fun populateTitleWithLastErrorCode(application: Application) {
        val lastError = pairingErrorHandler.lastError
        // With no last error the title keeps whatever text it already had.
        if (lastError != null) {
            val errorCodeString = lastError.errorCode.toString()
            // The numeric code is turned into a string and formatted into the label, so code 42
            // fills the label's argument with "42".
            titleText.set(
                application.getString(
                    R.string.pairingiot_error_code_label,
                    errorCodeString
                )
            )
        }
    }

    override fun onPairingStepFinish() {
        onErrorFinish()
    }

    override fun getSubstitutionForKey(substitutionKey: String): StylableValue? {
        return when (substitutionKey) {
            // With no last error this becomes an empty string followed by a new line. Keys other
            // than {error_code} go to the parent, which handles {access_point}.
            STRING_SUBSTITUTION_ERROR_CODE ->
                StylableValue(pairingErrorHandler.lastError?.errorCode?.toString().orEmpty()).addNewLine()

            else -> super.getSubstitutionForKey(substitutionKey)
        }
    }

    override fun actionButton() {
        super.actionButton()
        // The stack is cleared only after the parent action, so that action still runs with the
        // current errors present.
        pairingErrorHandler.clearErrorStack()
    }

    /**
     * Each read with a non-empty URL also collects SupportChatDisplayed. A null or empty URL gives
     * false and collects nothing.
     */
    val isErrorSupportChatLinkAvailable: Boolean
        get() {
            environmentInterface.errorSupportChatUrl?.let { supportChatUrl ->
                if (supportChatUrl.isNotEmpty()) {
                    collectEvent(PairingIotCustomEvent.SupportChatDisplayed)
                    return true
                }
            }
            return false
        }

    val errorSupportChatLink: String?
        get() {
            environmentInterface.errorSupportChatUrl?.let { supportChatUrl ->
                return if (supportChatUrl.startsWith(SCHEME_HTTP) || supportChatUrl.startsWith(
                        SCHEME_HTTPS
                    )
                ) {
                    supportChatUrl
                } else {
                    "$SCHEME_HTTP$supportChatUrl"
                }
            }
            return null
        }

    fun collectEventSupportChatTouched() {
        collectEvent(PairingIotCustomEvent.ButtonTouchedInside.SupportChatTouched)
    }

    /**
     * Does nothing when there is no last error. Otherwise it builds an analytics map from the
     * error and session, plus a second event from the full error list, the extra throwable and the
     * firmware version.
     */
    private fun sendErrorEvent() {
        val pairingError = pairingErrorHandler.lastError
        if (pairingError != null) {
            val data = mutableMapOf(
                "error_type" to pairingError.errorLabel,
                "error_message" to pairingError.errorDescription,
                "error_code" to pairingError.errorCode,
                "appliance_id" to applianceInterface.applianceKey,
                "session_id" to sessionId
            )
            // The MAC address and Wi-Fi firmware version are added only when known, so these keys
            // are left out rather than stored as null.
            applianceInformation.macAddress?.let { data["address_mac"] = it }
            applianceInformation.wifiFirmwareVersion?.let {
                data["version_fw_wifi"] = it
            }

            val pairingOverWifiEvent = PairingOverWifiGSEvent("PAIRING_ERROR", "destination_seb_analytics", data)
            val firebasePairingErrorEvent = buildFirebasePairingErrorEvent(
                isSuccess = false,
                errors = pairingErrorHandler.errorItems,
                lastError = pairingError,
                additionalThrowable = pairingErrorHandler.additionalThrowable,
                sessionId = sessionId,
                firmwareVersion = applianceInformation.wifiFirmwareVersion
            )

            // The map-based event is collected first, then the event built by
            // buildFirebasePairingErrorEvent.
            eventCollector.apply {
                collectEvent(pairingOverWifiEvent)
                collectEvent(firebasePairingErrorEvent)
            }
        }
    }
}
