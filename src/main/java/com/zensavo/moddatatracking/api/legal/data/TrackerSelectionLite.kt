package com.zensavo.moddatatracking.api.legal.data

/**
 * The user's choices on the consent page and the time (in milliseconds) when they expire.
 */
data class TrackerSelectionLite(val trackers: List<Tracker>, val expiration: Long)
