/*
 * Converts a custom event into an IotPairingIncitementGSEvent carrying its type and parameter map.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2.analytics

fun IotPairingIncitementAnalyticsCustomEvent.toCustomEvent() = IotPairingIncitementGSEvent(type = type, paramsMap = params)
