package com.zensavo.moddatatracking.api.legal.local

import com.zensavo.moddatatracking.api.legal.dcpmodel.DcpTracker
import com.zensavo.moddatatracking.api.legal.dcpmodel.DcpTrackingSelectionLite
import io.realm.annotations.RealmModule

/**
 * Realm schema of the stored tracker selection.
 */
@RealmModule(library = true, classes = [DcpTrackingSelectionLite::class, DcpTracker::class])
class LegalRealmModule
