package com.zensavo.cookeat.rx

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * This class is a catch-all exception for the RxJava 2 library.
 */
class CktRxExceptionHandler : Consumer<Throwable> {

    /** @suppress */
    override fun accept(throwable: Throwable?) {
        // UndeliverableException gets its own message; any other throwable is logged as an
        // unhandled Rx error.
        if (throwable is UndeliverableException) {
            // The flow was already disposed or the error has no subscriber to go to; it is only logged.
            Timber.e(
                throwable,
                "Undelivered exception received because the consumer has already canceled/disposed the flow or error has nowhere to go :-("
            )
        } else {
            Timber.e(throwable, "Unhandled Rx error")
        }
    }
}
