/*
 * Converts between the service-layer TrackerSelectionLite and the stored DcpTrackingSelectionLite.
 * It copies each tracker's cookiePurposes and state field by field. The read direction accepts a
 * null record, so callers still get a value when nothing is stored.
 */
package com.zensavo.moddatatracking.api.legal.mapper

import com.zensavo.moddatatracking.api.legal.data.Tracker
import com.zensavo.moddatatracking.api.legal.data.TrackerSelectionLite
import com.zensavo.moddatatracking.api.legal.dcpmodel.DcpTracker
import com.zensavo.moddatatracking.api.legal.dcpmodel.DcpTrackingSelectionLite
import io.realm.RealmList

/**
 * Mapper between local model object ([DcpTrackingSelectionLite]) and local service layer object ([TrackerSelectionLite])
 */

fun TrackerSelectionLite.toDcpTrackerSelectionLite(legalWebViewVersion: String): DcpTrackingSelectionLite {
    return DcpTrackingSelectionLite().apply {
        dcpTrackers = RealmList<DcpTracker>().apply { addAll(trackers.toDcpTrackers()) }
        // The label is needed because inside apply, expiration alone would refer to the new
        // object's own field.
        expiration = this@toDcpTrackerSelectionLite.expiration
        this.legalWebViewVersion = legalWebViewVersion
    }
}

private fun List<Tracker>.toDcpTrackers(): List<DcpTracker> =
        map { DcpTracker(it.cookiePurposes, it.state) }


fun DcpTrackingSelectionLite?.toTrackerSelectionLite(): TrackerSelectionLite {
    // Example: a null receiver gives TrackerSelectionLite(emptyList, 0).
    return TrackerSelectionLite(this?.dcpTrackers.toLocalTrackers(), this?.expiration ?: 0)
}

fun DcpTrackingSelectionLite?.toTrackers(): List<Tracker> {
    return this?.dcpTrackers.toLocalTrackers()
}

/**
 * Trackers keep their list order, and a null list gives an empty list.
 */
private fun RealmList<DcpTracker>?.toLocalTrackers(): List<Tracker> {
    val localTrackers = mutableListOf<Tracker>()
    this?.let {
        for (dcpTracker in it) {
            localTrackers.add(Tracker(dcpTracker.cookiePurposes, dcpTracker.state))
        }
    }
    return localTrackers
}
