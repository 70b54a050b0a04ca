package com.zensavo.moddatatracking.api.legal.data.extension

import com.zensavo.moddatatracking.api.legal.data.Tracker

/**
 * State of the tracker with the given purpose; false when the selection does not hold it.
 */
fun List<Tracker>.getByKey(key: String): Boolean = firstOrNull { it.cookiePurposes == key }?.state ?: false
