package com.zensavo.modiotseb.communication.serviceavailability

import io.reactivex.Observable

/**
 * Use internally to determine if a service is currently available.
 * `modiot` does not need to be initialized for this interface to work.
 */
interface ServiceAvailability {

    /**
     * Returns an observable that determines if a service is currently available.
     * Also checks for the `modiot` initialization.
     *
     * @return an observable.
     */
    fun isAvailable(): Observable<Boolean>
}
