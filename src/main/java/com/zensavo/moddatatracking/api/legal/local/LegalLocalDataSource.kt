package com.zensavo.moddatatracking.api.legal.local

import com.zensavo.moddatatracking.api.legal.data.Tracker
import com.zensavo.moddatatracking.api.legal.data.TrackerSelectionLite
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * A missing selection is not reported as an error. trackerSelectionLite completes empty, trackers
 * emits an empty list and expiration emits 0L. The WebView version is saved together with the
 * selection, so an update always has to supply both.
 */
interface LegalLocalDataSource {

    /**
     * Indicates if the local database is populated with TrackersLite
     *
     * @return true if there's data in the local database
     */
    val isPopulated: Single<Boolean>

    /**
     * Save/update tacker selection lite in local db
     *
     * @param trackerSelectionLite
     * @param legalWebViewVersion
     */
    fun updateTrackerSelectionLite(trackerSelectionLite: TrackerSelectionLite, legalWebViewVersion: String): Completable

    /**
     * Retrieve tacker selection lite from local db
     *
     * @return maybe's empty if no trackers selection could be retrieved
     */
    val trackerSelectionLite: Maybe<TrackerSelectionLite>

    /**
     * Retrieve trackers of the tracker selection lite from local db
     *
     * @return Single's empty list if no trackers selection could be retrieved
     */
    val trackers: Single<List<Tracker>>

    /**
     * Retrieve tacker selection lite expiration time from local db
     *
     * @return Single's 0L if no expiration could be retrieved
     */
    val expiration: Single<Long>

    /**
     * Delete tracker selection lite from local db
     */
    fun deleteTrackerSelectionLite(): Completable

    /**
     * Return last seen WebView version.
     */
    val lastSeenLegalWebViewVersion: Single<String>
}
