package com.zensavo.moddatatracking.api.legal

import com.zensavo.moddatatracking.api.legal.data.TrackerSelectionLite
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The user's tracker selection and the consent web page.
 */
interface LegalRepository {

    /**
     * URL of the consent page, which redirects to [redirectUrl] once the user has chosen.
     */
    fun getWebViewUrl(redirectUrl: String): Single<String>

    /**
     * Saves the selection with the current legal web view version and publishes the chosen trackers.
     */
    fun updateTrackerSelectionLite(trackerSelectionLite: TrackerSelectionLite): Completable

    fun deleteTrackerSelectionLite(): Completable

    fun getExpiration(): Single<Long>

    fun getLastSeenLegalWebViewVersion(): Single<String>

    /**
     * Completes empty while no version has been received.
     */
    fun getCurrentLegalWebViewVersion(): Maybe<String>
}
