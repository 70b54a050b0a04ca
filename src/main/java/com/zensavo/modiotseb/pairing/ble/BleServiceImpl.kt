package com.zensavo.modiotseb.pairing.ble

/**
 * Names must fully match: they start with "SEB_" and contain at least one more underscore, e.g.
 * "SEB_X_1".
 */
private const val SCAN_FILTER_FOR_SEB_APPLIANCES_REGEX = "SEB_.*?_.*?"
