package com.zensavo.cookeat.error.collect.model

/**
 * What Crashlytics records for an error event: its code and label, caused by the event's throwable.
 */
class CookeatErrorFirebaseException(event: CookeatErrorEvent) :
    Exception("${event.errorCode} ${event.errorLabel}: ${event.errorDescription}", event.throwable)
