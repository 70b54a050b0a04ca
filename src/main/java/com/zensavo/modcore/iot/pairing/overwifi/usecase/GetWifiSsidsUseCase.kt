/*
 * Declares a Wi-Fi scan that returns matching SSIDs, with a flag telling whether the scan produced
 * fresh results.
 */
package com.zensavo.modcore.iot.pairing.overwifi.usecase

import com.zensavo.modcore.iot.pairing.appliancewificommunication.bean.CommunicationSSID

import io.reactivex.Single

interface GetWifiSsidsUseCase {

    operator fun invoke(prefix: String? = null, only2_4GHz: Boolean = true): Single<ScannedWifiSsidsResult>

    data class ScannedWifiSsidsResult(val isFresh: Boolean, val ssids: List<CommunicationSSID>)
}
