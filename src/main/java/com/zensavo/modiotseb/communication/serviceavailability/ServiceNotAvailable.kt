package com.zensavo.modiotseb.communication.serviceavailability

/**
 * Use `ServiceNotAvailable` in `flatMapWhenServiceAvailable` to transform your RX chain with a
 * cold retry delayed observable.
 *
 * @see flatMapWhenServiceAvailable for more information.
 */
object ServiceNotAvailable : IllegalStateException("The requested service is not available.")
