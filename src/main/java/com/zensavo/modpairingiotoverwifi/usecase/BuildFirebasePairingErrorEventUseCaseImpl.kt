/*
 * Builds the event by passing every argument unchanged to the PairingOverWifFirebaseGSEvent
 * constructor. It keeps no state and does no validation.
 */
package com.zensavo.modpairingiotoverwifi.usecase

import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement
import com.zensavo.modpairingiotoverwifi.error.PairingOverWifFirebaseGSEvent

class BuildFirebasePairingErrorEventUseCaseImpl: BuildFirebasePairingErrorEventUseCase {

    override fun invoke(
        isSuccess: Boolean,
        errors: List<GlobalFlowErrorElement>,
        lastError: GlobalFlowErrorElement,
        additionalThrowable: Throwable?,
        sessionId: String,
        firmwareVersion: String?
    ): PairingOverWifFirebaseGSEvent {
        // Arguments are positional, so any reordering of the constructor parameters must be
        // matched here.
        return PairingOverWifFirebaseGSEvent(
            isSuccess,
            errors,
            lastError,
            additionalThrowable,
            sessionId,
            firmwareVersion
        )
    }
}
