/*
 * Catalogue of pairing progress. Each object fixes a progress amount and the
 * ApplianceConnectionStep it belongs to, and the connection service publishes one object to the
 * progress relay as each pairing step succeeds.
 */
package com.zensavo.modiotseb.pairing.applianceconnection

import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionStep
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionStep.CONNECTING
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionStep.LINKING
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionStep.SECURING

/**
 * The eleven elements outside BleConnecting add up to 100: Connecting 17+17=34, Securing
 * 10+7+7+10=34, Linking 4+7+7+7+7=32.
 */
sealed class SebApplianceConnectionProgressDictionary(val progress: Int, val step: ApplianceConnectionStep) {
    /**
     * Progress elements of the Bluetooth connection, in the connecting step.
     */
    sealed class BleConnecting(
        progress: Int
    ) : SebApplianceConnectionProgressDictionary(progress, CONNECTING) {
            /**
             * Worth 100 on its own, the same total that the Wi-Fi elements share between them.
             */
            object FinishPairing : BleConnecting(100)
    }

    /**
     * Progress elements of the connecting step.
     */
    sealed class Connecting(
        progress: Int
    ) : SebApplianceConnectionProgressDictionary(progress, CONNECTING) {
        /**
         * Both Connecting elements share the CONNECTING step with BleConnecting.FinishPairing.
         */
        object ConnectToHomeWifiNetwork : Connecting(17)
        object CheckApplianceConnectedToHomeWifi : Connecting(17)
    }

    /**
     * Progress elements of the securing step.
     */
    sealed class Securing(progress: Int) : SebApplianceConnectionProgressDictionary(progress, SECURING) {
        object WaitForInternetConnection : Securing(10)
        object RemoveNetwork : Securing(7)
        object StartPairing : Securing(7)
        object ReconnectToHomeWifi : Securing(10)
    }
    /**
     * Progress elements of the linking step.
     */
    sealed class Linking(progress: Int) : SebApplianceConnectionProgressDictionary(progress, LINKING) {
        object AttachPolicies : Linking(4)
        object WaitUntilProductCreation : Linking(7)
        object DoReadyStatus : Linking(7)
        /**
         * An ACKNOWLEDGED_CHANGED status never publishes this element, so on that path the linking
         * elements add up to 25 instead of 32.
         */
        object AcknowledgeStatus : Linking(7)
        object PublishFinalize : Linking(7)
    }
}
