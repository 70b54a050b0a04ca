package com.zensavo.cookeat.iot.pairingincitement.v2

/**
 * Identifies the sign-in result among this activity's results.
 */
private const val SIGN_IN_REQUEST_CODE = 1
