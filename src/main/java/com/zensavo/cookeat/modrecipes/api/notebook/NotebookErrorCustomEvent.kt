package com.zensavo.cookeat.modrecipes.api.notebook

import com.zensavo.modeventcollector.events.GSEvent

/**
 * A failed notebook call, reported to Crashlytics with its parameters as custom keys.
 */
class NotebookErrorCustomEvent(
    params: Map<String, String>,
    val throwable: Throwable
) : GSEvent {
    override val type: String = "NOTEBOOK_ERROR"
    override val destination: String = "CRASHLYTICS"
    override val parameters: Map<String, String> = params
}

/**
 * Wraps the cause of a notebook failure, so that the reports group under one exception.
 */
class NotebookErrorException(cause: Throwable) : Exception(cause)
