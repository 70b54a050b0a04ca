package com.zensavo.moddatatracking.api.legal.gateway

import io.reactivex.Observable

/**
 * The user's consent per tracker category, as received on the bus.
 */
interface DataTrackingGateway {
    val audienceTrackerState: Observable<Boolean>
    val advertisingTrackerState: Observable<Boolean>
    val customTrackerState: Observable<Boolean>
}
