package com.zensavo.modiotseb.pairing.applianceconnection

/**
 * Timeout for the IoT part; no unit is fixed here.
 */
private const val TIMEOUT_IOT_PART = 30L
