package com.zensavo.cookeat.marketingcloud.gateway

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * What the marketing cloud needs from the bus: whether its SDK started, and the app's version.
 */
interface InitSFMCGateway {
    val status: Subject<Boolean>

    val appVersionName: BehaviorSubject<String>
}
