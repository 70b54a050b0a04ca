package com.zensavo.modcore.service.internet

/**
 * Time given to the socket of [InternetConnectivityReceiver] to reach the pinged host.
 */
internal const val TIMEOUT_ADDRESS_REACHABLE_IN_S = 3L

/**
 * Default time [InternetConnectivityReceiver.waitForInternetConnection] waits for an Internet
 * connection.
 */
internal const val MAX_WAIT_FOR_INTERNET_TIMEOUT_IN_S = 60L
