/*
 * Describes an error as a GSEvent bound for the CRASHLYTICS destination, turning its code, label
 * and description into string parameters while keeping the throwable as a separate field.
 */
package com.zensavo.cookeat.error.collect.model

import com.zensavo.modeventcollector.events.GSEvent

data class CookeatErrorEvent(
    override val type: String,
    val errorCode: Int,
    val errorLabel: String,
    val errorDescription: String,
    val throwable: Throwable?
) : GSEvent {

    override val destination = "CRASHLYTICS"
    override val parameters = HashMap<String, String>().apply {
        this["LAST_ERROR_CODE"] = errorCode.toString()
        this["LAST_ERROR_LABEL"] = errorLabel
        this["LAST_ERROR_DESCRIPTION"] = errorDescription
    }
}
