package com.zensavo.moddatatracking.api.legal.dcpmodel

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored form of a [com.zensavo.moddatatracking.api.legal.data.TrackerSelectionLite], with the legal web view
 * version the user saw.
 */
open class DcpTrackingSelectionLite : RealmObject() {
    @PrimaryKey
    var id: String = ""
    var dcpTrackers: RealmList<DcpTracker> = RealmList()
    var expiration: Long = 0L
    var legalWebViewVersion: String = ""
}
