/*
 * Helpers for the pairing flow: one renders a throwable as log text, the other publishes a
 * progress dictionary element on a relay.
 */
package com.zensavo.modiotseb.pairing.applianceconnection

import com.zensavo.modcore.iot.pairing.global.ApplianceConnectionException
import com.zensavo.modcore.iot.pairing.overwifi.applianceconnection.ApplianceConnectionProgress
import com.jakewharton.rxrelay2.Relay

/**
 * An ApplianceConnectionException contributes its customMessage; any other throwable uses
 * toString.
 */
internal fun Throwable.toLog(): String {
    return when (this) {
        is ApplianceConnectionException -> this.customMessage
        else -> this.toString()
    }
}

internal fun Relay<ApplianceConnectionProgress>.acceptProgress(applianceConnectionProgressDictionaryElement: SebApplianceConnectionProgressDictionary) {
    // No dictionary class overrides toString, so dictionaryElement gets the default
    // class-name-at-hash form.
    accept(
        ApplianceConnectionProgress(
            dictionaryElement = applianceConnectionProgressDictionaryElement.toString(),
            progress = applianceConnectionProgressDictionaryElement.progress,
            step = applianceConnectionProgressDictionaryElement.step
        )
    )
}
