/*
 * Reports one pairing attempt's outcome, errors, session and firmware as a collector event.
 */
package com.zensavo.modpairingiotoverwifi.error

import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * isSuccess picks the event name PAIRING_SUCCESS or PAIRING_ERROR; both go to
 * destination_firebase.
 */
data class PairingOverWifFirebaseGSEvent(
        val isSuccess: Boolean,
        val errors: List<GlobalFlowErrorElement>,
        val lastError: GlobalFlowErrorElement,
        val additionalThrowable: Throwable?,
        val sessionId: String,
        val firmwareVersion: String?
) : GSEventImpl(if (isSuccess) "PAIRING_SUCCESS" else "PAIRING_ERROR", "destination_firebase")
