package com.zensavo.moddatatracking.api.legal.gateway

import com.zensavo.moddatatracking.api.legal.data.Tracker
import io.reactivex.Observable

/**
 * The consent page's settings received on the bus, and the publication of the user's choices.
 */
interface LegalMutableGateway {
    val legalBaseUrl: Observable<String>
    val apiKey: Observable<String>
    val legalWebViewVersion: Observable<String>
    val country: Observable<String>
    val lang: Observable<String>
    val appVersion: Observable<String>

    fun publishTrackers(selectedTrackers: List<Tracker>)
}
