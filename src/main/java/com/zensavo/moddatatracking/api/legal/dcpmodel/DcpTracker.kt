package com.zensavo.moddatatracking.api.legal.dcpmodel

import io.realm.RealmObject

/**
 * Stored form of a [com.zensavo.moddatatracking.api.legal.data.Tracker].
 */
open class DcpTracker(var cookiePurposes: String = "", var state: Boolean = false) : RealmObject()
