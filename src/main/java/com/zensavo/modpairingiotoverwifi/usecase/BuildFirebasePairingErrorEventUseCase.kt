/*
 * Declares an invokable use case that combines a pairing outcome, its error list, the last error,
 * an optional throwable, a session id and a firmware version into one
 * PairingOverWifFirebaseGSEvent.
 */
package com.zensavo.modpairingiotoverwifi.usecase

import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement
import com.zensavo.modpairingiotoverwifi.error.PairingOverWifFirebaseGSEvent

interface BuildFirebasePairingErrorEventUseCase {

    operator fun invoke(
        isSuccess: Boolean,
        errors: List<GlobalFlowErrorElement>,
        lastError: GlobalFlowErrorElement,
        additionalThrowable: Throwable?,
        sessionId: String,
        firmwareVersion: String?
    ): PairingOverWifFirebaseGSEvent

}
