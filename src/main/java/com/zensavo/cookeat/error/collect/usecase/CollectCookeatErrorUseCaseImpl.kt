/*
 * Maps each start-up error to a CookeatErrorEvent and gives it to the event collector.
 */
package com.zensavo.cookeat.error.collect.usecase

import com.zensavo.cookeat.error.collect.CookeatError
import com.zensavo.cookeat.error.collect.model.CookeatErrorEvent
import com.zensavo.modeventcollector.GSEventCollector

/**
 * Sends each error as a [CookeatErrorEvent], which the event collector hands to Crashlytics.
 */
class CollectCookeatErrorUseCaseImpl(
    private val eventCollector: GSEventCollector
) : CollectCookeatErrorUseCase {
    override fun invoke(error: CookeatError) {
        // StartUpErrorElement is the only branch here. Its code, label, description and throwable
        // are copied unchanged into the event.
        when (error) {
            is CookeatError.StartUpErrorElement -> eventCollector.collectEvent(
                CookeatErrorEvent(
                    type = STARTUP_ERROR_EVENT_TYPE,
                    errorCode = error.code,
                    errorLabel = error.label,
                    errorDescription = error.description,
                    throwable = error.throwable
                )
            )
        }
    }

    companion object {
        /**
         * The type string set on each event built in this class.
         */
        private const val STARTUP_ERROR_EVENT_TYPE = "startup_error"
    }
}
